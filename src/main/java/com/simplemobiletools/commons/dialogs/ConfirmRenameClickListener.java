/*
 * Forwards a dialog button click to one of two static handlers chosen by type: 0 reaches
 * ConfirmationAdvancedDialog.onDialogClick, and every other value reaches
 * RenameDialog.onDialogClick. The target is cast to the chosen dialog class, so type and target
 * have to agree.
 */
package com.simplemobiletools.commons.dialogs;

import android.content.DialogInterface;

public final class ConfirmRenameClickListener implements DialogInterface.OnClickListener
{
	public final Object target;
	public final int type;

	public ConfirmRenameClickListener(int type, Object target)
	{
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which)
	{
		switch (this.type) {

			case 0:
				ConfirmationAdvancedDialog.onDialogClick((ConfirmationAdvancedDialog) this.target, dialogInterface, which);
				return;
			default:
				RenameDialog.onDialogClick((RenameDialog) this.target, dialogInterface, which);
		}
	}
}

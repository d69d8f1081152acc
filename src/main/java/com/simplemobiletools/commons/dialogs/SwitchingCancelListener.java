/*
 * Forwards a dialog's cancel event to a static handler picked by type: 0 goes to
 * LineColorPickerDialog.onDialogCancel, and any other value goes to
 * RadioGroupDialog.onDialogCancel. The target must match that class, or the cast throws.
 */
package com.simplemobiletools.commons.dialogs;

import android.content.DialogInterface;

public final class SwitchingCancelListener implements DialogInterface.OnCancelListener
{
	public final Object target;
	public final int type;

	public SwitchingCancelListener(int type, Object target)
	{
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface)
	{
		switch (this.type) {

			case 0:
				LineColorPickerDialog.onDialogCancel((LineColorPickerDialog) this.target, dialogInterface);
				return;
			default:
				RadioGroupDialog.onDialogCancel((RadioGroupDialog) this.target, dialogInterface);
		}
	}
}

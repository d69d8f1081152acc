/*
 * Routes dialog button clicks for three dialogs by type, each through that dialog's static
 * onDialogClick with the cast target, interface and button index. Type 0 goes to
 * ChangeViewTypeDialog, 1 goes to LineColorPickerDialog, and the rest go to
 * PurchaseThankYouDialog.
 */
package com.simplemobiletools.commons.dialogs;

import android.content.DialogInterface;

public final class MultiDialogClickListener implements DialogInterface.OnClickListener
{
	public final Object target;
	public final int type;

	public MultiDialogClickListener(int type, Object target)
	{
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which)
	{
		switch (this.type) {

			case 0:
				ChangeViewTypeDialog.onDialogClick((ChangeViewTypeDialog) this.target, dialogInterface, which);
				return;
			case 1:
				LineColorPickerDialog.onDialogClick((LineColorPickerDialog) this.target, dialogInterface, which);
				return;
			// Any value other than 0 or 1, including negatives, lands here, so the target must
			// then be a PurchaseThankYouDialog.
			default:
				PurchaseThankYouDialog.onDialogClick((PurchaseThankYouDialog) this.target, dialogInterface, which);
		}
	}
}

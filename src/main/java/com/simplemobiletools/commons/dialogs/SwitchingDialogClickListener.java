/*
 * Routes a dialog button click by type: 0 calls ChangeDateTimeFormatDialog.onDialogClick, and
 * every other value calls SelectAlarmSoundDialog.onDialogClick. Both receive the cast target, the
 * dialog interface and the pressed button's index.
 */
package com.simplemobiletools.commons.dialogs;

import android.content.DialogInterface;

public final class SwitchingDialogClickListener implements DialogInterface.OnClickListener
{
	public final Object target;
	public final int type;

	public SwitchingDialogClickListener(int type, Object target)
	{
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which)
	{
		switch (this.type) {

			case 0:
				ChangeDateTimeFormatDialog.onDialogClick((ChangeDateTimeFormatDialog) this.target, dialogInterface, which);
				return;
			default:
				SelectAlarmSoundDialog.onDialogClick((SelectAlarmSoundDialog) this.target, dialogInterface, which);
		}
	}
}

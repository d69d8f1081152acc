/*
 * Sends a dialog button click either to FileConflictDialog.onDialogClick when type is 0, or to
 * PermissionRequiredDialog.onDialogClick for any other type. Each call passes the cast target, the
 * dialog interface and the pressed button, so the target's class must match type.
 */
package com.simplemobiletools.commons.dialogs;

import android.content.DialogInterface;

public final class FileConflictPermissionClickListener implements DialogInterface.OnClickListener
{
	public final Object target;
	public final int type;

	public FileConflictPermissionClickListener(int type, Object target)
	{
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which)
	{
		switch (this.type) {

			case 0:
				FileConflictDialog.onDialogClick((FileConflictDialog) this.target, dialogInterface, which);
				return;
			default:
				PermissionRequiredDialog.onDialogClick((PermissionRequiredDialog) this.target, dialogInterface, which);
		}
	}
}

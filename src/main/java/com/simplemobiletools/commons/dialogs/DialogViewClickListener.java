package com.simplemobiletools.commons.dialogs;

import android.view.View;

/**
 * Routes a view click by type. 0 goes to RenameDialog, and any other value
 * to FilePickerDialog.
 */
public final class DialogViewClickListener implements View.OnClickListener
{
	public final Object target;
	public final int type;

	public DialogViewClickListener(int type, Object target)
	{
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View view)
	{
		// target must match its type's class, or the cast throws at click time.
		switch (this.type) {

			case 0:
				RenameDialog.onViewClick((RenameDialog) this.target, view);
				return;
			default:
				FilePickerDialog.onViewClick((FilePickerDialog) this.target, view);
		}
	}
}

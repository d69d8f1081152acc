/*
 * Carries a FilePickerDialog and one floating action button into a click handler. On a click it
 * calls FilePickerDialog.onFabClick with both, plus the clicked view, so the static handler knows
 * which dialog and which button the click belongs to.
 */
package com.simplemobiletools.commons.dialogs;

import android.view.View;

import com.simplemobiletools.commons.views.MyFloatingActionButton;

public final class FilePickerFabClickListener implements View.OnClickListener
{
	public final FilePickerDialog filePickerDialog;
	public final MyFloatingActionButton floatingActionButton;

	public FilePickerFabClickListener(MyFloatingActionButton floatingActionButton, FilePickerDialog filePickerDialog)
	{
		this.filePickerDialog = filePickerDialog;
		this.floatingActionButton = floatingActionButton;
	}

	@Override
	public final void onClick(View view)
	{
		FilePickerDialog.onFabClick(this.filePickerDialog, this.floatingActionButton, view);
	}
}

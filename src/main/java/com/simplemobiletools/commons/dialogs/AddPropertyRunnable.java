/*
 * Defers adding a size row to a PropertiesDialog: when run, it passes the captured value under the
 * size string resource to addProperty.
 */
package com.simplemobiletools.commons.dialogs;

import com.simplemobiletools.commons.R;

public final class AddPropertyRunnable implements Runnable
{
	public final String value;
	public final PropertiesDialog dialog;

	public AddPropertyRunnable(String value, PropertiesDialog dialog)
	{
		this.value = value;
		this.dialog = dialog;
	}

	@Override
	public final void run()
	{
		this.dialog.addProperty(R.string.size, this.value);
	}
}

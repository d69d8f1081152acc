package com.simplemobiletools.commons.dialogs;

/**
 * Hands the value fixed at construction to addProperty on the given dialog when run.
 */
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
		String value = this.value;
		PropertiesDialog$addProperties$11.addProperty(this.dialog, value);
	}
}

/*
 * Click listener that keeps an item index alongside its target, for rows in a list. Action 0 sends
 * the index to RadioGroupDialog.onItemClick, and any other action sends it to
 * Breadcrumbs.onItemClick; the target must be of the matching class.
 */
package com.simplemobiletools.commons.dialogs;

import android.view.View;

import com.simplemobiletools.commons.views.Breadcrumbs;

public final class IndexedViewClickListener implements View.OnClickListener
{
	public final int index;
	public final Object target;
	public final int action;

	/**
	 * Arguments come in the order index, action, target, so two adjacent ints are easy to swap by
	 * mistake.
	 */
	public IndexedViewClickListener(int index, int action, Object target)
	{
		this.action = action;
		this.target = target;
		this.index = index;
	}

	@Override
	public final void onClick(View view)
	{
		switch (this.action) {

			case 0:
				RadioGroupDialog.onItemClick((RadioGroupDialog) this.target, this.index, view);
				return;
			default:
				Breadcrumbs.onItemClick((Breadcrumbs) this.target, this.index, view);
		}
	}
}

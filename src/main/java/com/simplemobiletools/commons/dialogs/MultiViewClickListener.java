/*
 * Dispatches view clicks for three dialogs through their static onViewClick. Type 0 goes to
 * FeatureLockedDialog, type 1 to UpgradeToProDialog, and any other value to RateStarsDialog. The
 * target is cast to the class that type selects.
 */
package com.simplemobiletools.commons.dialogs;

import android.view.View;

public final class MultiViewClickListener implements View.OnClickListener
{
	public final Object target;
	public final int type;

	public MultiViewClickListener(int type, Object target)
	{
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View view)
	{
		switch (this.type) {

			case 0:
				FeatureLockedDialog.onViewClick((FeatureLockedDialog) this.target, view);
				return;
			case 1:
				UpgradeToProDialog.onViewClick((UpgradeToProDialog) this.target, view);
				return;
			default:
				RateStarsDialog.onViewClick((RateStarsDialog) this.target, view);
		}
	}
}

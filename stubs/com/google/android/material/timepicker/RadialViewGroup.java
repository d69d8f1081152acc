// Stand-in for material RadialViewGroup: b() is updateLayoutParams.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class RadialViewGroup extends FrameLayout {
    public RadialViewGroup(Context context) {
        super(context);
    }

    public void b() {
    }
}

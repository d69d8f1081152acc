// Stand-in for material RadialViewGroup: b() is updateLayoutParams.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    public a_2(Context context) {
        super(context);
    }

    public void b() {
    }
}

// Stand-in for com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller (the scroll handle beside a list) on android.widget.RelativeLayout.
package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerViewFastScroller extends android.widget.RelativeLayout {
    public RecyclerViewFastScroller(Context context) {
        super(context);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

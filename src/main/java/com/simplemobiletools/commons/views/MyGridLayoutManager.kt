/*
 * A GridLayoutManager built from a context and span count, with no added behavior.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class MyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)

/*
 * An ImageView whose measured height is taken from its width.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class MySquareImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes the measured height follow the width, so
        // the view comes out square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}

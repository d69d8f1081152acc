// Stand-in for the GestureViews library's GestureImageView (outside code): an ImageView with a zoom state its controller resets.
package com.alexvasilkov.gestures.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class GestureImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    val controller = Controller()

    class Controller {
        var zoom = 1f

        fun resetState() {
            zoom = 1f
        }
    }
}

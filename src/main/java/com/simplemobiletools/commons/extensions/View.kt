/*
 * Visibility shortcuts for views and a lookup of a radio group's checked position.
 */
package com.simplemobiletools.commons.extensions

import android.view.View
import android.widget.RadioGroup

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beVisibleIf(visible: Boolean) = if (visible) beVisible() else beGone()

fun View.isVisible() = visibility == View.VISIBLE

/**
 * With nothing checked the id is -1, no child matches it, and the index is -1.
 */
fun RadioGroup.getCheckedIndex() = indexOfChild(findViewById(checkedRadioButtonId))

/*
 * An AppBarLayout subclass with no added behavior; @JvmOverloads lets it be built from XML.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class MySearchMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppBarLayout(context, attrs)

/*
 * A RadioButton subclass with no added behavior; @JvmOverloads lets it be built from XML.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton

class MyCompatRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioButton(context, attrs)

/*
 * A Material TextInputLayout subclass that adds no behavior; @JvmOverloads supplies the
 * constructors that layout inflation calls.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

class MyTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputLayout(context, attrs)

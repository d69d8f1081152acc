/*
 * Common base for the app's activities; it adds nothing to Activity.
 */
package com.simplemobiletools.commons.activities

import android.app.Activity

open class BaseSimpleActivity : Activity()

/*
 * Static config lookup for Java callers, also reachable as ConfigProvider.
 */
package helpers

import android.content.Context
import extensions.config

object ContextHelpers {
    @JvmStatic
    fun getConfig(context: Context) = context.config
}

typealias ConfigProvider = ContextHelpers

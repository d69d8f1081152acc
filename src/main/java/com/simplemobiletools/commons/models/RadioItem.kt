/*
 * One radio choice. value defaults to id, so callbacks receive the id when no value is given.
 */
package com.simplemobiletools.commons.models

data class RadioItem(val id: Int, val title: String, val value: Any = id)

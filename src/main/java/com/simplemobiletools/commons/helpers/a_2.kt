package com.simplemobiletools.commons.helpers

/** Joins text and numbers: s1 + i1 + s2 + i2. */
object a_2 {
    @JvmStatic
    fun e(s1: String, i1: Int, s2: String, i2: Int): String = s1 + i1 + s2 + i2
}

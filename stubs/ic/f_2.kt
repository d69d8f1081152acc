// Stand-in for the template engine's StringUtil.jQuote (R8 name): a Java string literal of s.
package ic

object f_2 {
    @JvmStatic
    fun d(s: String?): String {
        if (s == null) return "null"
        val b = StringBuilder("\"")
        for (c in s) {
            when (c) {
                '"' -> b.append("\\\"")
                '\\' -> b.append("\\\\")
                '\n' -> b.append("\\n")
                '\r' -> b.append("\\r")
                '\u000C' -> b.append("\\f")
                '\b' -> b.append("\\b")
                '\t' -> b.append("\\t")
                else -> if (c < ' ') b.append("\\u00").append("%02X".format(c.code)) else b.append(c)
            }
        }
        return b.append('"').toString()
    }
}

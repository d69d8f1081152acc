package app.json

/** Compact JSON output: newlines, spaces and indentation write nothing. */
open class JsonWriter(val config: JsonConfig) {
    val buffer = StringBuilder()

    /** True right after a nesting level opened, until the next newline. */
    var startIndent = false

    fun writeChar(c: Char) {
        buffer.append(c)
    }

    open fun beginIndent() {
        startIndent = true
    }

    open fun writeNewline() {
        startIndent = false
    }

    open fun writeSpace() {}

    open fun endIndent() {}

    override fun toString(): String = buffer.toString()
}

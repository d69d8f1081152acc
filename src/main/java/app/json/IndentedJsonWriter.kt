/*
 * Adds pretty-printing to JsonWriter by tracking nesting depth. Each newline is followed by one
 * indent string per level, so beginIndent and endIndent calls must be balanced.
 */
package app.json

import app.format.JsonFormat

internal class IndentedJsonWriter(
    config: JsonConfig,
    val json: JsonFormat
) : JsonWriter(config) {
    var indent = 0

    override fun beginIndent() {
        startIndent = true
        indent++
    }

    override fun writeNewline() {
        startIndent = false
        buffer.append("\n")
        for (i in 0 until indent) {
            buffer.append(json.indentConfig.indent)
        }
    }

    override fun writeSpace() {
        writeChar(' ')
    }

    override fun endIndent() {
        indent--
    }
}

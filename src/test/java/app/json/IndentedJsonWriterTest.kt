/*
 * Builds a nested object and array by hand with the indented writer. It checks that each level
 * adds the two-space unit and that closing steps out before the newline, so each bracket lines up
 * with its opener.
 */
package app.json

import app.format.JsonFormat
import org.junit.Assert.assertEquals
import org.junit.Test

class IndentedJsonWriterTest {
    @Test
    fun writesNestedIndentedJson() {
        val config = JsonConfig("  ")
        val w = IndentedJsonWriter(config, JsonFormat(config))
        fun open(c: Char) { w.writeChar(c); w.beginIndent() }
        fun close(c: Char) { w.endIndent(); w.writeNewline(); w.writeChar(c) }
        open('{')
        w.writeNewline()
        w.buffer.append("\"a\":")
        w.writeSpace()
        open('[')
        w.writeNewline()
        w.buffer.append("1")
        close(']')
        close('}')
        assertEquals("{\n  \"a\": [\n    1\n  ]\n}", w.toString())
    }
}

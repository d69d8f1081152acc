/*
 * Tests the private pool-size parser through reflection, and the poolSize value expected in the
 * test environment.
 */
package app.json

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonConstantsTest {
    /**
     * The parser is a private top-level function, so it is looked up by name on the file's class
     * and made accessible; invoke takes null as the receiver because it is static.
     */
    private val parse = Class.forName("app.json.JsonConstantsKt")
        .getDeclaredMethod("parsePoolSize", String::class.java).apply { isAccessible = true }

    private fun parse(text: String) = parse.invoke(null, text) as Int?

    @Test
    fun poolSizeParsing() {
        assertEquals(4096, parse("4096"))
        assertEquals(Int.MIN_VALUE, parse("-2147483648"))
        assertNull(parse("40x6"))
        // One past Int.MAX_VALUE gives null, not a wrapped value.
        assertNull(parse("2147483648"))
        assertNull(parse("-"))
        assertNull(parse(""))
    }

    @Test
    fun missingPropertyFallsBack() {
        assertEquals(2097152, poolSize)
    }
}

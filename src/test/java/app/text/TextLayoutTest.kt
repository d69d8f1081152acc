/*
 * Checks how the two layout builders cache a height across text and density changes, and the size
 * of a constrained paragraph layout. It also checks when the measure cache is reused and how it
 * raises a minimum height to fit a minimum line count.
 */
package app.text

import fonts.FontSet
import geometry.SizePacking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import typesetting.RichText
import typesetting.TextStyling
import units.ConstraintsBits
import units.ConstraintsFactory
import units.ScreenDensity
import units.WritingDirection.Ltr

@RunWith(RobolectricTestRunner::class)
class TextLayoutTest {
    private val style = TextStyling(10f, Ltr)
    private val fonts = FontSet.Loader()
    private val text = "Hello world, hello again world"

    /**
     * Every builder gets density 2 before use, so a later setDensity with an equal value counts as
     * no change.
     */
    private fun builder(text: String, density: Float = 2f) =
        TextLayoutBuilder(text, style, fonts, 1, true, Int.MAX_VALUE, 1).apply { setDensity(ScreenDensity(density)) }

    @Test
    fun heightForWidthCacheAndDensity() {
        val b = builder("H\nH")
        val two = b.getHeightForWidth(1000, Ltr)
        val one = builder("H").getHeightForWidth(1000, Ltr)
        assertTrue(two > one)
        // Changing only the text and then setting an equal density keeps the cached two-line
        // height. A density that differs only in its second argument drops the cache and gives the
        // one-line height.
        b.text = "H"
        b.setDensity(ScreenDensity(2f))
        assertEquals(two, b.getHeightForWidth(1000, Ltr))
        b.setDensity(ScreenDensity(2f, 1.5f))
        assertEquals(one, b.getHeightForWidth(1000, Ltr))

        val p = ParagraphLayoutBuilder(RichText("H\nH"), style, fonts, 1, true, Int.MAX_VALUE, 1, null)
        p.setDensity(ScreenDensity(2f))
        // The paragraph builder must give the same heights as the plain builder for the same text.
        assertEquals(two, p.getHeightForWidth(1000, Ltr))
        p.text = RichText("H")
        p.setDensity(ScreenDensity(4f))
        assertEquals(one, p.getHeightForWidth(1000, Ltr))
        // Width 999 must give the same height as width 1000 for this single line.
        assertEquals(one, p.getHeightForWidth(999, Ltr))
        p.text = RichText(text)
        p.setDensity(ScreenDensity(2f))
        val c = ConstraintsFactory.create(0, 50, 0, 20)
        assertEquals(SizePacking.pack(30, 20), p.createLayoutResult(Ltr, c, p.layoutParagraph(c, Ltr)).size)
    }

    @Test
    fun minimumLinesHeight() {
        val density = ScreenDensity(2f)
        val m = TextMeasureCache.obtain(null, Ltr, style, density, fonts)
        assertSame(m, TextMeasureCache.obtain(null, Ltr, style, density, fonts))
        assertNotSame(m, TextMeasureCache.obtain(m, Ltr, style, ScreenDensity(3f), fonts))
        val three = builder("H\nH\nH").getHeightForWidth(1000, Ltr)
        // With the last argument 1000, the minimum height becomes the height of three lines. With
        // 50 it stops at 50. With a minimum of one line, the existing minimum of 5 is kept.
        assertEquals(three, ConstraintsBits.minHeight(m.coerceMinLines(3, ConstraintsFactory.create(0, 100, 5, 1000))))
        assertEquals(50, ConstraintsBits.minHeight(m.coerceMinLines(3, ConstraintsFactory.create(0, 100, 5, 50))))
        assertEquals(5, ConstraintsBits.minHeight(m.coerceMinLines(1, ConstraintsFactory.create(0, 100, 5, 50))))
    }
}

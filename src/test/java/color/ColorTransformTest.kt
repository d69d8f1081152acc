/*
 * Tests colour conversions that return packed Long colours whose top three 16-bit fields are
 * half-float components. The checks cover known white points, a round trip through XYZ, an adapted
 * RGB-to-RGB path matched against the framework's ColorSpace, and RgbSpace's naming, id and
 * equality rules.
 */
package color

import android.graphics.ColorSpace
import android.util.Half
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorTransformTest {
    /**
     * Reads the half-float fields at bits 48, 32 and 16; toShort keeps only the 16 bits each shift
     * brings down.
     */
    private fun comps(c: Long) = floatArrayOf(
        Half.toFloat((c shr 48).toShort()), Half.toFloat((c shr 32).toShort()), Half.toFloat((c shr 16).toShort())
    )

    private fun argb(c: Long) = (c ushr 32).toInt()

    private val primaries = floatArrayOf(0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f)
    /**
     * Gamma comes first here, while the framework's TransferParameters below take it last.
     */
    private val d50Rgb = RgbSpace(
        "sRGB D50", primaries, WhitePoint(0.34567f, 0.3585f),
        TransferParams(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045), 5
    )

    @Test
    fun srgbXyzRoundTrip() {
        val white = ColorTransform.FORWARD.transform(1f, 1f, 1f, 1f)
        assertArrayEquals(floatArrayOf(0.9642f, 1f, 0.8252f), comps(white), 2e-3f)
        // The low six bits are 14, the same id the XYZ space prints in its toString.
        assertEquals(14L, white and 0x3F)
        val c = ColorTransform.FORWARD.transform(0.2f, 0.6f, 0.8f, 0.5f)
        val xyz = comps(c)
        val back = ColorTransform.INVERSE.transform(xyz[0], xyz[1], xyz[2], 0.5f)
        // Alpha 0.5 gives 0x80, and 0.2, 0.6 and 0.8 times 255 give 0x33, 0x99 and 0xCC, so the
        // round trip lands back on the start colour.
        assertEquals(0x803399CC.toInt(), argb(back))
        assertEquals(0xFFFFFFFF.toInt(), argb(ColorTransform.XYZ.transform(1f, 1f, 1f, 1f)))
        // With intent 3 the XYZ result is the D65 white of sRGB, where FORWARD gives the D50
        // white.
        val absolute = ColorTransform(ColorSpaces.sRgb, ColorSpaces.cieXyz, 3).transform(1f, 1f, 1f, 1f)
        assertArrayEquals(floatArrayOf(0.9504f, 1f, 1.0889f), comps(absolute), 2e-3f)
    }

    @Test
    fun rgbToRgbAcrossWhites() {
        val adapted = ColorTransform.AdaptedTransform(ColorSpaces.sRgb, d50Rgb, 0)
        val viaXyz = ColorTransform(ColorSpaces.sRgb, d50Rgb, 0)
        assertArrayEquals(comps(viaXyz.transform(0.3f, 0.5f, 0.7f, 1f)), comps(adapted.transform(0.3f, 0.5f, 0.7f, 1f)), 2e-3f)
        // With intent 0, white maps to white across the change of white point.
        assertArrayEquals(floatArrayOf(1f, 1f, 1f), comps(adapted.transform(1f, 1f, 1f, 1f)), 1e-3f)
        val absolute = ColorTransform.AdaptedTransform(ColorSpaces.sRgb, d50Rgb, 3).transform(1f, 1f, 1f, 1f)
        val framework = ColorSpace.connect(
            ColorSpace.get(ColorSpace.Named.SRGB),
            ColorSpace.Rgb("sRGB D50", primaries, floatArrayOf(0.34567f, 0.3585f),
                ColorSpace.Rgb.TransferParameters(1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 2.4)),
            ColorSpace.RenderIntent.ABSOLUTE
        ).transform(1f, 1f, 1f)
        assertArrayEquals(framework, comps(absolute), 2e-3f)
        // Under the absolute intent white does not stay white, so the match above is not trivial.
        assertNotEquals(1f, framework[0], 2e-2f)
    }

    @Test
    fun nameIdEqualityAndText() {
        val params = TransferParams(2.2, 1.0, 0.0, 1.0, 0.0)
        // An empty name and id 64, one past what six bits hold, are both rejected.
        assertThrows(IllegalArgumentException::class.java) { RgbSpace("", primaries, d50Rgb.whitePoint, params, 1) }
        assertThrows(IllegalArgumentException::class.java) { RgbSpace("x", primaries, d50Rgb.whitePoint, params, 64) }
        val a = RgbSpace("x", primaries, d50Rgb.whitePoint, params, 7)
        assertEquals(a, RgbSpace("x", primaries, d50Rgb.whitePoint, params, 7))
        assertEquals(a.hashCode(), RgbSpace("x", primaries, d50Rgb.whitePoint, params, 7).hashCode())
        assertNotEquals(a, RgbSpace("x", primaries, d50Rgb.whitePoint, params, 8))
        assertNotEquals(a, RgbSpace("y", primaries, d50Rgb.whitePoint, params, 7))
        assertEquals("sRGB IEC61966-2.1 (id=0, model=Rgb)", ColorSpaces.sRgb.toString())
        assertEquals("Generic XYZ (id=14, model=Xyz)", ColorSpaces.cieXyz.toString())
    }
}

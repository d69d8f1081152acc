/*
 * Checks transfer curves in four ways: sRGB encode and decode on both sides of the linear
 * threshold, two evaluators over a seven-parameter curve, clamping of out-of-range input and
 * output, and agreement with the framework's sRGB curves.
 */
package color

import android.graphics.ColorSpace
import app.callbacks.ListenerAdapter
import app.callbacks.ObjectListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferCurveTest {
    private val srgb = ColorSpaces.sRgb
    private val p = TransferParams(2.0, 0.5, 0.5, 2.0, 0.1, 0.25, 0.05)

    @Test
    fun iccCurvesOnBothSidesOfThreshold() {
        assertEquals(0.01 / 12.92, srgb.eotf.evaluate(0.01), 1e-12)
        // ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.2140411, from the power segment above the 0.04045
        // threshold.
        assertEquals(0.2140411, srgb.eotf.evaluate(0.5), 1e-6)
        assertEquals(0.01292, srgb.oetf.evaluate(0.001), 1e-12)
        assertEquals(0.7353570, srgb.oetf.evaluate(0.5), 1e-6)
        for (x in doubleArrayOf(0.001, 0.3, 0.9)) assertEquals(x, srgb.eotf.evaluate(srgb.oetf.evaluate(x)), 1e-12)
        // Read as gamma, a, b, c, d, e, f. At 0.05, below d = 0.1, ValueHandler gives c·x + f =
        // 0.15 and MenuActionHandler gives c·x = 0.1. At 0.8 they give (0.5·0.8 + 0.5)² + 0.25 =
        // 1.06 and 0.81, so only ValueHandler adds e and f.
        assertEquals(0.15, ValueHandler(0, p).evaluate(0.05), 1e-12)
        assertEquals(1.06, ValueHandler(0, p).evaluate(0.8), 1e-12)
        assertEquals(0.81, MenuActionHandler(0, p).evaluate(0.8), 1e-12)
        assertEquals(0.1, MenuActionHandler(0, p).evaluate(0.05), 1e-12)
    }

    @Test
    fun rangeClampBeforeDecodeAndAfterEncode() {
        // Input outside 0..1 is clamped before decoding, so 1.7 decodes as 1.
        assertEquals(1.0, MenuClickHandler(0, srgb).evaluate(1.7), 1e-12)
        assertEquals(0.0, MenuClickHandler(0, srgb).evaluate(-0.3), 1e-12)
        assertEquals(0.2140411, srgb.toLinear.evaluate(0.5), 1e-6)
        assertEquals(1.0, ActivityCallback(srgb).evaluate(4.0), 1e-12)
        assertEquals(0.0, ActivityCallback(srgb).evaluate(-0.5), 1e-12)
        assertEquals(0.7353570, srgb.fromLinear.evaluate(0.5), 1e-6)
    }

    @Test
    fun frameworkCurvesMatchOwnCurves() {
        val fw = ColorSpace.get(ColorSpace.Named.SRGB) as ColorSpace.Rgb
        for (x in doubleArrayOf(0.002, 0.03, 0.5, 0.95)) {
            assertEquals(srgb.oetf.evaluate(x), ListenerAdapter(0, fw).transfer(x), 1e-9)
            assertEquals(srgb.eotf.evaluate(x), ObjectListener(fw).evaluate(x), 1e-9)
        }
    }
}

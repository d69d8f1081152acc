/*
 * Pins down the exact messages and results of the ComposeUtils helpers on small hand-made inputs.
 * The first test covers bounds checks, "+" joining, error text escaping, key action codes and
 * packed offsets. The second covers a column-major 4x4 to Android 3x3 matrix round trip,
 * constraint sizing, alpha modifiers, recompose scopes, view flags, set creation and GIF encoding.
 */
package input

import android.graphics.Matrix
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import engine.Resource
import gif.GifDrawable
import load.EncodeStrategy
import load.Options
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.Composer
import state.RecomposeScope
import units.ConstraintsBits
import units.ConstraintsFactory
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class ComposeUtilsTest {
    /**
     * Runs the block and returns the message of whatever it throws, or null if the block returns
     * normally.
     */
    private fun msg(block: () -> Unit) = runCatching(block).exceptionOrNull()?.message

    @Test
    fun checksAndText() {
        // Edge values that must pass: index 2 of size 3, a position index equal to the size 3, and
        // the empty range 1..1.
        ComposeUtils.checkIndex(2, 3)
        ComposeUtils.checkPositionIndex(3, 3)
        ComposeUtils.checkRangeBounds(1, 1, 3)
        assertEquals("index: 3, size: 3", msg { ComposeUtils.checkIndex(3, 3) })
        assertEquals("index: -1, size: 3", msg { ComposeUtils.checkPositionIndex(-1, 3) })
        assertEquals("fromIndex: 0, toIndex: 4, size: 3", msg { ComposeUtils.checkRangeBounds(0, 4, 3) })
        assertEquals("fromIndex: 2 > toIndex: 1", msg { ComposeUtils.checkRangeBounds(2, 1, 3) })
        val b = StringBuilder()
        ComposeUtils.appendPlus(b, "A")
        ComposeUtils.appendPlus(b, "B")
        // appendPlus puts "+" only between entries, never before the first one.
        assertEquals("A+B", b.toString())
        assertEquals("in nameless template in function \"a\\\"b\\n\" at line 0, column 0",
            ComposeUtils.buildErrorMessage("at", "a\"b\n", true))
        // ACTION_DOWN maps to 2 and ACTION_UP maps to 1.
        assertEquals(2, ComposeUtils.getKeyActionType(KeyEvent(KeyEvent.ACTION_DOWN, 4)))
        assertEquals(1, ComposeUtils.getKeyActionType(KeyEvent(KeyEvent.ACTION_UP, 4)))
        // Halving the packed pair (4, 6) gives the packed pair (2, 3).
        assertEquals(ComposeUtils.packFloats(2f, 3f), ComposeUtils.centerOffset(ComposeUtils.packFloats(4f, 6f)))
        val attrs = ComposeUtils.patternLockAttrs
        // The attribute array must already be in ascending order, as Android's styled-attribute
        // lookups require.
        assertTrue(attrs.toList() == attrs.sorted())
    }

    @Test
    fun matrixLayoutAndObjects() {
        val m4 = floatArrayOf(2f, 0.5f, 0f, 0f, 0.25f, 3f, 0f, 0f, 0f, 0f, 1f, 0f, 7f, 8f, 0f, 1f)
        val matrix = Matrix()
        ComposeUtils.transformMatrixToAndroid(matrix, m4.copyOf())
        // m4 is column-major: translation 7 and 8 at indices 12 and 13 land in slots 2 and 5, 0.25
        // at index 4 becomes skew X in slot 1, and 0.5 at index 1 becomes skew Y in slot 3.
        assertArrayEquals(floatArrayOf(2f, 0.25f, 7f, 0.5f, 3f, 8f, 0f, 0f, 1f), FloatArray(9).also { matrix.getValues(it) }, 0f)
        val back = FloatArray(16)
        ComposeUtils.toMatrix4x4(matrix, back)
        // Reading the matrix back with toMatrix4x4 restores all 16 values exactly.
        assertArrayEquals(m4, back, 0f)
        assertThrows(IllegalArgumentException::class.java) { ComposeUtils.transformMatrixToAndroid(matrix, FloatArray(16)) }

        val c = ComposeUtils.computeConstraintSize(ConstraintsFactory.create(10, 100, 0, 50), false, 1, 40.2f)
        // From width 10..100 and height 0..50, with false, 1 and 40.2, the width becomes 0..41:
        // 40.2 is rounded up and the minimum drops to 0, while the height is unchanged.
        assertEquals(listOf(0, 41, 0, 50), listOf(ConstraintsBits.minWidth(c), ConstraintsBits.maxWidth(c), ConstraintsBits.minHeight(c), ConstraintsBits.maxHeight(c)))
        // With true and 400 as arguments, the maximum width stays at 100.
        assertEquals(100, ConstraintsBits.maxWidth(ComposeUtils.computeConstraintSize(ConstraintsFactory.create(10, 100, 0, 50), true, 1, 400f)))

        val m = object : Modifier {}
        assertSame(m, ComposeUtils.withAlpha(m, 1f))
        // Alpha 1 returns the same modifier object; alpha 0.5 chains a graphics-layer element that
        // holds 0.5.
        assertEquals(0.5f, ((ComposeUtils.withAlpha(m, 0.5f) as Modifier.Chain).inner as GraphicsLayerModifierKt).alpha)
        val scope = object : RecomposeScope {}
        // A Composer built on a scope must hand back that same scope.
        assertSame(scope, ComposeUtils.currentRecomposeScope(Composer(scope)))

        val view = View(RuntimeEnvironment.getApplication())
        ComposeUtils().setViewFlagsBits(View.INVISIBLE, view)
        assertEquals(View.INVISIBLE, view.visibility)
        val utils = ComposeUtils()
        // construct returns a LinkedHashSet, and a new one on each call.
        assertTrue(utils.construct() is LinkedHashSet<*> && utils.construct() !== utils.construct())

        val gif = GifDrawable(ByteBuffer.wrap("GIF89a".toByteArray()))
        val file = File.createTempFile("gif", null)
        assertTrue(utils.encode(object : Resource<GifDrawable> { override fun get() = gif }, file, Options()))
        // Encoding writes the GIF's bytes to the file unchanged and returns true; default options
        // report the SOURCE strategy.
        assertEquals("GIF89a", file.readText())
        assertEquals(EncodeStrategy.SOURCE, utils.getEncodeStrategy(Options()))
    }
}

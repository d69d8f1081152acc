package app.text

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selection.LayoutCoordinates
import selection.SelectionRegistry
import z0.h_2

@RunWith(RobolectricTestRunner::class)
class PointerInputNodeTest {
    @Test
    fun longPressDragSelectsAndReleaseDetaches() {
        val calls = ArrayList<String>()
        val registry = object : SelectionRegistry {
            override fun start(selectableId: Long, coordinates: LayoutCoordinates, x: Float, y: Float, touch: Boolean) {
                calls += "start $selectableId $x $y $touch"
            }
            override fun update(selectableId: Long, coordinates: LayoutCoordinates, x: Float, y: Float) {
                calls += "update $selectableId $x $y"
            }
            override fun end() { calls += "end" }
            override fun detach() { calls += "detach" }
        }
        val node = PointerInputNode(7, registry, 0)
        node.params = SelectionSnapshot(LayoutCoordinates(10f, 20f), null)
        val chain = node.modifier as h_2.Chain
        assertTrue(chain.inner is PointerHoverIconModifierElement)
        val input = chain.outer as SuspendPointerInputElement
        for ((action, time, x) in listOf(Triple(0, 0L, 15f), Triple(2, 1000L, 30f), Triple(1, 1100L, 30f))) {
            input.onPointerEvent(MotionEvent.obtain(0, time, action, x, 25f, 0))
        }
        assertEquals(listOf("start 7 5.0 5.0 true", "update 7 20.0 5.0", "end"), calls)
        node.onRetained()
        node.onDropped()
        node.onReleased()
        assertEquals("detach", calls.last())
    }
}

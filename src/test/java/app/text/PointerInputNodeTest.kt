/*
 * Checks that the node's modifier chains a pointer-input element outside a hover-icon element.
 * Retain and drop leave the selection registry attached, and only release detaches it, exactly
 * once.
 */
package app.text

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import selection.SelectionRegistry

class PointerInputNodeTest {
    @Test
    fun pointerInputThenHoverIconAndReleaseDetaches() {
        var detached = 0
        // A fake registry counts detach calls, so the test can tell when detachment happens and
        // how often.
        val node = PointerInputNode(7, object : SelectionRegistry {
            override fun detach() { detached++ }
        }, 0)
        val chain = node.modifier as Modifier.Chain
        assertTrue(chain.outer is SuspendPointerInputElement)
        assertTrue(chain.inner is PointerHoverIconModifierElement)
        node.onRetained()
        node.onDropped()
        assertEquals(0, detached)
        node.onReleased()
        assertEquals(1, detached)
    }
}

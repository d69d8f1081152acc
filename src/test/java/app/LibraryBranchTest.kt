package app

import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.f0_2
import androidx.activity.g0_2
import androidx.room.j_2
import androidx.room.t_2
import org.robolectric.RuntimeEnvironment
import app.callbacks.BiometricFragmentHost
import app.callbacks.BiometricState
import app.callbacks.DualTaskRunnable
import app.callbacks.Prompt
import app.tasks3.DispatchRunnable
import com.google.android.material.timepicker.a_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryBranchTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun queuedResultsKeepOrder() {
        val state = BiometricState()
        val dialog = BiometricFragmentHost(context, state, true)
        val first = Prompt.TaskResult()
        val second = Prompt.TaskResult()
        DualTaskRunnable(0, dialog, first).run()
        DualTaskRunnable(0, dialog, second).run()
        assertEquals(listOf(first, second), state.resultList)
    }

    @Test
    fun roomQueueMovesOnAfterAFailingCommand() {
        val posted = ArrayList<Runnable>()
        val ran = ArrayList<String>()
        val queue = t_2 { posted.add(it) }
        queue.execute { ran.add("a"); throw IllegalStateException() }
        queue.execute { ran.add("b") }
        assertEquals(1, posted.size)
        runCatching { posted[0].run() }
        posted[1].run()
        assertEquals(listOf("a", "b"), ran)
    }

    @Test
    fun autoCloseResetsTrackerAndClosesStatement() {
        val tracker = j_2()
        var closed = false
        tracker.g = true
        tracker.h = java.io.Closeable { closed = true }
        DispatchRunnable(2, tracker).run()
        assertFalse(tracker.g)
        assertTrue(tracker.i.needsSync)
        assertTrue(closed)
    }

    @Test
    fun lengthKnownAndTimePickerLayout() {
        val period = x4.v_2()
        DispatchRunnable(1, period).run()
        assertTrue(period.F)
        val dial = a_2(context).apply { radius = 100 }
        repeat(4) { dial.addView(View(context)) }
        DispatchRunnable(3, dial).run()
        assertEquals(100f, dial.getChildAt(1).translationX, 0.01f)
        assertEquals(100f, dial.getChildAt(2).translationY, 0.01f)
    }

    @Test
    fun backPressOwnerFoundUpTheTree() {
        val owner = object : OnBackPressedDispatcherOwner {}
        val root = FrameLayout(context).apply { setTag(com.shuangxiang.gallery.R.id.view_tree_on_back_pressed_dispatcher_owner, owner) }
        val middle = FrameLayout(context).apply { setTag(com.shuangxiang.gallery.R.id.view_tree_on_back_pressed_dispatcher_owner, "other") }
        val leaf = View(context)
        root.addView(middle)
        middle.addView(leaf)
        assertEquals(owner, generateSequence(leaf, f0_2).mapNotNull(g0_2).firstOrNull())
        assertEquals(null, generateSequence(View(context), f0_2).mapNotNull(g0_2).firstOrNull())
    }
}

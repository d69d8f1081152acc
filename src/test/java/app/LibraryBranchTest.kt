/*
 * Robolectric tests that build library callback and task targets directly and run single branches
 * of them: biometric prompt state changes, emoji font loading, locale sync and queued executors,
 * Room's transaction queue and invalidation tracker, media and text-field helpers, and back-press
 * owner lookup. Each assertion checks the fields or recorded calls a single run leaves behind.
 * JUnit makes a new instance for each test, so count and the shared biometric state start fresh
 * every time.
 */
package app

import android.net.Uri
import android.os.*
import android.view.View
import android.widget.*
import androidx.activity.*
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppLocalesStorageHelper
import androidx.biometric.*
import androidx.core.provider.FontsContractCompat.FontInfo
import androidx.emoji2.text.*
import androidx.room.*
import app.callbacks.*
import app.handlers.RefreshTask
import app.handlers.UiTask
import app.tasks.*
import com.shuangxiang.gallery.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LibraryBranchTest {
    private val context = RuntimeEnvironment.getApplication()
    private var count = 0
    /**
     * The state starts out awaiting a result, with an executor that runs each task on the calling
     * thread and a worker whose start only increments count, so starts can be checked without a
     * thread.
     */
    private val state = BiometricState().apply {
        awaitingResult = true
        clientExecutor = java.util.concurrent.Executor { it.run() }
        worker = object : controls.Worker() { override fun start() { count++ } }
    }
    /**
     * Built with true; fingerprintErrorsShownThenSent also builds one with false to compare.
     */
    private val dialog = BiometricFragmentHost(context, state, true)

    @Test
    fun fingerprintFailureHelpSuccessCancelAndQueue() {
        ActionDispatcher(0, dialog).onChanged(true)
        // A failure shows fingerprint_not_recognized, starts the worker once and resets the
        // failure flag to false.
        assertEquals(context.getString(R.string.fingerprint_not_recognized), dialog.shownMessage)
        assertEquals(listOf(1, false), listOf(count, state.failurePending!!.value))
        state.message = "old"
        ActionListener(0, dialog).onChanged("Move finger")
        assertEquals("Move finger", dialog.shownMessage)
        // The help text replaces what is shown, and the pending message is cleared.
        assertNull(state.message)
        val result = Prompt.TaskResult()
        ListenerAdapter(0, dialog).onChanged(result)
        assertSame(result, dialog.result)
        // The result object itself reaches the host, and the live data is reset to null.
        assertNull(state.resultLiveData!!.value)
        ReloadCallbackHandler(dialog).onChanged(true)
        // The cancel is recorded with source 1 and its pending flag is reset.
        assertEquals(listOf(1, false), listOf(state.cancelSource, state.dialogCancelPending!!.value))
        DualTaskRunnable(0, dialog, result).run()
        DualTaskRunnable(0, dialog, dialog.result).run()
        // Queuing the same result twice, the second time through dialog.result, adds it twice;
        // results are not deduplicated.
        assertEquals(listOf(result, result), state.resultList)
    }

    @Test
    fun fingerprintErrorsShownThenSent() {
        // An error without a message first shows default_error_msg, and only sends the error after
        // 2000 ms of main-looper time.
        ObjectListener(dialog).onChanged(FingerprintResult(20, null))
        assertEquals(context.getString(R.string.default_error_msg), dialog.shownMessage.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999))
        // At 1999 ms nothing has been sent yet (-1); one more millisecond sends code 8.
        assertEquals(-1, dialog.sentErrorCode)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(8, dialog.sentErrorCode)
        // An error with its own message is sent at once with its own code.
        ObjectListener(dialog).onChanged(FingerprintResult(3, "Timeout"))
        assertEquals(3, dialog.sentErrorCode)
        TaskRunnable(0, dialog).run()
        // The task clears the errorPending flag.
        assertFalse(state.errorPending)
        state.cancelSource = 1
        // With cancelSource set, a later error is not sent, so the last sent code stays 3.
        ObjectListener(dialog).onChanged(FingerprintResult(5, "Canceled"))
        assertEquals(3, dialog.sentErrorCode)
        val plain = BiometricFragmentHost(context, state, false)
        // A host built with false sends the default message followed by " 8" as the error text.
        ObjectListener(plain).onChanged(FingerprintResult(6, null))
        assertEquals(context.getString(R.string.default_error_msg) + " 8", plain.sentErrorMessage)
    }

    @Test
    fun emojiFontLoadsOrFailsAndCleansUp() {
        // Two fonts: result code 1 with an empty URI must fail, and code 0 pointing at a five-byte
        // file must load.
        val font = java.io.File(context.filesDir, "emoji.ttf").apply { writeBytes(byteArrayOf(0, 1, 0, 0, 7)) }
        for (info in listOf(FontInfo(Uri.EMPTY, 1), FontInfo(Uri.fromFile(font), 0))) {
            var failure: Throwable? = null
            var repo: MetadataRepo? = null
            val loader = FontRequestEmojiCompatConfig.FontRequestMetadataLoader(context, info) { it.run() }
            loader.h = object : EmojiCompat.MetadataRepoLoaderCallback {
                override fun a(throwable: Throwable) { failure = throwable }
                override fun b(metadataRepo: MetadataRepo) { repo = metadataRepo }
            }
            UiTask(0, loader).run()
            // A non-OK fetch fails with a message naming the code; a good one gives a repo whose
            // buffer still has all 5 bytes and no failure.
            if (info.resultCode == 1) assertEquals("fetchFonts result is not OK. (1)", failure!!.message)
            else assertEquals(listOf(null, 5), listOf(failure, repo!!.metadataList.buffer.remaining()))
            // In both cases the loader drops its callback afterwards.
            assertNull(loader.h)
        }
        // c and b are filled first so that the run of TaskRunnable 9 can be seen to empty both.
        val glide = com.bumptech.glide.Glide.get(context).apply { c.put("k", 1); b.items.add(1) }
        TaskRunnable(9, glide).run()
        assertTrue(glide.c.size == 0L && glide.b.items.isEmpty())
    }

    @Test
    fun localeSyncSetsFlagAndQueueMovesOn() {
        // The flag is cleared before each of two runs, so the run must set it every time, not only
        // the first.
        repeat(2) {
            AppCompatDelegate.frameworkSyncChecked = false
            DispatchRunnable(0, context).run()
            assertTrue(AppCompatDelegate.frameworkSyncChecked)
        }
        val posted = ArrayList<Runnable>()
        val ran = ArrayList<String>()
        // Tasks are posted through the lambda. The first task's exception reaches whoever runs it,
        // and the second still runs afterwards, so one failure does not stall the queue.
        val queue = AppLocalesStorageHelper.QueuedExecutor { posted.add(it) }
        queue.execute { ran.add("r"); throw IllegalStateException() }
        queue.execute { ran.add("next") }
        assertThrows(IllegalStateException::class.java) { posted[0].run() }
        posted[1].run()
        assertEquals(listOf("r", "next"), ran)
        // The profile installer run must schedule its next main-looper task between 5000 and 5999
        // ms ahead.
        ActionRunnable(1, androidx.profileinstaller.ProfileInstallerInitializer(), context).run()
        val delay = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis()
        assertTrue(delay in 5000..5999)
    }

    @Test
    fun roomQueueMovesOnAfterAFailingCommand() {
        val posted = ArrayList<Runnable>()
        val ran = ArrayList<String>()
        // Same pattern for Room's queue; runCatching swallows the first task's exception so that
        // the second can be run.
        val queue = RoomTransactionExecutor { posted.add(it) }
        queue.execute { ran.add("a"); throw IllegalStateException() }
        queue.execute { ran.add("b") }
        runCatching { posted[0].run() }
        posted[1].run()
        assertEquals(listOf("a", "b"), ran)
        // With g set and a Closeable that counts closes, the run must clear g, mark needsSync and
        // close exactly once.
        val tracker = RoomInvalidationTracker().apply { g = true; h = java.io.Closeable { count++ } }
        LibraryDispatchRunnable(2, tracker).run()
        assertTrue(!tracker.g && tracker.i.needsSync && count == 1)
    }

    @Test
    fun lengthKnownTextFieldIconsAndTimePicker() {
        // Each target is run once and the asserted flags must flip: F set, the clear icon made
        // visible, and the dropdown's m and endIconChecked cleared. The time picker run only has
        // to finish without throwing.
        val period = androidx.media3.exoplayer.source.ProgressiveMediaPeriod()
        LibraryDispatchRunnable(1, period).run()
        assertTrue(period.F)
        val clear = com.google.android.material.textfield.ClearTextEndIconDelegate()
        TaskRunnable(3, clear).run()
        assertTrue(clear.iconVisible)
        val dropdown = com.google.android.material.textfield.DropdownMenuEndIconDelegate(AutoCompleteTextView(context)).apply { m = true; endIconChecked = true }
        DispatchRunnable(3, dropdown).run()
        assertFalse(dropdown.m || dropdown.endIconChecked)
        LibraryDispatchRunnable(3, com.google.android.material.timepicker.RadialViewGroup(context)).run()
    }

    @Test
    fun menuInvalidatedAndBackPressOwnerFound() {
        // invalidateOptionsMenu is overridden to count calls, so RefreshTask must call it exactly
        // once.
        val activity = object : ComponentActivity() { override fun invalidateOptionsMenu() { count++ } }
        RefreshTask(0, activity).run()
        assertEquals(1, count)
        // leaf sits under middle, which sits under root; only root's tag is an owner.
        val id = R.id.view_tree_on_back_pressed_dispatcher_owner
        val owner = object : OnBackPressedDispatcherOwner {}
        val root = FrameLayout(context).apply { setTag(id, owner) }
        val middle = FrameLayout(context).apply { setTag(id, "other") }
        val leaf = View(context)
        root.addView(middle)
        middle.addView(leaf)
        // The lookup walks up from leaf and keeps the first tag that is an owner: middle's String
        // tag is skipped, so root's owner is found.
        assertEquals(owner, generateSequence(leaf, ViewTreeParent).mapNotNull(ViewTreeDispatcherOwner).firstOrNull())
        // A lone view with no tag and no parent finds nothing.
        assertNull(generateSequence(View(context), ViewTreeParent).mapNotNull(ViewTreeDispatcherOwner).firstOrNull())
    }
}

package app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.media3.common.p_2
import androidx.media3.common.y_2
import app.tasks3.MediaDeleteRunnable
import app.tasks3.MediaRunnable
import app.tasks3.a1_2
import b5.n_2
import capture.CaptureRequest
import color.DelegatingCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payload.ListenerPayload
import result.ResultData
import x4.n_2.b_2 as PeriodId

@RunWith(RobolectricTestRunner::class)
class PlayerBranchTest {
    private val calls = ArrayList<Any?>()
    private val player = object : p_2.b_2 {
        override fun R(playbackSuppressionReason: Int) { calls += "R$playbackSuppressionReason" }
        override fun f(payload: ListenerPayload) { calls += payload }
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private fun o(x: Any) = x as Object

    @Test
    fun eventsReachTheirListeners() {
        val info = app.tasks3.b1_2(null, null, 0, 0).apply { status = 1 }
        val payload = ListenerPayload()
        DelegatingCallback(1, info).invoke(player)
        DelegatingCallback(0, payload).invoke(player)
        assertEquals(listOf("R1", payload), calls)
    }

    @Test
    fun sourceEventsAreForwarded() {
        val collector = object : a1_2.Collector {
            override fun I(windowIndex: Int?, mediaPeriodId: PeriodId, loadEventInfo: x4.i_2, mediaLoadData: x4.l_2) { calls += "I$windowIndex" }
            override fun L(windowIndex: Int?, mediaPeriodId: PeriodId) { calls += mediaPeriodId }
        }
        val forwarder = a1_2.a_2(a1_2(collector))
        val id = PeriodId("p", -1)
        MediaDeleteRunnable(forwarder, android.util.Pair(2, id), x4.i_2(), x4.l_2(), 0).run()
        MediaRunnable(0, o(forwarder), o(android.util.Pair(3, id))).run()
        val size = y_2()
        MediaRunnable(1, o(n_2.a_2(object : n_2 {
            override fun a(videoSize: y_2) { calls += videoSize }
            override fun c(decoderName: String) {}
        })), o(size)).run()
        assertEquals(listOf("I2", id, size), calls)
    }

    @Test
    fun captureResultPicksUriOrCancels() {
        val fallback = Uri.parse("file:///sdcard/shot.jpg")
        val request = CaptureRequest(object : CaptureRequest.Listener {
            override fun onUri(uri: Uri) { calls += uri }
            override fun onCancel() { calls += "cancel" }
        }, fallback)
        val picked = Uri.parse("content://media/1")
        DelegatingCallback(0, request).onResult(ResultData(Activity.RESULT_OK, Intent().setData(picked)))
        DelegatingCallback(0, request).onResult(ResultData(Activity.RESULT_OK, null))
        DelegatingCallback(0, request).onResult(ResultData(Activity.RESULT_CANCELED, Intent().setData(picked)))
        assertEquals(listOf(picked, fallback, "cancel"), calls)
    }
}

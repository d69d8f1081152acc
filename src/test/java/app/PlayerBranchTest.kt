/*
 * Robolectric tests that run single branches of media player callbacks and task runnables
 * directly: player events reaching listeners, media-source and renderer events being forwarded, a
 * playback update applied once its pending count reaches zero, player messages and audio track
 * release, frame timing and seek clamping, and crop, capture and keyboard-content results. Each
 * listener call appends a marker string or the received object to calls, and most tests end by
 * comparing calls with the whole expected sequence, which checks both which callbacks fired and
 * their order.
 */
package app

import analytics.*
import android.app.Activity
import android.content.*
import android.media.*
import android.net.Uri
import android.view.*
import androidx.media3.common.AudioAttributes
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.ExoPlayerImplInternal
import androidx.media3.exoplayer.InternalPlayer
import androidx.media3.exoplayer.MediaSourceList
import androidx.media3.exoplayer.PlaybackInfo
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.exoplayer.PlaylistTimeline
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId as PeriodId
import androidx.media3.exoplayer.video.VideoRendererEventListener
import app.callbacks.*
import app.tasks.*
import capture.CaptureRequest
import color.*
import com.canhub.cropper.CropImageActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import payload.ListenerPayload
import playback.*

@RunWith(RobolectricTestRunner::class)
class PlayerBranchTest {
    private val context = RuntimeEnvironment.getApplication()
    private val calls = ArrayList<Any?>()
    // Each override records a letter plus its value, or the event object itself, so a single list
    // comparison covers every callback.
    private val player = object : Player.Listener {
        override fun W() { calls += "W" }
        override fun K(a: AudioAttributes) { calls += a }
        override fun J(s: Int) { calls += "J$s" }
        override fun onPlayerStateChanged(p: Boolean, s: Int) { calls += "S$s" }
        override fun j0(p: Boolean) { calls += "P$p" }
        override fun R(r: Int) { calls += "R$r" }
        override fun f(p: ListenerPayload) { calls += p }
        override fun V(m: MediaMetadata) { calls += m }
        override fun n(p: PlaybackParameters) { calls += p }
        override fun m() { calls += "m" }
        override fun F(l: Boolean) { calls += "F$l" }
        override fun a(v: VideoSize) { calls += v }
    }

    @Test
    fun eventsReachTheirListeners() {
        // The 3 and 1 set here reappear in the S3, J3 and R1 markers expected below.
        val info = PlaybackInfo(null, null, 0, 0).apply { playWhenReady = true; playbackState = 3; status = 1; active = true }
        val e = listOf(AudioAttributes(), ListenerPayload(), MediaMetadata(), PlaybackParameters(), VideoSize(), MediaMetadata())
        // An empty flag set must still add the first expected entry, W.
        ActionDispatcher(0, PlaybackHandler()).onPlayerEvents(player, FlagSet())
        ActionListener(0, e[0]).invoke(player)
        ListenerAdapter(2, info).invoke(player)
        ObjectListener(info).invoke(player)
        PhotoMenuListener(0, info).invoke(player)
        DelegatingCallback(1, info).invoke(player)
        DelegatingCallback(0, e[1]).invoke(player)
        MenuActionHandler(1, e[2]).invoke(player)
        MenuClickHandler(0, e[3]).invoke(player)
        ValueHandler(2, info).invoke(player)
        ValueHandler(0, e[4]).invoke(player)
        // PlayerCore's latestState, e[5], must be delivered to the listener.
        ActivityCallback(PlayerCore.InnerListener(PlayerCore().apply { latestState = e[5] as MediaMetadata })).invoke(player)
        // These three run the other way round, calling the given listener, and add event, observer
        // and h0.
        ActionDispatcher(0, info).invoke(AnalyticsCallback { calls += "event" })
        MenuActionHandler(0, info).invoke(PlaybackObserver { calls += "observer" })
        PhotoMenuListener(1, info).invoke(AnalyticsListener { calls += "h0" })
        // The released marker is expected last, after idle() runs the main looper; the sendEvent
        // after release must add nothing.
        val host = events.ActivityHost()
        host.listeners.add(playerevents.PlayerEventListener { calls += "released" })
        host.release()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        host.sendEvent(host.currentEventTime(), 0, ListenerAdapter(3, info))
        assertEquals(listOf("W", e[0], "S3", "J3", "Pfalse", "R1", e[1], e[2], e[3], "m", "Ftrue", e[4], e[5],
            "event", "observer", "h0", "released"), calls)
    }

    @Test
    fun sourceEventsAreForwarded() {
        // Records which method received the window index: I, L and O record it, and C records the
        // period id.
        val collector = object : MediaSourceList.Collector {
            override fun I(w: Int?, p: PeriodId, i: LoadEventInfo, l: MediaLoadData) { calls += "I$w" }
            override fun L(w: Int?, p: PeriodId) { calls += "L$w" }
            override fun O(w: Int?, p: PeriodId) { calls += "O$w" }
            override fun C(w: Int?, p: PeriodId) { calls += p }
        }
        val forwarder = MediaSourceList.ForwardingEventListener(MediaSourceList(collector))
        val id = PeriodId("p", -1)
        // Each Pair carries a window index from 2 to 5 with the same period id; I2, L3 and O4 show
        // the index passed through, and the fourth adds the id itself.
        MediaDeleteRunnable(forwarder, android.util.Pair(2, id), LoadEventInfo(), MediaLoadData(), 0).run()
        MediaRunnable(0, forwarder, android.util.Pair(3, id)).run()
        UpdateRunnable(1, forwarder, android.util.Pair(4, id)).run()
        ViewerRunnable(0, forwarder, android.util.Pair(5, id)).run()
        // The video size and decoder name go to the video listener and "audio" to the audio one,
        // each recorded as received.
        val video = VideoRendererEventListener.EventDispatcher(object : VideoRendererEventListener {
            override fun onVideoSizeChanged(v: VideoSize) { calls += v }
            override fun onVideoDecoderReleased(d: String) { calls += d }
        })
        val size = VideoSize()
        MediaRunnable(1, video, size).run()
        ViewerRunnable(1, video, "video").run()
        UpdateRunnable(2, AudioRendererEventListener.EventDispatcher { calls += it }, "audio").run()
        // A DRM dispatcher built for window 6 passes 6 on to its listener, giving C6.
        val drm = DrmSessionEventListener.EventDispatcher(6, id)
        UpdateRunnable(3, drm, DrmSessionEventListener { w, _ -> calls += "C$w" }).run()
        val error = IllegalStateException()
        // The exception handed over must be kept as the same instance in drm.error.
        MenuClickHandler(0, error).accept(drm)
        assertEquals(listOf("I2", "L3", "O4", id, size, "video", "audio", "C6"), calls)
        assertSame(error, drm.error)
    }

    @Test
    fun playbackUpdateAppliedWhenAcksReachZero() {
        var start = 0L
        // empty reports emptiness through p(), while child is non-empty and sets e on each period
        // to 500000.
        val empty = object : Timeline() { override fun p() = true; override fun g(uid: Any?, period: Timeline.Period) = period }
        val child = object : Timeline() { override fun p() = false; override fun g(uid: Any?, period: Timeline.Period) = period.apply { e = 500000 } }
        // The override keeps the normal behaviour and records the startUs passed to M.
        val exo = object : ExoPlayerImpl(PlaybackInfo(empty, PeriodId("a", -1), 0, 0)) {
            override fun M(i: PlaybackInfo, t: Int, r: Int, d: Boolean, e: Int, startUs: Long, old: Int) { super.M(i, t, r, d, e, startUs, old); start = startUs }
        }.apply { D = 2; o.add(ExoPlayerImpl.MediaSourceHolderSnapshot()) }
        val info = PlaybackInfo(PlaylistTimeline(child), PeriodId("b", -1), 2000000, 0)
        // Each update carries c = 1 against D = 2, so, as the test name has it, info is installed
        // only after the second update brings the count to zero.
        UpdateRunnable(0, exo, ExoPlayerImplInternal.PlaybackInfoUpdate(info).apply { c = 1; d = true; e = 4 }).run()
        assertNotSame(info, exo.Y)
        UpdateRunnable(0, exo, ExoPlayerImplInternal.PlaybackInfoUpdate(info).apply { c = 1 }).run()
        assertSame(info, exo.Y)
        // 2500000 is info's 2000000 plus the 500000 that child sets in e.
        assertEquals(2500000L, start)
        // The holder snapshot now holds child, and F stays false.
        assertSame(child, (exo.o[0] as ExoPlayerImpl.MediaSourceHolderSnapshot).b)
        assertFalse(exo.F)
    }

    @Test
    fun messagesAndAudioTrackRelease() {
        // A target that throws ExoPlaybackException comes out of the task as a RuntimeException,
        // yet the message is still marked processed.
        val message = PlayerMessage({ _, _ -> throw ExoPlaybackException("bad") }, 1, null)
        assertThrows(RuntimeException::class.java) { DispatchTask(1, InternalPlayer(), message).run() }
        assertTrue(message.processed)
        val executor = java.util.concurrent.Executors.newSingleThreadExecutor()
        // With i0 at 2, the executor must survive the first track release and be shut down and
        // dropped from h0 after the second, while the session stays open.
        DefaultAudioSink.h0 = executor
        DefaultAudioSink.i0 = 2
        val session = androidx.media3.common.util.ReleasableSession()
        fun track() = AudioTrack.Builder().setAudioFormat(AudioFormat.Builder().setSampleRate(44100).setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()).setBufferSizeInBytes(4096).build()
        DispatchTask(2, track(), session).run()
        assertTrue(session.isOpen && !executor.isShutdown)
        DispatchTask(2, track(), session).run()
        assertTrue(executor.isShutdown && DefaultAudioSink.h0 == null)
    }

    @Test
    fun frameTimingSeekFramesAndSuppliers() {
        val helper = video.VideoFrameReleaseHelper()
        // On the default 60 Hz display the delay is 1e9/60 = 16666666 ns, and the release time is
        // 13333332, 80% of that rounded down.
        ActionDispatcher(0, helper).updateRefreshRate(context.getSystemService(WindowManager::class.java)!!.defaultDisplay)
        assertEquals(listOf(16666666L, 13333332L), listOf(helper.refreshDelay, helper.frameReleaseTime))
        // A null display resets both values to Long.MIN_VALUE + 1.
        ActionDispatcher(0, helper).updateRefreshRate(null)
        assertEquals(listOf(Long.MIN_VALUE + 1, Long.MIN_VALUE + 1), listOf(helper.refreshDelay, helper.frameReleaseTime))
        // 44100 frames per second over 441000 frames: 1000000 µs maps to frame 44100, 20 s lies
        // past the end and clamps to the last frame, 440999, and a negative time clamps to 0.
        val seek = MenuClickHandler(0, extractor.StreamInfo(44100, 441000))
        assertEquals(listOf(44100L, 440999L, 0L), listOf(1000000L, 20000000L, -5L).map(seek::clampFrame))
        val file = datasource.FileDataSource()
        // Suppliers return the source they were given, or build a SourceFactory from a Context.
        assertSame(file, ListenerAdapter(0, file).createDataSource())
        assertTrue(ValueHandler(0, context).get() is mediasource.SourceFactory)
        assertEquals("v", ValueHandler(1, PlayerSetup("v")).get())
    }

    @Test
    fun cropCaptureAndKeyboardResults() {
        // A true result returns the crop output URI as the result data, and a null result sets
        // RESULT_CANCELED.
        val crop = CropImageActivity().apply { e = Uri.parse("file:///sdcard/a.jpg") }
        MenuClickHandler(0, crop).onResult(true)
        assertEquals(crop.e, shadowOf(crop).resultIntent.data)
        ActivityCallback(crop).onResult(null)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).resultCode)
        val fallback = Uri.parse("file:///sdcard/shot.jpg")
        val request = CaptureRequest(object : CaptureRequest.Listener {
            override fun onUri(uri: Uri) { calls += uri }
            override fun onCancel() { calls += "cancel" }
        }, fallback)
        val picked = Uri.parse("content://media/1")
        // Three results: OK with data, OK without data, and canceled with data; they must give the
        // picked URI, the fallback URI and cancel, in that order.
        for ((code, data) in listOf(-1 to Intent().setData(picked), -1 to null, 0 to Intent().setData(picked)))
            DelegatingCallback(0, request).onResult(result.ResultData(code, data))
        val view = View(context)
        // The view accepts images, and committing a PNG through the keyboard path must reach its
        // receive-content listener, which records the URI, and report success.
        view.setOnReceiveContentListener(arrayOf("image/*")) { _, payload: ContentInfo -> calls += payload.clip.getItemAt(0).uri; null }
        val info = android.view.inputmethod.InputContentInfo(picked, ClipDescription("img", arrayOf("image/png")))
        assertTrue(ValueHandler(0, view).commitContent(inputmethod.InputContentInfo(info), 0, null))
        assertEquals(listOf(picked, fallback, "cancel", picked), calls)
    }
}

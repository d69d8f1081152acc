/*
 * Adapts one owner object to three callback interfaces. Each method casts owner to the type it
 * needs, so an instance only works for the interface that matches its owner, and any other call
 * throws ClassCastException.
 */
package color

import android.net.Uri

import com.canhub.cropper.CropImageActivity

import mediautil.ListenerList
import playback.PlayerCore
import result.ResultCallback

class ActivityCallback(val owner: Any) :
    DoubleOperator, ListenerList.Event, ResultCallback {

    override fun onResult(result: Any?) {
        val owner = owner as CropImageActivity
        owner.s(result as Uri?)
    }
    /**
     * Clamping comes after oetf. With min 0 and max 1, an oetf result of 1.2 comes back as 1.0.
     */
    override fun evaluate(value: Double): Double {
        val owner = owner as RgbSpace
        val curved: Double = owner.oetf.evaluate(value)
        return curved.coerceIn(owner.min.toDouble(), owner.max.toDouble())
    }
    override fun invoke(listener: Any?) {
        val owner = owner as PlayerCore.InnerListener
        val player = listener as androidx.media3.common.Player.Listener
        player.V(owner.`this$0`.latestState)
    }
}

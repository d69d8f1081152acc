/*
 * Serves three callback interfaces from one stored target, which each method casts to its own
 * type. invoke also branches on kind: 1 expects a PlaybackState, and every other value expects a
 * ListenerPayload. onResult turns a ResultData into either onUri or onCancel on the request's
 * listener.
 */
package color

import android.app.Activity

import capture.CaptureRequest

import kotlin.math.pow

import mediautil.ListenerList
import payload.ListenerPayload
import playback.PlaybackState
import result.ResultCallback
import result.ResultData

class DelegatingCallback(val kind:Int,val target: Any) : DoubleOperator, ListenerList.Event, ResultCallback {

    override fun onResult(result: Any?) {
        val request = target as CaptureRequest
        val res = result as ResultData
        val resultCode = res.resultCode
        val callback = request.listener
        // Any code but RESULT_OK, including cancellation, goes to onCancel.
        val isSuccessful = resultCode == Activity.RESULT_OK
        if (isSuccessful) {
            // 结果中没有数据时使用请求自带的 Uri
            val uri = res.data?.data ?: request.fallbackUri
            callback.onUri(uri)
        } else {
            callback.onCancel()
        }
    }
    /**
     * Undoes MenuActionHandler.evaluate. threshold*slope is where that curve's linear part ends,
     * so inputs at or above it take the gamma root, subtract offset and divide by scale. Smaller
     * inputs are divided by slope. Example: slope 2 and threshold 0.1 give a limit of 0.2, so 0.1
     * returns 0.05.
     */
    override fun evaluate(value: Double): Double {
        val owner = target as TransferParams
        val scale = owner.scale
        val limit = owner.threshold * owner.slope
        return if (value >= limit) {
            return (value.pow(1.0 / owner.gamma) - owner.offset) / scale
        } else {
            value / owner.slope
        }
    }
    override fun invoke(listener: Any?) {
        // Only kind 1 is singled out here. Any other kind, including 0, takes the ListenerPayload
        // branch.
        when (kind){
            1->{
                val owner = target as PlaybackState
                val player = listener as androidx.media3.common.Player.Listener
                player.R(owner.status)
            }
            else -> {
                val owner = target as ListenerPayload
                val player = listener as androidx.media3.common.Player.Listener
                player.f(owner)
            }
        }
    }
}

/*
 * Relays biometric dialog results and pull-to-refresh events to the object in owner. Observer
 * changes and dialog results take the same path: on true, the biometric fragment cancels
 * authentication, dismisses itself and clears dialogCancelPending. For those callbacks owner must
 * be a BiometricFragmentHost, and for refresh it must be a MediaActivity.
 */
package app.callbacks

import androidx.biometric.BiometricFragmentHost
import androidx.biometric.BiometricState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.shuangxiang.gallery.activities.MediaActivity
import events.EventSource
import requests.ReloadRequestListener

class ReloadCallbackHandler(
        val owner: Any
) : Observer<Any?>,
        EventSource.ReloadResultListener,
        ReloadRequestListener,
        SwipeRefreshLayout.OnRefreshListener
{

    override fun onChanged(value: Any?) {
        onDialogResult(value)
    }

    // A false result does nothing. The pending LiveData is created lazily so that updateValue
    // never gets null.
    override fun onDialogResult(result: Any?) {
        val owner=owner as BiometricFragmentHost
        if (result as Boolean) {
            owner.cancelAuthentication(1)
            owner.dismiss()
            val state = owner.viewModel
            if (state.dialogCancelPending == null) {
                state.dialogCancelPending = MutableLiveData()
            }
            BiometricState.updateValue(state.dialogCancelPending, false)
        }
    }

    // Pull-to-refresh reloads the media list of the owning MediaActivity.
    override fun onRefresh() {
        (owner as MediaActivity).refreshItems()
    }


}

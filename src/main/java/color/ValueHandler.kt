/*
 * Implements five callback interfaces over one target, which each method casts as needed: IME
 * content commits into a View, a transfer curve with extra offsets, a supplier, listener dispatch
 * and a toolbar handler for HiddenFoldersActivity. get and invoke branch on kind. In get, kind 0
 * selects the Context case, and in invoke kind 2 selects the PlaybackState case. Any other value
 * takes the second branch. commitContent repackages the IME's content as a payload and passes it
 * to the view's receive-content path.
 */
package color

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.Toolbar
import androidx.media3.common.VideoSize

import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.HiddenFoldersActivity
import com.simplemobiletools.commons.dialogs.FilePickerDialog

import datasource.ContextSource

import db.HiddenFolderPickedCallback

import functional.ValueSupplier

import helpers.ContextHelpers

import inputmethod.CommitContentListener
import inputmethod.InputContentInfo

import kotlin.math.pow

import mediasource.SourceFactory

import mediautil.ListenerList

import playback.PlaybackState
import playback.PlayerSetup

import viewcompat.ContentPayload
import viewcompat.ViewSupport

class ValueHandler(val kind: Int, val target: Any) :
    DoubleOperator, ListenerList.Event, Toolbar.OnMenuItemClickListener,
    CommitContentListener, ValueSupplier {

    override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?): Boolean {
        val owner = target as View
        var extras = opts
        // 标志位 1 表示需要先请求读取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            // If requesting read permission fails, the commit is refused with false before any
            // payload is built.
            try {
                inputContentInfo.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfoObj = inputContentInfo.impl.unwrap() as Parcelable
            // Bundle(extras) copies the caller's bundle, so adding the entry leaves opts
            // unchanged. A new Bundle is created when opts is null.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoObj)
        }
        val impl = inputContentInfo.impl
        // The clip carries one item, the content Uri, under the content's description.
        val clipData = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
        val builder = ContentPayload.Builder(clipData, ContentInfo.SOURCE_INPUT_METHOD)
        val builderImpl = builder.impl
        builderImpl.setLinkUri(impl.getLinkUri())
        // extras stays null when opts was null and no permission step ran.
        builderImpl.setExtras(extras)
        // 视图未返回剩余内容时表示已全部接收
        return ViewSupport.receiveContent(owner, builderImpl.build()) == null
    }
    /**
     * Same curve as MenuActionHandler.evaluate, with powerOffset added on the power branch and
     * linearOffset on the linear branch. Example: threshold 0.1, slope 2 and linearOffset 0.01 map
     * 0.05 to 0.11.
     */
    override fun evaluate(value: Double): Double {
        val owner = target as TransferParams
        if (value >= owner.threshold) {
            return (owner.scale * value + owner.offset).pow(owner.gamma) + owner.powerOffset
        } else {
            return value * owner.slope + owner.linearOffset
        }
    }
    override fun get(): Any? {
        when (kind){
            // Each call with kind 0 builds a new SourceFactory. Any other kind returns the
            // PlayerSetup's stored suppliedValue.
            0 -> {
                val owner = target as Context
                return SourceFactory(ContextSource.Factory(owner))
            }
            else -> {
                val owner = target as PlayerSetup
                return owner.suppliedValue
            }
        }
    }
    override fun invoke(listener: Any?) {
        when (kind){
            2->{
                val owner = target as PlaybackState
                val player = listener as androidx.media3.common.Player.Listener
                // Each listener gets m first and then F with the state's active value.
                player.m()
                player.F(owner.active)
            }
            else ->{
                val owner = target as VideoSize
                val player = listener as androidx.media3.common.Player.Listener
                player.a(owner)
            }
        }

    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = target as HiddenFoldersActivity
        return if (item.itemId == R.id.add_folder) {
            // The picker starts at the path saved under last_filepicker_path, whereas the
            // excluded-folders handler starts at internal storage. lastPath!! throws if getString
            // returns null.
            val lastPath = ContextHelpers.getConfig(activity).prefs.getString("last_filepicker_path", "")
            val showHidden = ContextHelpers.getConfig(activity).showHidden
            val callback = HiddenFolderPickedCallback(activity)
            FilePickerDialog(activity, lastPath!!,false,showHidden,false,true,false,false,false,callback)
            true
        } else {
           false
        }
    }
}

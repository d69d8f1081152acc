// Stand-in for the canhub cropper's CropImageActivity (outside code): e is the picked image, s(uri) returns a result.
package com.canhub.cropper

import android.app.Activity
import android.content.Intent
import android.net.Uri

open class CropImageActivity : Activity() {
    @JvmField
    var e: Uri? = null

    fun s(uri: Uri?) {
        if (uri == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().setData(uri))
        }
        finish()
    }
}

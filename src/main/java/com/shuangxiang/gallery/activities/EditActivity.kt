/*
 * Decodes the image given as the intent's data into originalBitmap and shows it in a preview. It
 * also offers a crop view, a filter list and a draw canvas, and only one of the three is visible
 * at a time. Picking a filter sets the adapter's current filter, and getEditedBitmap applies that
 * filter to originalBitmap each time rather than to the last result. A finished crop asks
 * getNewFilePath for a target and hands the cropped bitmap to a SaveAsDialog, which relies on uri
 * and saveUri having been set in onCreate.
 */
package com.shuangxiang.gallery.activities

import actions.SaveToFileCallback
import adapters.FilterItem
import adapters.FiltersAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ListView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.callbacks.ActionListener
import app.gallery.binding.EditorBinding
import app.gallery.binding.EditorControlsBinding
import app.gallery.binding.EditorFooterBinding
import app.gallery.binding.EditorHeaderBinding
import app.gallery.binding.EditorSidebarBinding
import app.gallery.binding.MediumItemAltBinding
import com.canhub.cropper.CropImageView
import com.shuangxiang.gallery.R
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisibleIf
import com.simplemobiletools.commons.extensions.toast
import dialogs.SaveAsDialog
import java.io.File

class EditActivity : BaseSimpleActivity(), CropImageView.OnCropImageCompleteListener {
    lateinit var binding: EditorBinding
    var uri: Uri? = null
    lateinit var saveUri: Uri
    var openedExternalEditor = false
    lateinit var originalBitmap: Bitmap
    private var filtersAdapter: FiltersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.data
        // Null data, a failed open, an exception while decoding, or a stream BitmapFactory cannot
        // decode all leave bitmap null; runCatching turns a thrown error into null instead of a
        // crash.
        val bitmap = data?.let { runCatching { contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream) } }.getOrNull() }
        if (bitmap == null) {
            toast(R.string.unknown_error_occurred)
            finish()
            // Returns before any view is built, so binding and originalBitmap stay unset in an
            // activity that is already finishing.
            return
        }
        originalBitmap = bitmap
        // a file is kept as its bare path, which getNewFilePath saves over and toUri names again
        uri = if (data.scheme == "file") Uri.parse(data.path) else data
        // A caller-supplied output target wins; without one, the save name is taken from the
        // source uri itself.
        saveUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT) ?: data

        val root = layoutInflater.inflate(R.layout.editor, null) as CoordinatorLayout
        // requireViewById throws if any of these ids is missing from the layout, so the layout and
        // this list must change together.
        binding = EditorBinding(root, MediumItemAltBinding.bind(layoutInflater.inflate(R.layout.medium_item_alt, root, false)),
            EditorControlsBinding(root), EditorFooterBinding(root), EditorHeaderBinding(root), EditorSidebarBinding(root),
            root.requireViewById(R.id.crop_image_view), root.requireViewById(R.id.preview), root.requireViewById(R.id.editor_draw_canvas),
            root.requireViewById(R.id.toolbar))
        setContentView(root)
        binding.toolbar.inflateMenu(R.menu.menu_editor)
        binding.toolbar.setOnMenuItemClickListener(ActionListener(2, this))
        binding.preview.setImageBitmap(bitmap)
        binding.cropImageView.setOnCropImageCompleteListener(this)
        // The crop view loads the image itself from the data uri rather than from the decoded
        // bitmap. It starts hidden, like the draw canvas, until a mode button shows it.
        binding.cropImageView.setImageUriAsync(data)
        binding.cropImageView.beGone()
        binding.editorDrawCanvas.beGone()

        // List positions index straight into this list: 0 is an identity matrix (no change) and 1
        // is a zero-saturation matrix, which gives grey.
        val filters = listOf(FilterItem(getString(R.string.none), ColorMatrix()), FilterItem(getString(R.string.gray), ColorMatrix().apply { setSaturation(0f) }))
        filtersAdapter = FiltersAdapter(this, filters)
        val filterList = root.requireViewById<ListView>(R.id.filter_list)
        filterList.adapter = filtersAdapter
        // At start, the first entry, the unfiltered one, is shown as selected.
        filterList.setItemChecked(0, true)
        filterList.setOnItemClickListener { _, _, position, _ ->
            filtersAdapter!!.currentFilter = filters[position]
            // The preview is redrawn from the original with the chosen filter; for example,
            // tapping position 1 shows the grey version.
            binding.preview.setImageBitmap(getEditedBitmap())
        }
        // each mode button shows its own view and hides the other two
        val modes = mapOf(R.id.crop_mode to binding.cropImageView, R.id.filter_mode to filterList, R.id.draw_mode to binding.editorDrawCanvas)
        modes.forEach { (id, view) ->
            root.requireViewById<View>(id).setOnClickListener {
                // For example, pressing filter_mode makes filterList visible and hides the crop
                // view and the draw canvas.
                modes.values.forEach { it.beVisibleIf(it == view) }
                // On every mode switch the canvas gets the current filtered bitmap, so drawing
                // sits on top of the chosen filter.
                binding.editorDrawCanvas.updateBackgroundBitmap(getEditedBitmap())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Once this flag is true, coming back to the activity closes it.
        if (openedExternalEditor) {
            finish()
        }
    }

    fun getFiltersAdapter() = filtersAdapter

    /**
     * With no adapter or no current filter, the original bitmap is returned as it is.
     */
    fun getEditedBitmap(): Bitmap = filtersAdapter?.currentFilter?.apply(originalBitmap) ?: originalBitmap

    fun prepareSave() {
        binding.editorDrawCanvas.updateBackgroundBitmap(getEditedBitmap())
    }

    fun getNewFilePath(): Pair<String, Boolean> {
        // Only a uri with no scheme, which is the form onCreate stores for file data, yields a
        // direct path. The pair's second value is true only in this case.
        val path = uri?.takeIf { it.scheme == null }?.path
        if (path != null) {
            return Pair(path, true)
        }
        // Example: a saveUri ending in photo.png gives the name photo and the target photo.jpg in
        // the public pictures directory; a uri with no last segment gives image.jpg.
        val name = saveUri.lastPathSegment?.substringAfterLast('/')?.substringBeforeLast('.') ?: "image"
        return Pair(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "$name.jpg").path, false)
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        val bitmap = result.bitmap
        // A crop with no bitmap shows an error and keeps the editor open.
        if (bitmap == null) {
            toast(R.string.unknown_error_occurred)
            return
        }
        val pair = getNewFilePath()
        // The bitmap passed on is the crop result, which the crop view produced from the data uri.
        SaveAsDialog(this, pair.first, pair.second, SaveToFileCallback(this, bitmap))
    }
}

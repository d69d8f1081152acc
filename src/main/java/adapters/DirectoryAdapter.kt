/*
 * Binds folder entries to RecyclerView rows. onCreateViewHolder picks the list or grid layout from
 * isListView, and onBindViewHolder binds the matching view binding and fills the name, media count
 * and, in the list layout only, the full path. A row's click opens MediaActivity with the folder
 * path in the "directory" extra.
 */
package adapters

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.binding.DirectoryItemBinding
import app.gallery.binding.DirectoryItemPathBinding
import com.shuangxiang.gallery.R
import com.shuangxiang.gallery.activities.MainActivity
import com.shuangxiang.gallery.activities.MediaActivity
import com.simplemobiletools.commons.extensions.baseConfig
import models.DirectoryEntry

/** The folders of MainActivity as a grid of DirectoryItem views or a list of DirectoryItemPath views; a click opens the folder. */
class DirectoryAdapter(val activity: MainActivity, var dirs: ArrayList<DirectoryEntry>, val isListView: Boolean) :
    RecyclerView.Adapter<DirectoryAdapter.Holder>() {
    /**
     * Read once at construction; a new value reaches only rows that are bound after it is set.
     */
    var textColor = activity.baseConfig.textColor

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = dirs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // isListView is fixed for the adapter, so every holder uses the same layout and a single
        // view type is enough.
        val layout = if (isListView) R.layout.directory_item_path else R.layout.directory_item
        return Holder(activity.layoutInflater.inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val dir = dirs[position]
        // Both layouts have dirName and photoCount views, so both branches assign these two and
        // the shared code below fills them.
        val name: TextView
        val count: TextView
        if (isListView) {
            val binding = DirectoryItemPathBinding.bind(holder.itemView)
            binding.dirPath.text = dir.path
            name = binding.dirName
            count = binding.photoCount
        } else {
            val binding = DirectoryItemBinding.bind(holder.itemView)
            name = binding.dirName
            count = binding.photoCount
        }
        name.text = dir.filename
        name.setTextColor(textColor)
        count.text = dir.mediaCount.toString()
        // The listener is set again on each bind, so a recycled view opens the folder it now
        // shows.
        holder.itemView.setOnClickListener {
            activity.startActivity(Intent(activity, MediaActivity::class.java).putExtra("directory", dir.path))
        }
    }
}

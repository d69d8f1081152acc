/*
 * Renames the given paths through two pages, a simple tab and a pattern tab, which are swapped by
 * tapping their titles in a header above a view pager. OK is wired after show, so the dialog stays
 * open until the visible tab's dialogConfirmed returns true. Only then is the dialog dismissed and
 * callback run. Cancel just closes it.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.views.MyTextView
import com.simplemobiletools.commons.views.MyViewPager
import com.simplemobiletools.commons.views.RenameTab

class RenameDialog(val activity: Activity, val paths: ArrayList<String>, val useMediaFileExtension: Boolean, val callback: () -> Unit) {
    val viewPager = MyViewPager(activity)
    val tabs = ArrayList<View>()
    val dialog: AlertDialog

    init {
        val inflater = LayoutInflater.from(activity)
        val header = LinearLayout(activity)
        // Each pair is a layout and its title. The layout is inflated with the pager as parent but
        // not attached, and its root must be a RenameTab or the cast throws.
        listOf(R.layout.tab_rename_simple to R.string.rename_simple, R.layout.tab_rename_pattern to R.string.rename_pattern).forEach { (layout, title) ->
            val tab = inflater.inflate(layout, viewPager, false)
            (tab as RenameTab).initTab(paths)
            // Read before the add, so it equals the tab's position in tabs and in the pager: 0 for
            // simple and 1 for pattern.
            val index = tabs.size
            tabs.add(tab)
            header.addView(MyTextView(activity).apply {
                setText(title)
                setPadding(24, 16, 24, 16)
                setOnClickListener { viewPager.currentItem = index }
            })
        }
        // Set after both tabs exist, since getCount reads tabs.size.
        viewPager.adapter = TabsAdapter()
        val holder = LinearLayout(activity)
        holder.orientation = LinearLayout.VERTICAL
        holder.addView(header)
        holder.addView(viewPager)
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.rename)
            .setView(holder)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, ConfirmRenameClickListener(1, this))
            .show()
        // Setting the button's listener after show replaces the dialog's own handling, which would
        // otherwise dismiss on OK. A rejected input therefore keeps the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(DialogViewClickListener(0, this))
    }

    /**
     * The pager's current page is an index into tabs, because the adapter serves tabs in list
     * order.
     */
    fun getCurrentTab() = tabs[viewPager.currentItem] as RenameTab

    private inner class TabsAdapter : PagerAdapter() {
        override fun getCount() = tabs.size

        /**
         * Tabs are built once, so the adapter only attaches the existing view and returns it as
         * the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(tabs[position])
            return tabs[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // Detaches the view but keeps it in tabs, so the same view object is reattached when
            // its page returns.
            container.removeView(item as View)
        }
    }

    companion object {
        @JvmStatic
        fun onViewClick(dialog: RenameDialog, view: View) {
            // dialogConfirmed receives useMediaFileExtension. A false result leaves the dialog
            // open and does nothing else.
            if (dialog.getCurrentTab().dialogConfirmed(dialog.useMediaFileExtension)) {
                dialog.dialog.dismiss()
                dialog.callback()
            }
        }

        @JvmStatic
        fun onDialogClick(dialog: RenameDialog, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }
    }
}

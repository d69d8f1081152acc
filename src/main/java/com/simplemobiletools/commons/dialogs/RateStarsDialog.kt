/*
 * Shows five star images and asks for a rating. A tap on any star marks the app as rated. Five
 * stars open the store page and any other rating shows a thank-you toast. The dialog then closes,
 * and Later only closes it.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.baseConfig
import com.simplemobiletools.commons.extensions.launchStorePage
import com.simplemobiletools.commons.extensions.toast

class RateStarsDialog(val activity: Activity) {
    val stars = LinearLayout(activity)
    val dialog: AlertDialog

    init {
        for (i in 1..5) {
            val star = ImageView(activity)
            star.setImageResource(android.R.drawable.btn_star_big_off)
            star.setOnClickListener(MultiViewClickListener(2, this))
            stars.addView(star)
        }
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.rate_our_app)
            .setView(stars)
            .setNegativeButton(R.string.later, null)
            .show()
    }

    companion object {
        @JvmStatic
        fun onViewClick(dialog: RateStarsDialog, view: View) {
            // The star's position in the row gives the rating; for example, the third star has
            // index 2, so the rating is 3.
            val rating = dialog.stars.indexOfChild(view) + 1
            // Set for every rating, not only five, so low ratings also count as rated.
            dialog.activity.baseConfig.wasAppRated = true
            if (rating == 5) {
                dialog.activity.launchStorePage()
            } else {
                dialog.activity.toast(R.string.thank_you)
            }
            dialog.dialog.dismiss()
        }
    }
}

/*
 * Lets the user edit five theme colors. They are copied from baseConfig into a local array, shown
 * as swatches and changed through a color picker. They are written back only when the save menu
 * item reaches handleMenuItemClick, so leaving any other way discards the edits.
 */
package com.simplemobiletools.commons.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.databinding.ActivityCustomizationBinding
import com.simplemobiletools.commons.dialogs.LineColorPickerDialog
import com.simplemobiletools.commons.extensions.baseConfig

class CustomizationActivity : BaseSimpleActivity() {
    lateinit var binding: ActivityCustomizationBinding
    /**
     * Indexes 0 to 4 hold the text, background, primary, accent and app icon colors; the swatches,
     * the click holders and saveChanges all use this same order.
     */
    private val colors = IntArray(5)
    private lateinit var swatches: Array<ImageView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomizationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val config = baseConfig
        colors[0] = config.textColor
        colors[1] = config.backgroundColor
        colors[2] = config.primaryColor
        colors[3] = config.accentColor
        colors[4] = config.appIconColor
        binding.apply {
            swatches = arrayOf(customizationTextColor, customizationBackgroundColor, customizationPrimaryColor, customizationAccentColor, customizationAppIconColor)
            arrayOf(customizationTextColorHolder, customizationBackgroundColorHolder, customizationPrimaryColorHolder, customizationAccentColorHolder, customizationAppIconColorHolder)
                .forEachIndexed { index, holder -> holder.setOnClickListener { pickColor(index) } }
            // On this screen the theme label is fixed to the custom entry and the apply-to-all row
            // is hidden.
            customizationTheme.setText(R.string.custom)
            applyToAllHolder.visibility = View.GONE
            customizationToolbar.inflateMenu(R.menu.menu_customization)
            // Menu clicks go to a MenuClickHandler built with this activity; handleMenuItemClick
            // below is the static entry point that saves.
            customizationToolbar.setOnMenuItemClickListener(color.MenuClickHandler(0, this@CustomizationActivity))
        }
        updateSwatches()
    }

    private fun updateSwatches() {
        swatches.forEachIndexed { index, swatch -> swatch.setBackgroundColor(colors[index]) }
    }

    private fun pickColor(index: Int) {
        // A cancelled pick leaves both the array and the swatches unchanged.
        LineColorPickerDialog(this, colors[index]) { wasPositivePressed, color ->
            if (wasPositivePressed) {
                colors[index] = color
                updateSwatches()
            }
        }
    }

    private fun saveChanges() {
        // Each slot is written to its matching config property, and then the screen closes.
        baseConfig.apply {
            textColor = colors[0]
            backgroundColor = colors[1]
            primaryColor = colors[2]
            accentColor = colors[3]
            appIconColor = colors[4]
        }
        finish()
    }

    companion object {
        @JvmStatic
        fun handleMenuItemClick(activity: CustomizationActivity, item: MenuItem): Boolean {
            // Only the save item is consumed; every other item returns false so that default
            // handling can run.
            if (item.itemId == R.id.save) {
                activity.saveChanges()
                return true
            }
            return false
        }
    }
}

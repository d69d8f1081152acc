/*
 * Checks under Robolectric that the generated view bindings inflate their layouts and expose views
 * under the expected fields. It also checks that binding a view from one layout with another
 * layout's binding fails.
 */
package com.simplemobiletools.commons

import android.app.Activity
import android.view.LayoutInflater
import com.simplemobiletools.commons.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonsBindingsTest {
    /**
     * A single inflater, taken from a fully set-up throwaway Activity, serves every inflate call,
     * so layouts inflate against an Activity context.
     */
    private val inflater = LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun commonsBindingsBindTheirLayouts() {
        // Where a layout's root is a named view, the test checks that root and the field are the
        // same object; in the other cases it compares the field's id with its R.id.
        ActionbarTitleBinding.inflate(inflater).apply { assertTrue(root === actionbarTitle) }
        ActivityCustomizationBinding.inflate(inflater).apply { assertTrue(root === customizationCoordinator) }
        ActivityManageBlockedNumbersBinding.inflate(inflater).apply { assertEquals(R.id.block_hidden, blockHidden.id) }
        BottomTablayoutItemBinding.inflate(inflater).apply { assertEquals(R.id.tab_item_label, tabItemLabel.id) }
        DialogAddBlockedNumberBinding.inflate(inflater).apply { assertTrue(root === dialogHolder) }
        TabRenamePatternBinding.inflate(inflater).apply { assertEquals(R.id.rename_items_value, renameItemsValue.id) }
        TabRenameSimpleBinding.inflate(inflater).apply { assertTrue(root === renameSimpleHolder) }
        // The tab item's root lacks the dialog's views, so bind must throw NullPointerException.
        // The message must end with the resource name of the edittext that the dialog requires.
        val error = assertThrows(NullPointerException::class.java) {
            DialogAddBlockedNumberBinding.bind(BottomTablayoutItemBinding.inflate(inflater).root)
        }
        assertTrue(error.message!!, error.message!!.endsWith("id/add_blocked_number_edittext"))
    }
}

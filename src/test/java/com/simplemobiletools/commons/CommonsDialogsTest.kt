/*
 * Drives the shared dialogs under Robolectric by clicking their buttons and views. It then checks
 * the callbacks they fire, the files they rename or create, the settings they store and the store
 * intents they start. After each button click the main looper is idled, so that posted callbacks
 * and dismissals run before the asserts. The last test walks from the settings screen into the
 * customization screen and saves a picked colour through its toolbar menu.
 */
package com.simplemobiletools.commons

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.shuangxiang.gallery.activities.SettingsActivity
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.dialogs.*
import com.simplemobiletools.commons.extensions.baseConfig
import com.simplemobiletools.commons.helpers.CONFLICT_OVERWRITE
import com.simplemobiletools.commons.helpers.VIEW_TYPE_LIST
import com.simplemobiletools.commons.models.AlarmSound
import com.simplemobiletools.commons.models.RadioItem
import com.simplemobiletools.commons.views.RenamePatternTab
import com.simplemobiletools.commons.views.RenameSimpleTab
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CommonsDialogsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own Activity and its own
     * queue of started intents.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Runs the tasks queued on Robolectric's main looper; without this, work the dialogs post
     * would still be pending at the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(dialog: AlertDialog, which: Int = BUTTON_POSITIVE) {
        dialog.getButton(which).performClick()
        idle()
    }

    /**
     * The dialog shown most recently by any code, used to reach dialogs that a tested dialog opens
     * by itself.
     */
    private fun latest() = ShadowAlertDialog.getLatestAlertDialog()

    /**
     * Removes the next started intent from the shadow's queue and gives its data URI, or null when
     * nothing was started, so each call checks one fresh start.
     */
    private fun startedUri() = shadowOf(activity).nextStartedActivity?.data?.toString()

    /**
     * Collects the text of every TextView, depth first through nested groups; leaf views that are
     * not TextViews add nothing.
     */
    private fun texts(group: ViewGroup): List<String> = (0 until group.childCount).map { group.getChildAt(it) }
        .flatMap { if (it is ViewGroup) texts(it) else listOfNotNull((it as? TextView)?.text?.toString()) }

    @Test
    fun radioGroupItemCallsBackItsIdAndCancelCallsCancel() {
        var picked: Any? = null
        var cancelled = false
        val items = arrayListOf(RadioItem(1, "one"), RadioItem(2, "two"), RadioItem(3, "three"))
        val dialog = RadioGroupDialog(activity, items, 1, 0, false, { cancelled = true }) { picked = it }
        // Clicking the second item must call back with that item's id, 2, and must close the
        // dialog without any button press.
        dialog.radioGroup.getChildAt(1).performClick()
        assertEquals(2, picked)
        assertFalse(dialog.dialog.isShowing)
        // A second dialog covers the other path: cancelling runs the cancel callback, which
        // arrives only once the looper is idled.
        RadioGroupDialog(activity, items, 1, 0, false, { cancelled = true }) { picked = it }.dialog.cancel()
        idle()
        assertTrue(cancelled)
    }

    @Test
    fun confirmationAndWritePermissionCallBack() {
        val results = ArrayList<Boolean>()
        click(ConfirmationAdvancedDialog(activity, "sure?", 0, R.string.yes, R.string.no) { results.add(it) }.dialog)
        click(ConfirmationAdvancedDialog(activity, "sure?", 0, R.string.yes, R.string.no) { results.add(it) }.dialog, BUTTON_NEGATIVE)
        click(WritePermissionDialog(activity) { results.add(true) }.dialog)
        // The positive button gives true and the negative gives false, and the permission dialog's
        // positive button calls back. The exact three-element list shows that each click fired one
        // callback.
        assertEquals(listOf(true, false, true), results)
    }

    @Test
    fun renameThroughSimpleAndPatternTabs() {
        val dir = File(activity.filesDir, "ren").apply { mkdirs() }
        // Two files, a.jpg and b.jpg, each holding its own name as text.
        val paths = arrayListOf("a.jpg", "b.jpg").map { File(dir, it).apply { writeText(it) }.absolutePath } as ArrayList<String>
        var done = 0
        val simple = RenameDialog(activity, paths, true) { done++ }
        click(simple.dialog)
        // Pressing OK while the simple tab's value is still empty must leave the dialog showing.
        assertTrue(simple.dialog.isShowing)
        (simple.getCurrentTab() as RenameSimpleTab).binding.renameSimpleValue.setText("_x")
        click(simple.dialog)
        // With _x entered, OK renames both files by placing the text before the extension, so
        // a.jpg becomes a_x.jpg.
        assertEquals(listOf("a_x.jpg", "b_x.jpg"), dir.list()!!.sorted())

        val pattern = RenameDialog(activity, arrayListOf(File(dir, "b_x.jpg").absolutePath), true) { done++ }
        // Page 1 of the pager holds the pattern tab; getCurrentTab then returns a
        // RenamePatternTab.
        pattern.viewPager.currentItem = 1
        (pattern.getCurrentTab() as RenamePatternTab).binding.renameItemsValue.setText("img_%i")
        click(pattern.dialog)
        // Pattern img_%i applied to the single file b_x.jpg yields img_1.jpg, while a_x.jpg, which
        // was not passed in, keeps its name.
        assertEquals(listOf("a_x.jpg", "img_1.jpg"), dir.list()!!.sorted())
        // Across three OK presses, the callbacks fired twice in total.
        assertEquals(2, done)
    }

    @Test
    fun filePickerCreatesFolderFollowsBreadcrumbsAndPicks() {
        val root = File(activity.filesDir, "pick").apply { mkdirs() }
        var picked: String? = null
        val picker = FilePickerDialog(activity, root.absolutePath, false, false, false, true, false, false, false) { picked = it }
        // The fab opens a name dialog whose whole view is a text field; that dialog is reached
        // through latest().
        picker.fab.performClick()
        val nameDialog = latest() as AlertDialog
        (shadowOf(nameDialog).view as TextView).text = "New"
        click(nameDialog)
        assertTrue(File(root, "New").isDirectory)
        // Confirming "New" creates root/New and moves the picker into it.
        assertEquals(File(root, "New").absolutePath, picker.currPath)
        // The last breadcrumb is the current folder, New; clicking the one before it returns to
        // root, which OK then picks.
        picker.breadcrumbs.getChildAt(picker.breadcrumbs.childCount - 2).performClick()
        click(picker.dialog)
        assertEquals(root.absolutePath, picked)
    }

    @Test
    fun conflictPermissionAndViewTypeDialogs() {
        var result: Pair<Int, Boolean>? = null
        FileConflictDialog(activity, "a.jpg", true) { r, all -> result = r to all }.apply {
            radioGroup.getChildAt(1).performClick()
            applyToAll.isChecked = true
            click(dialog)
        }
        // Radio child 1 maps to CONFLICT_OVERWRITE, and the checked apply-to-all box arrives as
        // the callback's second value.
        assertEquals(CONFLICT_OVERWRITE to true, result)

        var granted = false
        click(PermissionRequiredDialog(activity, R.string.permission_required) { granted = true }.dialog)
        assertTrue(granted)

        var changed = false
        ChangeViewTypeDialog(activity) { changed = true }.apply { listButton.performClick(); click(dialog) }
        assertTrue(changed)
        // Choosing the list button and OK calls back and also stores VIEW_TYPE_LIST in the shared
        // config.
        assertEquals(VIEW_TYPE_LIST, activity.baseConfig.viewType)
    }

    @Test
    fun colorPickerOkAndCancelAndAlarmSound() {
        val results = ArrayList<Pair<Boolean, Int>>()
        LineColorPickerDialog(activity, 0) { ok, color -> results.add(ok to color) }.apply {
            line.getChildAt(3).performClick()
            click(dialog)
        }
        LineColorPickerDialog(activity, 0) { ok, color -> results.add(ok to color) }.apply { click(dialog, BUTTON_NEGATIVE) }
        // Clicking child 3 of the colour line and then OK yields true with 0xFF3F51B5. The
        // negative button yields false with 0.
        assertEquals(listOf(true to android.graphics.Color.parseColor("#FF3F51B5"), false to 0), results)

        var sound: AlarmSound? = null
        SelectAlarmSoundDialog(activity, "silent") { sound = it }.apply { radioGroup.getChildAt(1).performClick(); click(dialog) }
        // Clicking the second radio child and then OK delivers the sound whose id is 1.
        assertEquals(1, sound!!.id)
    }

    @Test
    fun storeDialogsOpenTheStorePage() {
        // Every store dialog must open this market URI for the app's own package.
        val store = "market://details?id=${activity.packageName}"
        click(PurchaseThankYouDialog(activity).dialog)
        assertEquals(store, startedUri())

        val locked = FeatureLockedDialog(activity) {}
        click(locked.dialog)
        assertEquals(store, startedUri())
        // The feature-locked dialog opens the store but stays shown, whereas the upgrade dialog
        // below closes after doing the same.
        assertTrue(locked.dialog.isShowing)

        val upgrade = UpgradeToProDialog(activity)
        click(upgrade.dialog)
        assertEquals(store, startedUri())
        assertFalse(upgrade.dialog.isShowing)

        // Tapping the fifth star opens the store at once, with no button press, and marks the app
        // as rated in the config.
        RateStarsDialog(activity).stars.getChildAt(4).performClick()
        assertEquals(store, startedUri())
        assertTrue(activity.baseConfig.wasAppRated)
    }

    @Test
    fun propertiesAddsTheSizeLater() {
        val dir = File(activity.filesDir, "props").apply { mkdirs() }
        File(dir, "a.bin").writeBytes(ByteArray(2048))
        val dialog = PropertiesDialog(activity, dir.absolutePath, false)
        var tries = 0
        // A 2048-byte file must show as 2 kB (2048 / 1024). Because the size appears only later,
        // the loop polls up to about 100 times, each time sleeping 20 ms and idling the looper so
        // the posted update can run.
        while (!texts(dialog.propertyViews).contains("2 kB") && tries++ < 100) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(texts(dialog.propertyViews).contains("2 kB"))
    }

    @Test
    fun settingsOpenCustomizationWhoseMenuSavesThePickedColor() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding.customizeColors.performClick()
        // Clicking customize colors starts an intent, and that intent is fed into a fresh
        // CustomizationActivity.
        val screen = Robolectric.buildActivity(CustomizationActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        screen.binding.customizationPrimaryColorHolder.performClick()
        val picker = latest() as AlertDialog
        ((shadowOf(picker).view as ViewGroup).getChildAt(0)).performClick()
        click(picker)
        assertTrue(screen.binding.customizationToolbar.menu.performIdentifierAction(R.id.save, 0))
        assertEquals(android.graphics.Color.parseColor("#FFF44336"), screen.baseConfig.primaryColor)
        assertTrue(screen.isFinishing)
    }
}

/*
 * Offers alarm sounds as radio buttons: a silent entry, the system default, then every alarm tone
 * the ringtone manager lists. The entry whose uri matches currentUri starts checked. OK finds the
 * checked button's position in sounds and passes that sound to callback, or null when none is
 * checked.
 */
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.media.RingtoneManager
import android.view.View
import android.widget.RadioGroup
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.getCheckedIndex
import com.simplemobiletools.commons.models.AlarmSound
import com.simplemobiletools.commons.views.MyCompatRadioButton

class SelectAlarmSoundDialog(val activity: Activity, currentUri: String, val callback: (alarmSound: AlarmSound?) -> Unit) {
    val sounds = ArrayList<AlarmSound>()
    val radioGroup = RadioGroup(activity)
    val dialog: AlertDialog

    init {
        // Entry ids equal their positions in sounds. This one is 0, the default is 1, and each
        // tone takes the list size when it is added.
        sounds.add(AlarmSound(0, activity.getString(R.string.no_sound), "silent"))
        val defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        // getDefaultUri can return null, and then the default entry gets an empty uri.
        sounds.add(AlarmSound(1, activity.getString(R.string.default_sound), defaultUri?.toString() ?: ""))
        val manager = RingtoneManager(activity)
        manager.setType(RingtoneManager.TYPE_ALARM)
        // A null cursor leaves only the first two entries. use closes the cursor when done.
        manager.cursor?.use { cursor ->
            while (cursor.moveToNext()) {
                val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
                // The uri is looked up by cursor position while the cursor sits on that row.
                val uri = manager.getRingtoneUri(cursor.position).toString()
                sounds.add(AlarmSound(sounds.size, title, uri))
            }
        }
        sounds.forEach { sound ->
            val button = MyCompatRadioButton(activity).apply { id = View.generateViewId(); text = sound.title }
            radioGroup.addView(button)
            // If no uri matches, nothing starts checked. If several match, the later check wins.
            if (sound.uri == currentUri) {
                radioGroup.check(button.id)
            }
        }
        dialog = AlertDialog.Builder(activity)
            .setView(radioGroup)
            .setPositiveButton(R.string.ok, SwitchingDialogClickListener(1, this))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        @JvmStatic
        fun onDialogClick(dialog: SelectAlarmSoundDialog, dialogInterface: DialogInterface, which: Int) {
            // Buttons were added in the same order as sounds, so the child index is the sound
            // index. With nothing checked it is -1, and getOrNull yields null.
            val index = dialog.radioGroup.getCheckedIndex()
            dialogInterface.dismiss()
            dialog.callback(dialog.sounds.getOrNull(index))
        }
    }
}

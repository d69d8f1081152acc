/*
 * One alarm choice: an id, a shown title and a uri string; in SelectAlarmSoundDialog the id equals
 * the list position.
 */
package com.simplemobiletools.commons.models

data class AlarmSound(val id: Int, val title: String, val uri: String)

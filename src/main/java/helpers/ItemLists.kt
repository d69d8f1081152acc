package helpers

import models.Medium

object ItemLists {
    /** Existing items keep their places; a new item with the same key (a medium's path) replaces the old one, others are appended. */
    fun merge(existing: ArrayList<*>, newItems: ArrayList<*>): ArrayList<Any?> {
        val merged = LinkedHashMap<Any?, Any?>()
        (existing + newItems).forEach { merged[(it as? Medium)?.path ?: it] = it }
        return ArrayList(merged.values)
    }
}

package helpers

import models.Medium

/** Receives each loaded media list and hands a snapshot of it to its owner. */
class MediaHandler(private val callback: (ArrayList<Medium>) -> Unit) {
    fun takeScreenshot(media: ArrayList<Medium>) = callback(ArrayList(media))
}

/*
 * One media file's database row and listing entry; isAnimated is true only for the GIF type.
 */
package models

import helpers.TYPE_GIFS

data class Medium(
    var id: Long? = null,
    var name: String = "",
    var path: String = "",
    var parentPath: String = "",
    var modified: Long = 0L,
    var taken: Long = 0L,
    var size: Long = 0L,
    var type: Int = 0,
    var isFavorite: Boolean = false,
) {
    fun isAnimated() = type == TYPE_GIFS
}

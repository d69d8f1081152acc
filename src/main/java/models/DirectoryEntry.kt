/*
 * Summary of one media folder; getDirectories fills it, with mediaTypes the OR of its media's
 * TYPE_ bits.
 */
package models

data class DirectoryEntry(
    var id: Long? = null,
    var path: String = "",
    var thumbnail: String = "",
    var filename: String = "",
    var mediaCount: Int = 0,
    var lastModified: Long = 0L,
    var dateTaken: Long = 0L,
    var size: Long = 0L,
    var location: Int = 0,
    var mediaTypes: Int = 0,
    var sortValue: String = "",
)

/*
 * Holds a list of items of any type and receives new lists.
 */
package handlers

interface ItemsCallback {
    val items: ArrayList<*>

    fun onItems(items: ArrayList<*>)
}

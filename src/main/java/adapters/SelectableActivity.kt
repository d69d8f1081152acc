/*
 * Lets the adapters package refer to the selectable media adapter by this name.
 */
package adapters

typealias SelectableActivity = app.selection.SelectableActivity

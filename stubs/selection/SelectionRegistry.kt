// Stand-in for Compose SelectionRegistrar: the registrar of a selectable text.
package selection

interface SelectionRegistry {
    /** Removes this text's selectable from the registrar. */
    fun detach()
}

package state

/** Decides when a state write changes the value and how conflicting writes merge. */
interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean

    fun merge(previous: T, current: T, applied: T): T? = null
}

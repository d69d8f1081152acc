// Stand-in for the Compose runtime SnapshotMutableState: a mutable state with its mutation policy.
package snapshots

import state.SnapshotMutationPolicy

interface SnapshotMutableState<T> {
    var value: T
    val policy: SnapshotMutationPolicy<T>

    operator fun component1(): T

    operator fun component2(): (T) -> Unit
}

// Stand-in for the Compose runtime snapshot system: one global snapshot whose records hold the values.
package snapshots

class Snapshot(val id: Int) {
    var readObserver: ((Any) -> Unit)? = null
    var writeObserver: ((Any) -> Unit)? = null
}

val lock = Any()

private val global = Snapshot(1)

/**
 * Always gives the one global snapshot with id 1, unlike Compose, where the current snapshot can
 * be per thread and ids advance.
 */
fun currentSnapshot(): Snapshot = global

fun <T : StateRecord> current(record: T): T {
    val id = currentSnapshot().id
    var best: StateRecord? = null
    var r: StateRecord? = record
    while (r != null) {
        if (r.snapshotId <= id && (best == null || r.snapshotId > best.snapshotId)) best = r
        r = r.next
    }
    @Suppress("UNCHECKED_CAST")
    return (best ?: error("No readable state record")) as T
}

fun <T : StateRecord> readable(record: T, state: StateObject): T {
    currentSnapshot().readObserver?.invoke(state)
    return current(record)
}

fun <T : StateRecord> overwritableRecord(record: T, state: StateObject, snapshot: Snapshot, candidate: T): T {
    if (candidate.snapshotId == snapshot.id) return candidate
    @Suppress("UNCHECKED_CAST")
    val created = candidate.create() as T
    created.snapshotId = snapshot.id
    created.next = record
    state.prependStateRecord(created)
    return created
}

fun notifyWrite(snapshot: Snapshot, state: StateObject) {
    snapshot.writeObserver?.invoke(state)
}

// Stand-in for the Compose runtime StateRecord: one value of a state object, valid from its snapshot on.
package snapshots

abstract class StateRecord {
    var snapshotId: Int = currentSnapshot().id
    var next: StateRecord? = null

    abstract fun assign(from: StateRecord)

    abstract fun create(): StateRecord
}

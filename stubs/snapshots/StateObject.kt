// Stand-in for the Compose runtime StateObject: an object whose value lives in a chain of records.
package snapshots

interface StateObject {
    val firstStateRecord: StateRecord

    fun prependStateRecord(value: StateRecord)

    fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? = null
}

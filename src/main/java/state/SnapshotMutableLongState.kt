/*
 * Holds a Long as snapshot-aware state, keeping each value in a LongStateRecord chain that starts
 * at head. Reads and writes go through the snapshot helpers, so each snapshot resolves its own
 * record. A write of an unchanged value does nothing. Any other write updates an overwritable
 * record under the shared lock and then reports it through notifyWrite. The value, longValue and
 * destructuring accessors all route to the same record.
 */
package state

import snapshots.SnapshotMutableState
import snapshots.StateObject
import snapshots.StateRecord
import snapshots.current
import snapshots.currentSnapshot
import snapshots.lock
import snapshots.notifyWrite
import snapshots.overwritableRecord
import snapshots.readable

open class SnapshotMutableLongState(value: Long) : StateObject, MutableLongState, SnapshotMutableState<Long> {
	/**
	 * create copies the value into a new record, and assign expects another LongStateRecord,
	 * throwing ClassCastException otherwise.
	 */
	class LongStateRecord(var value: Long) : StateRecord() {
		override fun assign(from: StateRecord) {
			value = (from as LongStateRecord).value
		}

		override fun create(): StateRecord = LongStateRecord(value)
	}

	var head = LongStateRecord(value)

	final override val firstStateRecord: StateRecord
		get() = head

	final override var longValue: Long
		get() = readable(head, this).value
		set(value) {
			// Writing 5 over a current 5 touches no record and sends no notification.
			val currentRecord = current(head)
			if (currentRecord.value != value) {
				val next = head
				val snapshot = synchronized(lock) {
					val snapshot = currentSnapshot()
					overwritableRecord(next, this, snapshot, currentRecord).value = value
					snapshot
				}
				notifyWrite(snapshot, this)
			}
		}

	final override val policy: SnapshotMutationPolicy<Long>
		get() = StructuralEqualityPolicy as SnapshotMutationPolicy<Long>

	final override operator fun component1(): Long = longValue

	final override operator fun component2(): (Long) -> Unit = { value -> this.longValue = value }

	final override var value: Long
		get() = longValue
		set(value) {
			longValue = value
		}

	final override fun prependStateRecord(value: StateRecord) {
		head = value as LongStateRecord
	}

	final override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
		// Two records merge only when they hold the same value: current 3 with applied 3 returns
		// current, while 3 with 4 returns null.
		return if ((current as LongStateRecord).value == (applied as LongStateRecord).value) current else null
	}

	final override fun toString(): String {
		val current = current(head)
		return "MutableLongState(value=${current.value})@${hashCode()}"
	}
}

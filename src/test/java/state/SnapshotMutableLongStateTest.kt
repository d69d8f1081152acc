/*
 * Checks that SnapshotMutableLongState reports reads and writes to the current snapshot's
 * observers, skips a write of an unchanged value, and keeps a record on merge only when the values
 * agree.
 */
package state

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import snapshots.currentSnapshot

class SnapshotMutableLongStateTest {
    @Test
    fun readWriteSkipAndMerge() {
        val state = SnapshotMutableLongState(5)
        val reads = ArrayList<Any>()
        val writes = ArrayList<Any>()
        val snapshot = currentSnapshot()
        snapshot.readObserver = { reads.add(it) }
        snapshot.writeObserver = { writes.add(it) }
        // The observers sit on the shared current snapshot, so the finally block clears them even
        // when an assert fails.
        try {
            assertEquals(5L, state.longValue)
            assertEquals(listOf<Any>(state), reads)
            state.value = 9
            state.longValue = 9
            // Writing 9 through value and then through longValue notifies only once, because the
            // second write repeats the same value.
            assertEquals(listOf<Any>(state), writes)
            // component2 is a setter; writing 3 through it adds the second write.
            state.component2()(3)
            assertEquals(3L, state.component1())
            assertEquals(2, writes.size)
        } finally {
            snapshot.readObserver = null
            snapshot.writeObserver = null
        }
        val one = SnapshotMutableLongState.LongStateRecord(1)
        val other = SnapshotMutableLongState.LongStateRecord(2)
        // When the third record equals the second in value (both 1), the second record is returned
        // as is; when the third holds 2 against a second of 1, the result is null.
        assertSame(one, state.mergeRecords(other, one, SnapshotMutableLongState.LongStateRecord(1)))
        assertNull(state.mergeRecords(other, one, other))
    }
}

package state

/** The policy of states whose values are the same when they are equal. */
object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?>

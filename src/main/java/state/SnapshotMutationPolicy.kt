package state

/** The mutation policy a snapshot state reports. */
interface SnapshotMutationPolicy<T>

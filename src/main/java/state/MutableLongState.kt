package state

/** A Long held in observable state without boxing. */
interface MutableLongState {
    var longValue: Long
}

package app.text

/** Density and font scale packed as (density bits shl 32) or font scale bits. */
object DensityKey {
    /** The key of (NaN, NaN): no density yet. */
    const val UNSPECIFIED: Long = 0x7FC000007FC00000L
}

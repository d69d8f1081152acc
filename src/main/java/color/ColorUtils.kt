package color

/** Colour models packed as (component count shl 32) or ordinal. */
object ColorUtils {
    const val RGB_MODEL = 0x300000000L
    const val XYZ_MODEL = 0x300000001L

    fun packedEquals(a: Long, b: Long): Boolean = a == b

    fun modelString(model: Long): String = when (model) {
        RGB_MODEL -> "Rgb"
        XYZ_MODEL -> "Xyz"
        else -> "Unknown"
    }
}

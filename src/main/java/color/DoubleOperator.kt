package color

/** One double-to-double transfer function (a colour space's curve, its inverse, or a clamped form). */
fun interface DoubleOperator {
    fun evaluate(value: Double): Double
}

package color

/** A DoubleOperator under its other name: the callbacks implement transfer, which evaluate applies. */
interface TransferFunction : DoubleOperator {
    fun transfer(value: Double): Double

    override fun evaluate(value: Double): Double = transfer(value)
}

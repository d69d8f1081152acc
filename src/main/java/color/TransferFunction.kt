package color

/** A framework colour space's OETF or EOTF, as ListenerAdapter and ObjectListener hand it on. */
fun interface TransferFunction {
    fun transfer(value: Double): Double
}

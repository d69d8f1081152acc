package color

/**
 * ICC parametric curve: encoded x to linear is (scale·x + offset)^gamma + powerOffset for
 * x >= threshold, else slope·x + linearOffset.
 */
class TransferParams(
    val gamma: Double,
    val scale: Double,
    val offset: Double,
    val slope: Double,
    val threshold: Double,
    val powerOffset: Double = 0.0,
    val linearOffset: Double = 0.0
)

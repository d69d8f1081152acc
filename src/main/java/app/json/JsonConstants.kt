package app.json

/**
 * A missing, non-numeric or overflowing property falls back to 2097152.
 */
val poolSize: Int = runCatching {
    val property: String = System.getProperty("kotlinx.serialization.json.pool.size")
    parsePoolSize(property)
}.getOrNull() ?: 2097152

private fun parsePoolSize(text: String): Int? {
    return when {
        text.isEmpty() -> null

        // A leading character below '0' can only be a sign, which needs digits after it
        text[0] < '0' && text.length == 1 -> null

        text[0] == '-' -> parsePoolSize(text, start = 1, limit = Int.MIN_VALUE, negative = true)
        text[0] == '+' -> parsePoolSize(text, start = 1, limit = -Int.MAX_VALUE, negative = false)
        text[0] < '0' -> null
        else -> parsePoolSize(text, start = 0, limit = -Int.MAX_VALUE, negative = false)
    }
}

// Accumulates the value negatively so that Int.MIN_VALUE fits; returns null on a bad digit or overflow
private fun parsePoolSize(text: String, start: Int, limit: Int, negative: Boolean): Int? {
    val radix = 10
    val limitForMaxRadix = -59652323
    var limitBeforeMul = limitForMaxRadix
    var result = 0
    var i = start

    while (i < text.length) {
        val digit = Character.digit(text[i].code, radix)
        if (digit < 0) return null

        // Before multiplying, this checks whether result * 10 could pass limit. The tighter bound
        // limit / 10 is worked out only once result crosses the first threshold.
        if (result < limitBeforeMul) {
            if (limitBeforeMul == limitForMaxRadix) {
                limitBeforeMul = limit / radix
                if (result < limitBeforeMul) return null
            } else {
                return null
            }
        }

        result *= radix
        // Comparing with limit + digit keeps the subtraction itself from overflowing. For
        // "-2147483648", -214748364 * 10 = -2147483640, and subtracting 8 reaches limit exactly.
        if (result < limit + digit) return null
        result -= digit
        i++
    }
    // result is never positive here. Using -Int.MAX_VALUE as the positive limit keeps the negation
    // in range.
    return if (negative) result else -result
}

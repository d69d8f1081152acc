package app.text

/** Texts whose measured heights give the height of one line and of each further line. */
object SampleText {
    const val ONE_LINE = "HHHHHHHHHH"
    const val TWO_LINES = ONE_LINE + "\n" + ONE_LINE
}

// Stand-in for Compose AnnotatedString and its ranges.
package typesetting

class RichText(val text: String) {
    class Span<T>(val item: T, val start: Int, val end: Int)
}

// Stand-in for Compose AnnotatedString and its ranges.
package typesetting

class RichText(val text: String) {
    class Span<T>
}

// Stand-in for Compose ParagraphIntrinsics.
package typesetting

interface ParagraphMetrics {
    fun maxIntrinsicWidth(): Float

    fun isStale(): Boolean
}

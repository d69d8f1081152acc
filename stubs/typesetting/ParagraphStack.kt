// Stand-in for Compose MultiParagraph: the laid-out annotated text.
package typesetting

class ParagraphStack(metrics: MultiParagraphMetrics, constraints: Long, maxLines: Int, ellipsis: Boolean) {
    val paragraph = SingleParagraph(metrics.paragraph, maxLines, ellipsis, constraints)

    val width: Float = paragraph.layout.width.toFloat()

    val height: Float = paragraph.height()
}

// Stand-in for Compose TextLayoutResult: keeps the packed size of a laid-out text.
package typesetting

class LayoutOutcome(layoutInput: LayoutRequest, multiParagraph: ParagraphStack, val size: Long)

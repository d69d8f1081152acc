// Stand-in for Compose TextLayoutResult: the input, the laid-out paragraphs and the packed size.
package typesetting

class LayoutOutcome(val layoutInput: LayoutRequest, val multiParagraph: ParagraphStack, val size: Long)

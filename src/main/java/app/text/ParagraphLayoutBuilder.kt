/*
 * Measures and lays out rich text with placeholders. setDensity supplies the density, and
 * getLayoutInput builds the paragraph metrics for a writing direction and caches them.
 * layoutParagraph combines those metrics with the incoming constraints into a ParagraphStack, and
 * createLayoutResult bundles that stack with every input and a constrained size. getHeightForWidth
 * follows the same path under width-only constraints and remembers its last answer. A density
 * change clears all caches, and density must be non-null before any measuring call, because each
 * one dereferences it with !!.
 */
package app.text

import fonts.FontSet
import geometry.SizePacking
import layoutrules.ConstraintRules
import textmetrics.PixelRounding
import typesetting.LayoutOutcome
import typesetting.LayoutRequest
import typesetting.MultiParagraphMetrics
import typesetting.ParagraphStack
import typesetting.PlaceholderSpec
import typesetting.RichText
import typesetting.StyleResolver
import typesetting.TextStyling
import units.ConstraintsFactory
import units.ScreenDensity
import units.WritingDirection

class ParagraphLayoutBuilder(
    var text: RichText,
    var style: TextStyling,
    var fontFamilyResolver: FontSet.Loader,
    var overflowType: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    var placeholders: List<RichText.Span<PlaceholderSpec>>?
) {
  var measurer: TextMeasureCache? = null
  var density: ScreenDensity? = null
  /**
   * Holds the packed density key that setDensity compares; it stays DensityKey.UNSPECIFIED until a
   * density arrives.
   */
  var size: Long = DensityKey.UNSPECIFIED
  var layoutDirection: WritingDirection? = null

  var cachedIntrinsics: MultiParagraphMetrics? = null
  /**
   * cachedMaxWidth and cachedLineCount hold the last width given to getHeightForWidth and the
   * pixel height computed for it; -1 means there is no entry.
   */
  var cachedMaxWidth: Int = -1
  var cachedLineCount: Int = -1
  var cachedResult: LayoutOutcome? = null

  fun getHeightForWidth(width: Int, layoutDirection: WritingDirection): Int {
    val cachedWidth = cachedMaxWidth
    val cachedHeight = cachedLineCount
    // Only an exact repeat of the last width hits. The entry is keyed on width alone and is
    // cleared only by setDensity.
    if (width == cachedWidth && cachedWidth != -1) return cachedHeight

    // The minimum width is 0, the maximum is the requested width and the height is unbounded, so
    // the result reflects wrapping at that width.
    val constraints = ConstraintsFactory.create(0, width, 0, Int.MAX_VALUE)

    val height = PixelRounding.ceilToPx(layoutParagraph(constraints, layoutDirection).height)
    cachedMaxWidth = width
    cachedLineCount = height
    return height
  }

  fun layoutParagraph(
      constraints: Long,
      layoutDirection: WritingDirection
  ): ParagraphStack {
    val intrinsics = getLayoutInput(layoutDirection)
    // The caller's constraints are adjusted for softWrap, the overflow type and the metrics'
    // maximum intrinsic width before layout.
    val finalConstraints = ConstraintRules.fitConstraints(constraints, softWrap, overflowType, intrinsics.maxIntrinsicWidth())

    // Without soft wrap, overflow type 2 keeps the text on one line; otherwise at least one line
    val firstBlockLineLimit =
        if (!softWrap && overflowType == 2)
            1
        else if (maxLines < 1) 1 else maxLines

    return ParagraphStack(
        intrinsics,
        finalConstraints,
        firstBlockLineLimit,
        overflowType == 2
    )
  }

  fun getLayoutInput(layoutDirection: WritingDirection): MultiParagraphMetrics {
    var localIntrinsics = cachedIntrinsics
    // layoutDirection is compared by identity, so only the same instance reuses the metrics;
    // metrics that report isStale are rebuilt as well.
    if (localIntrinsics == null ||
        layoutDirection !== this.layoutDirection ||
        localIntrinsics.isStale()) {
      this.layoutDirection = layoutDirection
      localIntrinsics =
        MultiParagraphMetrics(
          text,
          StyleResolver.resolve(style, layoutDirection),
          placeholders.orEmpty(),
          density!!,
          fontFamilyResolver
        )
    }

    cachedIntrinsics = localIntrinsics
    return localIntrinsics
  }

  @JvmName("applyDensity")
  fun setDensity(density: ScreenDensity?) {
    val realDensity = this.density
    // Density and font scale packed into one value
    val newSize = if (density != null) {
      // The density's float bits fill the upper 32 bits and the font scale's the lower 32; density
      // 2.0 with font scale 1.0 gives 0x400000003F800000. The mask stops sign extension from
      // toLong spilling into the upper half.
      val packedDensity = density.density.toBits().toLong()
      (density.fontScale.toBits().toLong() and 0xffffffffL) or (packedDensity shl 32)
    } else {
      DensityKey.UNSPECIFIED
    }
    // On the first assignment nothing has been measured yet, since every measuring path needs a
    // non-null density, so no cache is cleared.
    if (realDensity == null) {
      this.density = density
      this.size = newSize
      return
    }
    // A null density or a changed packed value drops the cached metrics, height and layout result.
    if (density == null || this.size != newSize) {
      this.density = density
      this.size = newSize
      this.cachedIntrinsics = null
      this.cachedMaxWidth = -1
      this.cachedLineCount = -1
      this.cachedResult = null
    }
  }

  fun createLayoutResult(
      layoutDirection: WritingDirection,
      constraints: Long,
      paragraph: ParagraphStack
  ): LayoutOutcome {
    // Records every input the layout depended on alongside the paragraph; density must be non-null
    // here.
    val input = LayoutRequest(
        text,
        style,
        placeholders.orEmpty(),
        maxLines,
        softWrap,
        overflowType,
        density!!,
        layoutDirection,
        fontFamilyResolver,
        constraints
    )
    // The paragraph's width and height are rounded through ceilToPx, packed into one Long and then
    // bounded by the caller's constraints.
    val layoutSize = ConstraintsFactory.constrainSize(
        constraints,
        SizePacking.pack(PixelRounding.ceilToPx(paragraph.width), PixelRounding.ceilToPx(paragraph.height))
    )
    return LayoutOutcome(input, paragraph, layoutSize)
  }
}

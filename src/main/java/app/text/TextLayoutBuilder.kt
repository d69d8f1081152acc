/*
 * Measures a plain String. setDensity stores the density and calls reset when it changes.
 * getCachedIntrinsics builds NativeParagraphMetrics for one writing direction and keeps them.
 * layoutParagraph wraps those metrics in a SingleParagraph under adjusted constraints, and
 * getHeightForWidth remembers the height for the last width it measured. Density must be non-null
 * before any measuring call, because getCachedIntrinsics dereferences it with !!.
 */
package app.text

import fonts.FontSet
import geometry.SizePacking
import layoutrules.ConstraintRules
import platformtext.NativeParagraphMetrics
import textmetrics.PixelRounding
import typesetting.ParagraphMetrics
import typesetting.SingleParagraph
import typesetting.StyleResolver
import typesetting.TextStyling
import units.ConstraintsBits
import units.ConstraintsFactory
import units.ScreenDensity
import units.WritingDirection

/** Lays out a single plain-text paragraph and caches its measurements. */
class TextLayoutBuilder(
    var text: String,
    var style: TextStyling,
    var fontFamilyResolver: FontSet.Loader,
    var overflowType: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int
) {
    var cachedIntrinsics: ParagraphMetrics? = null
    var needsLayout: Boolean = false

    var paragraph: SingleParagraph? = null

    var measurer: TextMeasureCache? = null

    var density: ScreenDensity? = null

    var layoutDirection: WritingDirection? = null

    /**
     * These hold the last width given to getHeightForWidth and the pixel height computed for it;
     * -1 means there is no entry.
     */
    var cachedWidth: Int = -1
    var cachedHeight: Int = -1

    var size: Long = DensityKey.UNSPECIFIED

    var cachedSize: Long = SizePacking.pack(0, 0)

    fun getHeightForWidth(width: Int, layoutDirection: WritingDirection): Int {
        val maxWidth = cachedWidth
        val maxHeight = cachedHeight
        // Only an exact repeat of the last width hits, and the entry ignores the layout direction.
        if (width == maxWidth && maxWidth != -1) return maxHeight

        // The width is bounded by the request and the height left unbounded, so the height
        // reflects wrapping at that width.
        val constraints = ConstraintsFactory.create(
            0,
            width,
            0,
            Int.MAX_VALUE
        )

        val height = PixelRounding.ceilToPx(layoutParagraph(constraints, layoutDirection).height())
        cachedWidth = width
        cachedHeight = height
        return height
    }

    fun layoutParagraph(constraints: Long, layoutDirection: WritingDirection): SingleParagraph {
        val intrinsics = getCachedIntrinsics(layoutDirection)
        val finalConstraints = ConstraintRules.fitConstraints(constraints, softWrap, overflowType, intrinsics.maxIntrinsicWidth())

        // Without soft wrap, overflow type 2 keeps the text on one line; otherwise at least one line
        val firstBlockLineLimit =
            if (!softWrap && overflowType == 2)
                1
            else if (maxLines < 1) 1 else maxLines

        // The cast relies on intrinsics being a NativeParagraphMetrics, the only type
        // getCachedIntrinsics creates.
        return SingleParagraph(
            intrinsics as NativeParagraphMetrics,
            firstBlockLineLimit,
            overflowType == 2,
            finalConstraints
        )
    }

    /**
     * Clearing layoutDirection forces the next getCachedIntrinsics call to rebuild, because no
     * direction is identical to null. density and size are left alone, which is why setDensity
     * assigns them before calling reset.
     */
    fun reset() {
        paragraph = null
        cachedIntrinsics = null
        layoutDirection = null
        cachedWidth = -1
        cachedHeight = -1

        cachedOffset = ConstraintsBits.Builders.fixed(0, 0)
        cachedSize = SizePacking.pack(0, 0)
        needsLayout = false
    }

    var cachedOffset: Long = ConstraintsBits.Builders.fixed(0, 0)

    @JvmName("applyDensity")
    fun setDensity(density: ScreenDensity?) {
        val realDensity = this.density
        // Density and font scale packed into one value
        val newSize = if (density != null) {
            // Density bits go in the upper 32 bits and font-scale bits in the lower 32, masked so
            // that sign extension cannot reach the upper half.
            val packedDensity = density.density.toBits().toLong()
            (density.fontScale.toBits().toLong() and 0xffffffffL) or (packedDensity shl 32)
        } else {
            DensityKey.UNSPECIFIED
        }
        // The first density only needs storing, because nothing can have been measured without
        // one.
        if (realDensity == null) {
            this.density = density
            this.size = newSize
            return
        }
        // A density change clears every cache, including the cached width and height.
        if (density == null || this.size != newSize) {
            this.density = density
            this.size = newSize
            this.reset()
        }
    }

    /**
     * Returns the paragraph metrics, recreating them when missing, stale, or laid out for
     * another direction.
     */
    fun getCachedIntrinsics(layoutDirection: WritingDirection): ParagraphMetrics {
        var localIntrinsics = cachedIntrinsics
        // A direction that is equal but is a different instance still causes a rebuild, since the
        // check uses identity.
        if (localIntrinsics == null ||
            layoutDirection !== this.layoutDirection ||
            localIntrinsics.isStale()
        ) {
            this.layoutDirection = layoutDirection
            // The metrics are built from the plain text with both list arguments empty.
            localIntrinsics = NativeParagraphMetrics(
                StyleResolver.resolve(style, layoutDirection),
                fontFamilyResolver,
                density!!,
                text,
                emptyList(),
                emptyList()
            )
        }

        cachedIntrinsics = localIntrinsics
        return localIntrinsics
    }
}

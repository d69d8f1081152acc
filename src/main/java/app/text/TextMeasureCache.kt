/*
 * Turns a minimum line count into a minimum height. It measures a sample one-line paragraph and a
 * sample two-line paragraph in the resolved style and density, then writes the resulting height
 * into packed constraints. Both sample heights are measured once per instance and then reused.
 * obtain returns the caller's own instance when it matches. Otherwise it tries the single shared
 * instance kept in the companion, and failing that it creates a new one, which takes over the
 * shared slot.
 */
package app.text

import fonts.FontSet
import kotlin.math.roundToInt
import typesetting.ParagraphFactory
import typesetting.StyleResolver
import typesetting.TextStyling
import units.ConstraintsBits
import units.ConstraintsFactory
import units.ScreenDensity
import units.WritingDirection

/** Applies a minimum line count to height constraints, caching the measured line heights. */
class TextMeasureCache(
    val layoutDirection: WritingDirection,
    val style: TextStyling,
    val density: ScreenDensity,
    val fontFamilyResolver: FontSet.Loader
) {
    /**
     * The style is resolved once at construction, and both sample paragraphs are measured in it.
     */
    val resolvedStyle: TextStyling = StyleResolver.resolve(style, layoutDirection)

    /** Height added by each line after the first. */
    var cachedLineHeight: Float = Float.NaN

    /** Height of a single line. */
    var cachedOneLineHeight: Float = Float.NaN

    /**
     * minLines is the minimum number of lines; constraints are packed constraints whose width bounds
     * pass through unchanged.
     */
    fun coerceMinLines(minLines: Int, constraints: Long): Long {
        var oneLineHeight = cachedOneLineHeight
        var perLineHeight = cachedLineHeight
        // NaN marks a height that has not been measured yet; the two heights are computed and
        // stored together.
        if (oneLineHeight.isNaN() || perLineHeight.isNaN()) {
            oneLineHeight = ParagraphFactory.build(
                SampleText.ONE_LINE,
                resolvedStyle,
                ConstraintsFactory.createDefault(0, 0, 15),
                density,
                fontFamilyResolver,
                null,
                1,
                96
            ).height()
            // The height of each extra line is the two-line height minus the one-line height: 44.0
            // and 20.0 give 24.0.
            perLineHeight = ParagraphFactory.build(
                SampleText.TWO_LINES,
                resolvedStyle,
                ConstraintsFactory.createDefault(0, 0, 15),
                density,
                fontFamilyResolver,
                null,
                2,
                96
            ).height() - oneLineHeight
            cachedOneLineHeight = oneLineHeight
            cachedLineHeight = perLineHeight
        }
        var minHeight = 0
        if (minLines != 1) {
            // With those numbers, minLines 3 gives 24 × 2 + 20 = 68. minLines 0 gives 20 − 24 =
            // −4, which fails the check below and leaves 0.
            val rounded = (perLineHeight * (minLines - 1) + oneLineHeight).roundToInt()
            if (rounded >= 0) {
                minHeight = rounded
            }
            val maxHeight = ConstraintsBits.maxHeight(constraints)
            // The result is clamped so the minimum never exceeds the maximum; a maxHeight of 50
            // turns 68 into 50.
            if (minHeight > maxHeight) {
                minHeight = maxHeight
            }
        } else {
            // Exactly one line keeps the caller's minimum height. Any other count replaces it with
            // the computed value, even when that value is smaller.
            minHeight = ConstraintsBits.minHeight(constraints)
        }
        return ConstraintsFactory.create(
            ConstraintsBits.minWidth(constraints),
            ConstraintsBits.maxWidth(constraints),
            minHeight,
            ConstraintsBits.maxHeight(constraints)
        )
    }

    companion object {
        fun obtain(
            cached: TextMeasureCache?,
            layoutDirection: WritingDirection,
            style: TextStyling,
            density: ScreenDensity,
            fontFamilyResolver: FontSet.Loader
        ): TextMeasureCache {
            // A match needs the same direction and font loader instances, an equal style and an
            // equal density value.
            if (cached != null &&
                layoutDirection === cached.layoutDirection &&
                style == cached.style &&
                density.density == cached.density.density &&
                fontFamilyResolver === cached.fontFamilyResolver
            ) {
                return cached
            }

            // cachedInstance is one slot shared by every caller of obtain, and each miss
            // overwrites it.
            val last = cachedInstance
            if (last != null &&
                layoutDirection === last.layoutDirection &&
                style == last.style &&
                density.density == last.density.density &&
                fontFamilyResolver === last.fontFamilyResolver
            ) {
                return last
            }
            return TextMeasureCache(layoutDirection, StyleResolver.resolve(style, layoutDirection), density, fontFamilyResolver).also {
                cachedInstance = it
            }
        }

        // Use a single cached instance.
        var cachedInstance: TextMeasureCache? = null
    }
}

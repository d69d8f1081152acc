/*
 * Collects unrelated helpers under one class. The companion holds index and range guards, packing
 * of two floats into one Long, message builders, and a conversion of transforms between Android's
 * row-major 3x3 matrix and a column-major 4x4 array. It also holds two mutable fields that cache a
 * reflective View field lookup, shared by every instance. An instance returns a new LinkedHashSet
 * as an object constructor, and as a GIF encoder it copies the decoder's data buffer to a file.
 * Arrays written by toMatrix4x4 pass the check in transformMatrixToAndroid, so the two helpers can
 * round-trip a 2D transform.
 */
package input

import android.graphics.Matrix
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.text.TextDelegateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import com.shuangxiang.gallery.R
import engine.Resource
import freemarker.template.utility.StringUtil
import gif.GifDrawable
import gson.ObjectConstructor
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.util.LinkedHashSet
import load.EncodeStrategy
import load.Options
import load.ResourceEncoder
import state.Composer
import state.RecomposeScope
import util.ByteBufferUtil

open class ComposeUtils : ObjectConstructor<Any>, ResourceEncoder<GifDrawable> {
	companion object {
		const val CONST_I = 5
		const val CONST_G = 6
		const val CONST_H = 10
		const val CONST_F = 9
		const val CONST_J = 15

		@JvmField
		val messages = arrayOf<Any>(
			"Use ?date, ?time, or ?datetime to tell FreeMarker the exact type.",
			"If you need a particular format only once, use ?string(pattern), like "
					+ "?string('dd.MM.yyyy HH:mm:ss'), to specify which fields to display. "
		)

		@JvmStatic
		fun addSuppressedSafe(exception: Throwable, suppressed: Throwable) {
			// Throwable.addSuppressed throws IllegalArgumentException when given the same
			// instance, so self-suppression is skipped; distinct throwables are always added.
			if (exception !== suppressed) {
				exception.addSuppressed(suppressed)
			}
		}

		@JvmStatic
		fun packFloats(val1: Float, val2: Float): Long {
			// val1's raw bits fill the upper 32 bits of the result.
			var result = val1.toBits().toLong() shl 32
			// The mask is needed because toLong sign-extends: -1.0f has bits 0xBF800000, which
			// widen to 0xFFFFFFFFBF800000 and would overwrite val1's half without it.
			result = result or (val2.toBits().toLong() and 0xffffffffL)
			return result
		}

		@JvmStatic
		fun throwInvalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

		@JvmStatic
		fun joinToString(list: List<*>, seperator: String): String {
			return list.joinToString(seperator)
		}

		@JvmStatic
		fun checkIndex(index: Int, size: Int) {
			if (index < 0 || index >= size) {
				throw IndexOutOfBoundsException("index: $index, size: $size")
			}
		}

		@JvmStatic
		fun checkPositionIndex(index: Int, size: Int) {
			// Unlike checkIndex, index == size passes, so a position just past the last element is
			// allowed: size 3 accepts 0 through 3.
			if (index < 0 || index > size) {
				throw IndexOutOfBoundsException("index: $index, size: $size")
			}
		}

		@JvmStatic
		fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
			// Bounds are checked before order, so fromIndex 6, toIndex 5 and size 4 throws
			// IndexOutOfBoundsException even though the range is also reversed.
			if (fromIndex < 0 || toIndex > size) {
				throw IndexOutOfBoundsException(
					"fromIndex: $fromIndex, toIndex: $toIndex, size: $size"
				)
			}
			// An empty range with fromIndex == toIndex passes; only a reversed one fails here,
			// such as 3 and 2 with size 4.
			if (fromIndex > toIndex) {
				throw IllegalArgumentException(
					"fromIndex: $fromIndex > toIndex: $toIndex"
				)
			}
		}

		@JvmField
		val emptyIntArray = IntArray(0)

		@JvmField
		val emptyObjectArray = arrayOfNulls<Any>(0)

		@JvmField
		val patternLockAttrs = intArrayOf(
			R.attr.aspectRatio, R.attr.aspectRatioEnabled, R.attr.correctStateColor,
			R.attr.dotAnimationDuration, R.attr.dotCount, R.attr.dotNormalSize, R.attr.dotSelectedSize,
			R.attr.normalStateColor, R.attr.pathEndAnimationDuration, R.attr.pathWidth, R.attr.wrongStateColor
		)

		/**
		 * Set once the reflective lookup in setViewFlagsBits has run, whether or not it found the
		 * field, so the lookup is never retried.
		 */
		@JvmField
		var viewFlagsFetched = false

		/**
		 * Stays null when the lookup failed, and setViewFlagsBits then changes nothing.
		 */
		@JvmField
		var viewFlagsField: Field? = null

		@JvmStatic
		fun currentRecomposeScope(composer: Composer): RecomposeScope {
			// The scope is read between the calls to composer.e and composer.F, and it is returned
			// only after F has run.
			composer.e(-1165786124)
			val scope = composer.D()
			composer.F()
			return scope
		}

		@JvmStatic
		fun computeConstraintSize(
			constraints: Long,
			softWrap: Boolean,
			overflow: Int,
			maxIntrinsicWidth: Float
		): Long {
			// The bounded width is only taken over for soft wrap or overflow 2; otherwise the width stays open
			val maxWidth =
				if ((softWrap || overflow == 2) && Constraints.d(constraints)) {
					Constraints.h(constraints)
				} else {
					Int.MAX_VALUE
				}
			// When maxWidth already equals Constraints.j(constraints), it is used unchanged.
			// Otherwise TextDelegateKt.a(maxIntrinsicWidth) is clamped into the range from
			// Constraints.j to maxWidth. For example, with j at 0 and maxWidth at Int.MAX_VALUE, a
			// negative result becomes 0.
			return ConstraintsKt.b(
				if (maxWidth != Constraints.j(constraints)) TextDelegateKt.a(
					maxIntrinsicWidth
				).coerceIn(Constraints.j(constraints), maxWidth) else maxWidth,
				Constraints.g(constraints),
				5
			)
		}

		@JvmStatic
		fun buildErrorMessage(templateNameForErrors: String?, templateName: String?, stripMsg: Boolean): String {
			return StringBuilder("in ")
				.append("nameless template")
				.append(if (templateName != null) {
					StringBuilder(" in ").append(if (stripMsg) "function " else "macro ").append(StringUtil.jQuote(templateName)).toString()
				} else {
					""
				})
				.append(" ")
				.append(templateNameForErrors)
				.append(" ")
				.append(StringBuilder("line ").append(0).append(", column 0").toString())
				.toString()
		}

		@JvmStatic
		fun appendPlus(builder: StringBuilder, text: String) {
			val length = builder.length
			// The '+' goes only after existing content: appending "a" and then "b" to an empty
			// builder gives "a+b", never a leading plus.
			if (length > 0) builder.append('+')
			builder.append(text)
		}

		@JvmStatic
		fun withAlpha(modifier: Modifier, alpha: Float): Modifier {
			// An alpha of exactly 1.0 returns the same modifier instance with no graphics layer
			// added; every other value, 0 included, wraps it.
			return if (alpha == 1.0f) {
				modifier
			} else {
				GraphicsLayerModifierKt.b(modifier, 0.0f, 0.0f, alpha, 0.0f, null, true, 126971)
			}
		}

		@JvmStatic
		fun centerOffset(size: Long): Long {
			return OffsetKt.b(Size.d(size) / 2.0f, Size.b(size) / 2.0f)
		}

		@JvmStatic
		fun transformMatrixToAndroid(matrix: Matrix, removedElements: FloatArray) {
			val value2 = removedElements[2]
			// Only arrays whose third row and third column match the identity are accepted: slots
			// 2, 6, 8, 9, 11 and 14 must be zero and slot 10 must be one.
			if (!(value2 == 0.0f && removedElements[6] == 0.0f && removedElements[10] == 1.0f &&
						removedElements[14] == 0.0f && removedElements[8] == 0.0f && removedElements[9] == 0.0f &&
						removedElements[11] == 0.0f)
			) {
				throw IllegalArgumentException("Android does not support arbitrary transforms")
			}

			// The column-major 4x4 values are moved into Android's row-major 3x3 layout:
			// [scaleX, skewX, transX, skewY, scaleY, transY, persp0, persp1, persp2]
			val scaleX = removedElements[0]
			val skewY = removedElements[1]
			val persp0 = removedElements[3]
			val skewX = removedElements[4]
			val scaleY = removedElements[5]
			val value6 = removedElements[6]
			val persp1 = removedElements[7]
			val value8 = removedElements[8]
			// For example, the translation stored in slots 12 and 13 ends up in slots 2 and 5 of
			// the 3x3 layout.
			val transX = removedElements[12]
			val transY = removedElements[13]
			val persp2 = removedElements[15]

			// Matrix.setValues reads only the first nine entries, so the array is rearranged in
			// place rather than copied, and slots 9 to 15 are never written.
			removedElements[0] = scaleX
			removedElements[1] = skewX
			removedElements[2] = transX
			removedElements[3] = skewY
			removedElements[4] = scaleY
			removedElements[5] = transY
			removedElements[6] = persp0
			removedElements[7] = persp1
			removedElements[8] = persp2
			matrix.setValues(removedElements)
			// Put back the first nine values of the 4x4 array
			removedElements[0] = scaleX
			removedElements[1] = skewY
			removedElements[2] = value2
			removedElements[3] = persp0
			removedElements[4] = skewX
			removedElements[5] = scaleY
			removedElements[6] = value6
			removedElements[7] = persp1
			removedElements[8] = value8
		}

		@JvmStatic
		fun toMatrix4x4(matrix: Matrix, coordinates: FloatArray) {
			// We start with this now:
			// [scaleX, skewX, transX,
			// skewY, scaleY, transY,
			// pers0, persp1, persp2]
			matrix.getValues(coordinates)
			// coordinates must hold at least 16 entries. getValues fills the first nine and all
			// sixteen are overwritten below, so earlier contents do not matter.
			val originalScaleX = coordinates[0]
			val originalSkewX = coordinates[1]
			val originalTransX = coordinates[2]
			val originalSkewY = coordinates[3]
			val originalScaleY = coordinates[4]
			val originalTransY = coordinates[5]
			val originalPersp0 = coordinates[6]
			val originalPersp1 = coordinates[7]
			val originalPersp2 = coordinates[8]
			// Transform to this:
			// [scaleX, skewY, 0, pers0,
			// skewX, scaleY, 0, persp1,
			// 0, 0, 1, 0,
			// transX, transY, 0, persp2]
			coordinates[0] = originalScaleX
			coordinates[1] = originalSkewY
			coordinates[2] = 0.0f
			coordinates[3] = originalPersp0
			coordinates[4] = originalSkewX
			coordinates[5] = originalScaleY
			coordinates[6] = 0.0f
			coordinates[7] = originalPersp1
			coordinates[8] = 0.0f
			coordinates[9] = 0.0f
			coordinates[10] = 1.0f
			coordinates[11] = 0.0f
			coordinates[12] = originalTransX
			coordinates[13] = originalTransY
			coordinates[14] = 0.0f
			coordinates[15] = originalPersp2
		}

		@JvmStatic
		fun getKeyActionType(
			event: KeyEvent
		): Int {
			// ACTION_MULTIPLE and any other action map to 0.
			return when (event.action) {
				KeyEvent.ACTION_DOWN -> 2
				KeyEvent.ACTION_UP -> 1
				else -> 0
			}
		}
	}

	/**
	 * A failed write gives false rather than an exception, and the warning is logged only when the
	 * tag is loggable at WARN.
	 */
	override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
		val drawable = data.get()
		try {
			// asReadOnlyBuffer shares the bytes but has its own position, so writing it out leaves
			// the decoder's buffer position unchanged.
			ByteBufferUtil.toFile(drawable.state.frameLoader.gifDecoder.data.asReadOnlyBuffer(), file)
			return true
		} catch (e: IOException) {
			if (Log.isLoggable("GifEncoder", Log.WARN)) {
				Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
			}
			return false
		}
	}

	/**
	 * On the first call the field is looked up and the result is cached in the companion fields,
	 * which all instances share.
	 */
	open fun setViewFlagsBits(bits: Int, view: View) {
		if (!viewFlagsFetched) {
			try {
				val field = View::class.java.getDeclaredField("mViewFlags")
				viewFlagsField = field
				field.isAccessible = true
			} catch (e: NoSuchFieldException) {
				Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
			}
			viewFlagsFetched = true
		}
		val field = viewFlagsField
		if (field != null) {
			try {
				// For example, flags 0x8 (GONE) with bits 0 become 0, which is VISIBLE; any bits
				// outside 0xC are ORed in as well.
				val viewFlagsValue: Int = field.getInt(view)
				// Replace the visibility bits (0xc) with the given ones
				field.setInt(view, viewFlagsValue and View.INVISIBLE.inv() and View.GONE.inv() or bits)
			} catch (e: IllegalAccessException) {}
		}
	}

	/**
	 * SOURCE matches encode, which writes the decoder's data buffer as it is rather than newly
	 * encoded frames.
	 */
	override fun getEncodeStrategy(options: Options): EncodeStrategy {
		return EncodeStrategy.SOURCE
	}

	/**
	 * Each call yields a new empty LinkedHashSet, which keeps elements in insertion order.
	 */
	override fun construct(): Any = LinkedHashSet<Any>()

	open fun reserveLayout(leftX: Float, rightX: Float, measurable: Measurable) {
		throw NullPointerException()
	}
}

package color


open class ColorTransform(
    // transformSource 用于转换输入分量，transformDestination 生成结果，resultSpace 为结果所属的颜色空间
    val resultSpace: ColorSpace,
    val transformSource: ColorSpace,
    val transformDestination: ColorSpace,

    // 非空时，在交给 transformDestination 之前按分量缩放
    val whiteScale: FloatArray?
) {
    /**
     * 由两个颜色空间创建转换。模型为 RGB_MODEL 的一侧会先经 ColorMath.wrap 包装，
     * intent 为 3 时按白点计算缩放系数。
     */
    constructor(
        source: ColorSpace,
        destination: ColorSpace,
        intent: Int
    ) : this(
        destination,
        adaptIfNeeded(source),
        adaptIfNeeded(destination),
        whiteScaleFor(source, destination, intent)
    )

    /**
     * Transforms a color.
     */
    open fun transform(v0: Float, v1: Float, v2: Float, alpha: Float): Long {
        // 1. 用 transformSource 转换传入的分量
        val temp = transformSource.toPackedPair(v0, v1, v2)
        // The upper half holds the first toXyz result and the lower half the second, matching
        // the layout of toPackedPair.
        var x = java.lang.Float.intBitsToFloat((temp shr 32).toInt())
        var y = java.lang.Float.intBitsToFloat((temp and 0xffffffff).toInt())
        // This runs toXyz a second time on the same input just to get the third component.
        var z = transformSource.getThirdComponent(v0, v1, v2)

        // 2. 如果存在 whiteScale，应用白色缩放
        if (whiteScale != null) {
            // Scaling is per component and happens before transformDestination sees the values. With
            // whiteScale (0.947, 1, 0.8), an input of (1, 1, 1) becomes (0.947, 1, 0.8).
            x *= whiteScale[0]
            y *= whiteScale[1]
            z *= whiteScale[2]
        }

        // 3. 由 transformDestination 生成 resultSpace 颜色空间中的结果
        return transformDestination.convertTo(x, y, z, alpha, resultSpace)
    }

    /**
     * Chromatic adaptation transform. Applies to RGB colorspaces only. A 3x3
     * matrix computed from the white points of the source and destination
     * with the bradford adaptation matrix.
     */
    class AdaptedTransform(
        source: RgbSpace,
        destination: RgbSpace,
        intent: Int
    ) : ColorTransform(destination, source, destination, null) {

        val rgbSource: RgbSpace = source
        val rgbDestination: RgbSpace = destination

        val matrix: FloatArray = run {
            val srcWP = source.whitePoint
            val dstWP = destination.whitePoint

            // When the whites match, the matrix is just fromXyzMatrix times toXyzMatrix and no
            // adaptation is applied.
            val match = ColorMath.sameWhite(srcWP, dstWP)
            var mSrc = source.toXyzMatrix
            var mDst = destination.fromXyzMatrix

            if (match) {
                mSrc = ColorMath.multiply(mDst, mSrc)
                mSrc
            } else {
                val srcxyz = srcWP.xyz()
                val dstxyz = destination.whitePoint.xyz()

                // Each side whose white differs from Illuminant.D50 is premultiplied by a bradford
                // adaptation toward Illuminant.D50Xyz. copyOf(3) passes only the first three values.
                val srcIsD50 = ColorMath.sameWhite(srcWP, Illuminant.D50)
                val d50Xyz = Illuminant.D50Xyz
                val bradford = ColorAdaptation.bradford.matrix
                if (!srcIsD50) {
                    val adaptationToSrc = ColorMath.chromaticAdaptation(
                        bradford,
                        srcxyz,
                        d50Xyz.copyOf(3)
                    )
                    mSrc = ColorMath.multiply(adaptationToSrc, mSrc)
                }

                val dstIsD50 = ColorMath.sameWhite(dstWP, Illuminant.D50)
                if (!dstIsD50) {
                    val adaptationToDst = ColorMath.chromaticAdaptation(
                        bradford,
                        dstxyz,
                        d50Xyz.copyOf(3)
                    )
                    // The destination side is adapted on its toXyz matrix and then inverted,
                    // replacing fromXyzMatrix.
                    mDst = ColorMath.invert(ColorMath.multiply(adaptationToDst, destination.toXyzMatrix))
                }

                // For intent 3 only, mSrc is scaled by the per-component ratio of source white xyz
                // to destination white xyz.
                val scaledSrc = if (intent == 3) {
                    floatArrayOf(srcxyz[0] / dstxyz[0], srcxyz[1] / dstxyz[1], srcxyz[2] / dstxyz[2])
                        .let {
                            ColorMath.scale(it, mSrc)
                        }
                } else {
                    mSrc
                }

                // mDst must stay on the left, because swapping the operands of a matrix product
                // changes the result.
                ColorMath.multiply(mDst, scaledSrc)
            }
        }

        /**
         * Transforms a color with the precomputed matrix.
         */
        override fun transform(v0: Float, v1: Float, v2: Float, alpha: Float): Long {
            var v0 = v0
            var v1 = v1
            var v2 = v2

            // 1. 用 rgbSource.toLinear 转换各分量
            v0 = rgbSource.toLinear.evaluate(v0.toDouble()).toFloat()
            v1 = rgbSource.toLinear.evaluate(v1.toDouble()).toFloat()
            v2 = rgbSource.toLinear.evaluate(v2.toDouble()).toFloat()

            // 2. 使用预先计算的矩阵进行颜色变换
            val vX = ColorMath.evalX(v0, v1, v2, matrix)
            val vY = ColorMath.evalY(v0, v1, v2, matrix)
            val vZ = ColorMath.evalZ(v0, v1, v2, matrix)

            // 3. 用 rgbDestination.fromLinear 转换矩阵结果
            v0 = rgbDestination.fromLinear.evaluate(vX.toDouble()).toFloat()
            v1 = rgbDestination.fromLinear.evaluate(vY.toDouble()).toFloat()
            v2 = rgbDestination.fromLinear.evaluate(vZ.toDouble()).toFloat()

            // 4. 返回最终转换后的颜色，并结合 alpha 值
            return ColorPacking.pack(v0, v1, v2, alpha, rgbDestination)
        }
    }

    companion object {
        @JvmField
        val XYZ = XyzTransform(ColorSpaces.sRgb)
        @JvmField
        val FORWARD = ColorTransform(ColorSpaces.sRgb, ColorSpaces.cieXyz, 0)
        @JvmField
        val INVERSE = ColorTransform(ColorSpaces.cieXyz, ColorSpaces.sRgb, 0)

        // 模型为 RGB_MODEL 时由 ColorMath.wrap 包装，否则原样返回
        private fun adaptIfNeeded(c: ColorSpace): ColorSpace {
            return if (ColorUtils.packedEquals(c.packedInfo, ColorUtils.RGB_MODEL)) ColorMath.wrap(c) else c
        }

        /**
         * intent 为 3 且恰好一侧的模型为 RGB_MODEL 时，返回按白点计算的逐分量缩放系数；
         * 其他情况返回 null。
         */
        private fun whiteScaleFor(
            source: ColorSpace,
            destination: ColorSpace,
            intent: Int
        ): FloatArray? {
            if (intent != 3) {
                return null
            }

            val isSrcRgb = ColorUtils.packedEquals(source.packedInfo, ColorUtils.RGB_MODEL)
            val isDstRgb = ColorUtils.packedEquals(destination.packedInfo, ColorUtils.RGB_MODEL)

            // A scale is produced only when exactly one side has the RGB_MODEL. If neither or both
            // do, null is returned.
            if ((!isSrcRgb && !isDstRgb) || (isSrcRgb && isDstRgb)) {
                return null
            }

            // 获取 RGB 色彩空间
            val cs = if (isSrcRgb) source else destination
            // This cast throws ClassCastException if the chosen side is not an RgbSpace.
            val rgb = cs as RgbSpace
            val white = rgb.whitePoint
            val d50Xyz = Illuminant.D50Xyz

            val srcWhite =   if (isSrcRgb) white.xyz() else d50Xyz
            val dstWhite =  if (isDstRgb) white.xyz() else d50Xyz

            // Each entry is srcWhite over dstWhite. For example, 0.9 over 0.95 gives about 0.947.
            return floatArrayOf(
                srcWhite[0] / dstWhite[0],
                srcWhite[1] / dstWhite[1],
                srcWhite[2] / dstWhite[2]
            )
        }
    }
}

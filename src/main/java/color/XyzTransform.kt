package color


/** The identity transform on one colour space: the colour comes back unchanged. */
class XyzTransform(val space: ColorSpace) : ColorTransform(space, space, space, null) {
    override fun transform(v0: Float, v1: Float, v2: Float, alpha: Float): Long =
        ColorPacking.pack(v0, v1, v2, alpha, space)
}

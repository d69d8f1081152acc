package color


abstract class ColorSpace(
    val name: String, // 色彩空间名称
    val packedInfo: Long,
    val id: Int
) {
    init {
        // 名称不能为空，且必须至少有一个字符
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        // id 必须在 -1 到 63 之间
        require(id in -1..63) { "The id must be between -1 and 63" }
    }

    // 抽象方法：转换颜色分量数组，供 convertTo 使用
    abstract fun fromXyz(values: FloatArray): FloatArray

    // 抽象方法：获取指定索引处的最小颜色值
    abstract fun getMinValue(component: Int): Float

    // 抽象方法：获取指定索引处的最大颜色值
    abstract fun getMaxValue(component: Int): Float

    // 默认实现：判断色彩空间是否为广色域，默认返回 false
    open fun isWideGamut(): Boolean {
        return false
    }

    // 抽象方法：转换颜色分量数组，供 toPackedPair 和 getThirdComponent 使用
    abstract fun toXyz(values: FloatArray): FloatArray

    /**
     * 将颜色值转换为指定颜色空间中的 colorLong。
     *
     * @param v0 第一个组件值
     * @param v1 第二个组件值
     * @param v2 第三个组件值
     * @param alpha 颜色的透明度
     * @param colorSpace 目标颜色空间
     * @return 转换后的colorLong
     */
    open fun convertTo(v0: Float, v1: Float, v2: Float, alpha: Float, colorSpace: ColorSpace): Long {
        // 1. 按模型的分量数创建数组，填入前三个分量后经 fromXyz 转换
        val input = FloatArray((packedInfo shr 32).toInt())
        // The array length is the upper 32 bits of packedInfo. It must be at least 3 or these
        // writes throw, and any extra slots stay 0.
        input[0] = v0
        input[1] = v1
        input[2] = v2
        val xyz = fromXyz(input)
        val x = xyz[0]
        val y = xyz[1]
        val z = xyz[2]
        // 2. 组合为目标颜色空间中的 colorLong
        return ColorPacking.pack(x, y, z, alpha, colorSpace)
    }

    /**
     * 将三个分量经 toXyz 转换后，把前两个结果打包为一个 Long。
     *
     * @param x X 分量值
     * @param y Y 分量值
     * @param z Z 分量值
     * @return 高 32 位为第一个结果，低 32 位为第二个结果
     */
    open fun toPackedPair(x: Float, y: Float, z: Float): Long {
        val result = toXyz(floatArrayOf(x, y, z))
        val v0 = result[0] // 获取转换后的 v0 分量
        val v1 = result[1] // 获取转换后的 v1 分量

        // Raw bits are packed so callers can restore both floats exactly with intBitsToFloat.
        val v0Bits = java.lang.Float.floatToIntBits(v0)
        val v1Bits = java.lang.Float.floatToIntBits(v1)
        // The mask stops sign extension. For v1 = -1.0f the bits 0xBF800000 would widen to
        // 0xFFFFFFFFBF800000 and overwrite the upper half.
        return (v0Bits.toLong() shl 32) or (v1Bits.toLong() and 0xffffffff)
    }

    // 返回经 toXyz 转换后的第三个分量
    open fun getThirdComponent(x: Float, y: Float, z: Float): Float {
        val xyz = toXyz(floatArrayOf(x, y, z))
        return xyz[2] // 返回第三个分量
    }

    // hashCode 方法：根据 name、packedInfo 和 id 生成哈希码
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + packedInfo.hashCode()
        result = 31 * result + id
        return result
    }

    // equals 方法：根据 id、name 和 packedInfo 判断两个颜色空间是否相等
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ColorSpace

        // The int id is compared first. The name and packedInfo are only checked when the ids
        // match.
        if (id != that.id) return false

        return if (name != that.name) {
            false
        } else ColorUtils.packedEquals(packedInfo, that.packedInfo)

    }

    // toString 方法：返回 name, ID 和 model 信息
    final override fun toString(): String {
        return "$name (id=$id, model=${ColorUtils.modelString(packedInfo)})"
    }
}

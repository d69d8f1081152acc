// Stand-in for an R8-outlined string builder: s1 + i1 + s2 + i2 + s3, left open for more.
package a0

object d0_2 {
    @JvmStatic
    fun d(s1: String, i1: Int, s2: String, i2: Int, s3: String): StringBuilder =
        StringBuilder().append(s1).append(i1).append(s2).append(i2).append(s3)
}

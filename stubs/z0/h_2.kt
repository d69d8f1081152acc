// Stand-in for Compose Modifier (R8 name): a = then.
package z0

interface h_2 {
    fun a(other: h_2): h_2 = Chain(this, other)

    class Chain(val outer: h_2, val inner: h_2) : h_2
}

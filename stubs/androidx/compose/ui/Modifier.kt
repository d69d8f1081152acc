// Stand-in for Compose Modifier: a = then.
package androidx.compose.ui

interface Modifier {
    fun a(other: Modifier): Modifier = Chain(this, other)

    class Chain(val outer: Modifier, val inner: Modifier) : Modifier
}

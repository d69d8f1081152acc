// Stand-in for a Compose layout Measurable; only its type is used.
package androidx.compose.ui.layout

interface Measurable

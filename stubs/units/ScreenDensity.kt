// Stand-in for Compose ui-unit Density: pixels per dp and the font scale.
package units

class ScreenDensity(val density: Float, val fontScale: Float = 1f)

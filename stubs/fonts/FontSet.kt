// Stand-in for Compose FontFamily.Resolver: the typeface text is measured with.
package fonts

import android.graphics.Typeface

class FontSet {
    class Loader(val typeface: Typeface? = null)
}

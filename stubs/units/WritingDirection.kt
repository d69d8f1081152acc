// Stand-in for Compose ui-unit LayoutDirection.
package units

enum class WritingDirection { Ltr, Rtl }

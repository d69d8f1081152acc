// Stand-in for Compose text finalConstraints: the same computation as ComposeUtils.computeConstraintSize.
package layoutrules

import input.ComposeUtils

object ConstraintRules {
    fun fitConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long =
        ComposeUtils.computeConstraintSize(constraints, softWrap, overflow, maxIntrinsicWidth)
}

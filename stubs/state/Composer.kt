// Stand-in for Compose Composer: e starts a replaceable group, D gives the current recompose scope, F ends the group.
package state

open class Composer(val scope: RecomposeScope) {
    fun e(key: Int) {}

    fun D(): RecomposeScope = scope

    fun F() {}
}

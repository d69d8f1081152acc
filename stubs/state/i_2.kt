// Stand-in for Compose Composer (R8 name): e starts a replaceable group, D gives the current recompose scope, F ends the group.
package state

open class i_2(val scope: q_2) {
    fun e(key: Int) {}

    fun D(): q_2 = scope

    fun F() {}
}

// Stand-in for Compose Composer (R8 name): e starts a replaceable group, D gives the current recompose scope, F ends the group.
package state

open class i_2(val scope: q_2) {
    val groups = ArrayList<Int>()
    var scopeUsed = false

    fun e(key: Int) {
        groups.add(key)
    }

    fun D(): q_2 {
        scopeUsed = true
        return scope
    }

    fun F() {
        groups.removeAt(groups.size - 1)
    }
}

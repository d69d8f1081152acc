// Stand-in for Gson's ObjectConstructor: makes an empty instance to deserialize into.
package gson

interface ObjectConstructor<T> {
    fun construct(): T
}

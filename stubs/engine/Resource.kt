// Stand-in for Glide's Resource: a loaded resource.
package engine

interface Resource<T> {
    fun get(): T
}

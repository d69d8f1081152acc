// Stand-in for Glide's EncodeStrategy: which data a disk cache encoder writes.
package load

enum class EncodeStrategy { SOURCE, TRANSFORMED, NONE }

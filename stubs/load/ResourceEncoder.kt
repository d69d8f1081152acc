// Stand-in for Glide's ResourceEncoder: writes a resource to a disk cache file.
package load

import engine.Resource
import java.io.File

interface ResourceEncoder<T> {
    fun encode(data: Resource<T>, file: File, options: Options): Boolean

    fun getEncodeStrategy(options: Options): EncodeStrategy
}

// Stand-in for Glide's ByteBufferUtil.toFile: writes a buffer's remaining bytes to a file.
package util

import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer

object ByteBufferUtil {
    @JvmStatic
    fun toFile(buffer: ByteBuffer, file: File) {
        FileOutputStream(file).channel.use { it.write(buffer) }
    }
}

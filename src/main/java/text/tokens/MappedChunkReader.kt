/*
 * Reads a file as a series of read-only memory-mapped chunks, mapping one chunk per call. The
 * remaining count and the current buffer live in shared refs, so the caller sees the same state.
 */
package text.tokens

import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.file.Files
import java.nio.file.Path
import kotlin.jvm.internal.Ref

class MappedChunkReader(
    val bytesRemaining: Ref.LongRef,
    val buffer: Ref.ObjectRef<ByteBuffer>,
    val channel: FileChannel,
    val path: Path,
    val chunkSize: Int
) : () -> ByteBuffer? {
    // Maps the next chunk of at most chunkSize bytes; returns null when no bytes are left.
    override fun invoke(): ByteBuffer? {
        // Unread bytes are added back, so the next mapping starts at the first unconsumed byte.
        // For example, with a 100-byte file, chunkSize 40, and 10 bytes left unread after the
        // first chunk: 60+10=70, position 30.
        bytesRemaining.element += buffer.element.remaining()
        // The buffer ref must already hold a buffer, because its remaining() is read before this
        // check.
        if (bytesRemaining.element == 0L) return null
        val position = Files.size(path) - bytesRemaining.element
        val size = if (bytesRemaining.element > chunkSize) {
            chunkSize.toLong()
        } else bytesRemaining.element
        buffer.element = channel.map(FileChannel.MapMode.READ_ONLY, position, size)
        // Capacity equals the size that was mapped.
        bytesRemaining.element -= buffer.element.capacity()
        return buffer.element
    }
}

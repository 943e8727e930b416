/*
 * Adapts a blocking ReadableByteChannel to a kotlinx-io RawSource. Each read puts channel bytes
 * straight into the free space of the sink's tail segment, and closing the source closes the
 * channel.
 */
package channel.bridge

import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlinx.io.Buffer
import kotlinx.io.RawSource
import kotlinx.io.UnsafeIoApi
import kotlinx.io.unsafe.UnsafeBufferOperations

class ReadableChannelSource(
    @JvmField val channel: ReadableByteChannel,
) : RawSource {
    override fun close() = channel.close()

    @OptIn(UnsafeIoApi::class)
    override fun readAtMostTo(
        sink: Buffer,
        byteCount: Long,
    ): Long {
        if (byteCount <= 0L) return 0L
        // ByteBuffer lengths are Int, so a request of 5_000_000_000 becomes 2_147_483_647. The
        // free space of the segment then caps it further.
        val requestedBytes = byteCount.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        var readBytes = 0
        // Reads straight into the tail segment of the sink; a negative result (end of stream) commits nothing.
        UnsafeBufferOperations.writeToTail(sink, 1) { data, from, to ->
            val byteBuffer = ByteBuffer.wrap(data, from, minOf(requestedBytes, to - from))
            readBytes = channel.read(byteBuffer)
            readBytes.coerceAtLeast(0)
        }
        // Passes the channel's raw result through. That is -1 at end of stream and 0 when the
        // channel had nothing to give.
        return readBytes.toLong()
    }

    override fun toString(): String = "ReadableByteChannelSource($channel)"
}

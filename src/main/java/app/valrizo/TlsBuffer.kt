/*
 * Collects bytes in a growable array and hands the filled part to a stream, digest, signer or
 * sender without copying it. writeWithLengthPrefix treats the first two bytes as room for a
 * length. Both writeWithLengthPrefix and sendTo set the array to null afterwards, which ends the
 * buffer's use.
 */
package app.valrizo

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer

import org.spongycastle.crypto.Digest
import org.spongycastle.crypto.Signer
import org.spongycastle.crypto.tls.TlsUtils
import org.spongycastle.crypto.tls.d_2
import org.spongycastle.util.Arrays

class TlsBuffer : ByteArrayOutputStream {
    private val variant: Int

    constructor(variant: Int) : super() {
        this.variant = variant
    }

    constructor(size: Int, variant: Int) : super(size) {
        this.variant = variant
    }

    fun getBuffer(): ByteArray? =
        buf

    // The first two bytes are reserved for the uint16 length of the rest.
    fun writeWithLengthPrefix(stream: OutputStream) {
        // With 10 bytes written, including the two reserved ones, length is 8 and is stored in
        // bytes 0 and 1; checkUint16 rejects anything outside 0..65535, including a negative
        // length.
        val length = count - 2
        TlsUtils.checkUint16(length)
        TlsUtils.writeUint16(length, buf, 0)
        stream.write(buf, 0, count)
        buf = null
    }

    fun bufferView(): ByteArray? =
        when (variant) {
            1 -> buf
            2 -> buf
            else -> buf
        }

    fun getPayloadLength(): Int {
        return count
    }

    fun sendTo(sender: d_2) {
        sender.send(buf, 0, count)
        buf = null
    }

    fun getCount(): Int =
        count

    // Returns null unless at least 16 bytes follow the prefix.
    fun copyPrefix(size: Int): ByteArray? {
        // For example, a size of 32 needs a count of at least 48.
        if (count < size + 16) {
            return null
        }
        return Arrays.copyOf(buf, size)
    }

    fun updateDigest(digest: Digest) {
        digest.update(buf, 0, count)
    }

    fun updateSigner(signer: Signer) {
        signer.update(buf, 0, count)
    }

    fun appendFrom(buffer: ByteBuffer) {
        val remainingBytes = buffer.remaining()

        val count = this.count
        val buf = this.buf
        if (count + remainingBytes > buf.size) {
            // Grows to exactly the needed size: with count 10, capacity 16 and 8 remaining bytes,
            // the array becomes 18 long and count ends at 18.
            this.buf = buf.copyOf(count + remainingBytes)
        }
        buffer.get(this.buf, this.count, remainingBytes)
        this.count += remainingBytes
    }
}

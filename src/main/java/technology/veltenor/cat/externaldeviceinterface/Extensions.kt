/*
 * Compresses and decompresses byte arrays as raw deflate data, without a zlib header or checksum,
 * because both Deflater and Inflater are created with nowrap set to true; the two sides must
 * match.
 */
package technology.veltenor.cat.externaldeviceinterface

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

internal fun ByteArray.zlibCompress(): ByteArray =
    ByteArrayOutputStream().use { byteArrayOutputStream ->
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        try {
            DeflaterOutputStream(
                byteArrayOutputStream,
                deflater
            ).use { deflaterOutputStream ->
                deflaterOutputStream.write(this)
            }
        } finally {
            // Runs after the stream's use block has closed it, which writes the final block, and
            // then frees the deflater's native memory.
            deflater.end()
        }
        // Read only after closing, so the finished data is included.
        byteArrayOutputStream.toByteArray()
    }

internal fun ByteArray.zlibDecompress(): ByteArray =
    ByteArrayInputStream(this).use { byteArrayInputStream ->
        val inflater = Inflater(true)
        try {
            InflaterInputStream(
                byteArrayInputStream,
                inflater
            ).use { inflaterInputStream ->
                inflaterInputStream.readBytes()
            }
        } finally {
            // Closing the stream does not end an Inflater passed in from outside, so it is ended
            // here.
            inflater.end()
        }
    }

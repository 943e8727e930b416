package technology.veltenor.cat.externaldeviceinterface

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

/**
 * Writes a raw deflate stream with no zlib header or checksum, because the Deflater uses nowrap;
 * zlibDecompress must use a matching nowrap Inflater.
 */
internal fun ByteArray.zlibCompress(): ByteArray =
    ByteArrayOutputStream().use { byteArrayOutputStream ->
        DeflaterOutputStream(
            byteArrayOutputStream,
            Deflater(Deflater.DEFAULT_COMPRESSION, true)
        ).use { deflaterOutputStream ->
            deflaterOutputStream.write(this)
        }
        // Read only after the inner use block, since closing the DeflaterOutputStream flushes the
        // final compressed block.
        byteArrayOutputStream.toByteArray()
    }

/**
 * Expects raw deflate input as produced by zlibCompress; data with a zlib header will not inflate
 * here.
 */
internal fun ByteArray.zlibDecompress(): ByteArray =
    ByteArrayInputStream(this).use { byteArrayInputStream ->
        InflaterInputStream(
            byteArrayInputStream,
            Inflater(true)
        ).use { inflaterInputStream ->
            inflaterInputStream.readBytes()
        }
    }

/*
 * Converts 16-bit values to and from two-byte arrays in ByteBuffer's default big-endian order, and
 * encodes a Boolean flag as one byte.
 */
package technology.veltenor.cat.genx

import java.nio.ByteBuffer

fun Short.toByteArray(): ByteArray =
    ByteBuffer.allocate(Short.SIZE_BYTES).putShort(this).array()

/**
 * Rejects any size other than 2. For example, [0xFF, 0xFE] yields 65534.
 */
internal fun ByteArray.toUShort(): UShort {
    if (size != 2) {
        throw IllegalArgumentException("Byte array should be 2 but is $size")
    }

    return ByteBuffer.wrap(this).short.toUShort()
}

fun UShort.toByteArray(): ByteArray = toShort().toByteArray()

/**
 * One byte for a flag: 1 for true, 0 for false.
 */
fun Boolean.toByte(): Byte = if (this) 1 else 0

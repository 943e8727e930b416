/*
 * Orders protocol versions and converts them to and from three-byte arrays of major, minor and
 * patch. Decoding rejects any other length with a warning and returns null.
 */
package technology.veltenor.cat.genx.protocol.data

import technology.veltenor.cat.lcclog.logWarn

/**
 * Compares major first, then minor, then patch, and stops at the first part that differs, so 1.2.9
 * is less than 1.3.0. The result is always -1, 0 or 1.
 */
operator fun ProtocolVersion.compareTo(other: ProtocolVersion): Int {
    if (this.major > other.major) return 1
    else if (other.major > this.major) return -1

    if (this.minor > other.minor) return 1
    else if (other.minor > this.minor) return -1

    if (this.patch > other.patch) return 1
    else if (other.patch > this.patch) return -1
    return 0
}

fun ProtocolVersion.toByteArray(): ByteArray {
    return byteArrayOf(
        major.toByte(),
        minor.toByte(),
        patch.toByte()
    )
}

fun ByteArray.toProtocolVersion(): ProtocolVersion? {
    if (size != 3) {
        logWarn("GenX", null) {
            "Invalid byte array size $size, cannot extract protocol version!"
        }
        return null
    }

    // toUByte keeps the bit pattern, so the signed byte -1 reads as 255.
    val major: UByte = this[0].toUByte()
    val minor: UByte = this[1].toUByte()
    val patch: UByte = this[2].toUByte()

    return ProtocolVersion(
        major = major,
        minor = minor,
        patch = patch
    )
}

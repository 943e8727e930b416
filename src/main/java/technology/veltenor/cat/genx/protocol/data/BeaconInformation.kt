/*
 * Converts beacon information to and from a five-byte little-endian payload. The parser checks the
 * length and then the source byte, logging a warning and returning null on either mismatch.
 * toByteArray writes fields in the same order the parser reads them.
 */
package technology.veltenor.cat.genx.protocol.data

import technology.veltenor.cat.lcclog.logWarn

/**
 * Parses five bytes: major and minor as little-endian 16-bit values, followed by the source byte.
 */
internal fun ByteArray.toBeaconInformation(): BeaconInformation? {
    if (count() == 5) {
        // The 0xFF mask stops a negative byte from sign-extending, so bytes 0x34, 0x12 give major
        // 0x1234.
        val major = (this[0].toUInt() and 0xFFu) or (this[1].toUInt() shl 8 and 0xFF00u)
        val minor = (this[2].toUInt() and 0xFFu) or (this[3].toUInt() shl 8 and 0xFF00u)
        val source = this[4]
        // Only the ONLINE and OFFLINE raw values are accepted; any other source byte rejects the
        // whole payload.
        val sourceEnum = when (source) {
            BeaconInformation.Source.ONLINE.rawValue -> BeaconInformation.Source.ONLINE
            BeaconInformation.Source.OFFLINE.rawValue -> BeaconInformation.Source.OFFLINE
            else -> {
                logWarn("GenX", null) {
                    "Could not convert data source into online or offline: ${this.contentToString()}"
                }
                return null
            }
        }
        return BeaconInformation(major.toUShort(), minor.toUShort(), sourceEnum)
    }

    logWarn("GenX", null) {
        "Could not convert data into beacon information because data size is mismatching: ${this.contentToString()}"
    }
    return null
}

internal fun BeaconInformation.toByteArray(): ByteArray {
    val major = major
    val minor = minor
    val source = source

    // Each value is written low byte first, so major 0x1234 becomes 0x34, 0x12.
    val bytes = byteArrayOf(
        major.toByte(),
        (major.toInt() and 0xFFFF shr 8).toByte(),
        minor.toByte(),
        (minor.toInt() and 0xFFFF shr 8).toByte(),
        source.rawValue,
    )

    return bytes
}

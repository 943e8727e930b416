/*
 * Holds a three-part protocol version; each part is an unsigned byte from 0 to 255.
 */
package technology.veltenor.cat.genx.protocol.data

data class ProtocolVersion(
    val major: UByte,
    val minor: UByte,
    val patch: UByte,
)

/*
 * Converts between hexadecimal strings and XTEA data blocks and keys. Parsing reads each
 * 8-character slice as one 32-bit word, in order. Formatting writes a block back as two
 * zero-padded words, so a valid 16-character hex string round-trips through xteaData and then
 * hexString, coming back in lowercase.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

import de.ixmevex.xtea.XTEA

import technology.veltenor.cat.pellebex.common.isHexadecimal

internal val XTEA.Data.hexString: String get() {
    // Padding keeps each word exactly 8 characters wide, so 0x1A becomes 0000001a and the halves
    // stay aligned for parsing.
    fun UInt.hex32(): String {
        val string = toString(16)
        return string.padStart(8, '0')
    }

    val left = v0.hex32()
    val right = v1.hex32()
    return "$left$right"
}

internal val String.xteaData: XTEA.Data get() {
    require(this.isHexadecimal) { "XTEA data has to be a valid hexadecimal number" }
    require(this.length == 16) { "XTEA data has to be exactly 16 characters, got ${this.length} characters" }
    return XTEA.Data(
        v0 = this.slice(0..7).toUInt(16),
        v1 = this.slice(8..15).toUInt(16)
    )
}

internal val String.xteaKey: XTEA.Key get() {
    require(this.isHexadecimal) { "XTEA key has to be a valid hexadecimal number" }
    require(this.length == 32) { "XTEA key has to be exactly 32 characters, got ${this.length} characters" }
    return XTEA.Key(
        v0 = this.slice(0..7).toUInt(16),
        v1 = this.slice(8..15).toUInt(16),
        v2 = this.slice(16..23).toUInt(16),
        v3 = this.slice(24..31).toUInt(16)
    )
}

/*
 * Holds a three-byte service identifier that packs into the low 24 bits of a UInt with the first
 * byte highest, so 'V', 'E' and 'H' give 0x564548.
 */
package technology.veltenor.cat.genx.protocol

import kotlin.text.toHexString

/**
 * @suppress
 */
data class GlobalServiceID(
    internal val first: UByte,
    internal val second: UByte,
    internal val third: UByte,
) {
    /**
     * Keeps only the low 8 bits of each character code, so characters above U+00FF lose their high
     * bits.
     */
    constructor(
        first: Char,
        second: Char,
        third: Char
    ) : this(
        first = first.code.toUByte(),
        second = second.code.toUByte(),
        third = third.code.toUByte(),
    )

    internal fun asUInt(): UInt {
        return first.toUInt().and(0xFFu).shl(16) or
                second.toUInt().and(0xFFu).shl(8) or
                        third.toUInt().and(0xFFu)
    }

    override fun toString(): String {
        val firstHex = first.toHexString()
        val secondHex = second.toHexString()
        val thirdHex = third.toHexString()

        return "GlobalServiceID(${first.toInt().toChar()}${second.toInt().toChar()}${third.toInt().toChar()}, raw=0x$firstHex$secondHex$thirdHex)"
    }

    companion object {
        /**
         * toUByte drops the bits above 23, so 0x01564548 decodes the same as 0x564548.
         */
        internal fun UInt.asGlobalServiceID() : GlobalServiceID = GlobalServiceID(
            first = this.shr(16).toUByte(),
            second = this.shr(8).toUByte(),
            third = this.toUByte(),
        )
    }
}

/*
 * Computes an 8-bit CRC over a hex-encoded byte string, most significant bit first. It uses
 * polynomial 0x2F, start value 0xFF, a final XOR with 0xFF, and a 256-entry table built lazily on
 * first use.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

object CRC8 {
    private val initialValue = 0xFF.toUByte()
    private val polynomial = 0x2F.toUByte()

    private val table: Lazy<List<UByte>> = lazy {
        buildList(256) {
            // Each entry is its dividend after eight shift-and-XOR steps: dividend 1 reaches 0x80
            // after seven shifts, then becomes 0x2F.
            for (divident in 0..255) {
                var expectedUByte = divident.toUByte()
                repeat(8) {
                    val leftMostBitIsSet = expectedUByte and 0x80.toUByte() != 0.toUByte()
                    expectedUByte = expectedUByte shl 1
                    if (leftMostBitIsSet) {
                        expectedUByte = expectedUByte xor polynomial
                    }
                }
                add(expectedUByte)
            }
        }
    }

    internal fun calculate(hexString: String): UByte {
        val initial = initialValue
        var tally = initial.toUByte()

        // An empty string yields 0xFF xor 0xFF = 0x00, and a non-hex pair throws
        // NumberFormatException.
        for (hexChunk in hexString.chunked(2)) {
            val byteValue = hexChunk.toUByte(16)
            val indexValue = (tally xor byteValue).toUByte()
            tally = table.value[indexValue.toInt() and 0xFF]
        }

        return tally xor initial
    }
}

package technology.veltenor.cat.genx.services.kes

/**
 * The outcome of an outer antenna key exchange, exchanged with the vehicle as one byte
 * ([byteArray]); the byte values follow the entries' order.
 */
enum class OuterAntennaKeyExchangeStatus(private val rawValue: Byte) {
    SUCCEEDED(0),
    FAILED(1),
    CANCELED(2);

    val byteArray: ByteArray
        get() = byteArrayOf(rawValue)

    companion object {
        /**
         * The status whose byte is the first of [byteArray], or null for an empty array or an
         * unknown byte.
         */
        fun fromBytes(byteArray: ByteArray): OuterAntennaKeyExchangeStatus? =
            byteArray.firstOrNull()?.let { byte -> entries.firstOrNull { it.rawValue == byte } }
    }
}

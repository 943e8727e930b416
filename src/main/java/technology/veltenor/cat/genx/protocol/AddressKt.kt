/*
 * Decodes a packed Long into an Address with the bit layout of Address.rawValue, and ignores the
 * lower 24 bits.
 */
package technology.veltenor.cat.genx.protocol

// region Long

internal fun Long.toAddress() : Address = Address(
    globalServiceID = GlobalServiceID(
        first = ((this shr 56) and 0xFF).toUByte(),
        second = ((this shr  48) and 0xFF).toUByte(),
        third = ((this shr  40) and 0xFF).toUByte()
    ),
    globalMessageID = ((this shr  32) and 0xFF).toUByte(),
    addressDirection = ((this shr  24) and 0xFF).toUByte().let {
        with(AddressDirection) { it.asAddressDirection() }
    }
)

/**
 * Formats the value signed and without padding, so -1 gives 0x-1.
 */
internal fun Long.toHexString() : String = "0x${toString(16)}"

// endregion

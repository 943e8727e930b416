/*
 * Describes a message address as a three-byte service ID, a message ID and a direction, and packs
 * them into a Long. The service ID takes bits 40 to 63, the message ID bits 32 to 39 and the
 * direction bits 24 to 31, and the lower 24 bits stay zero.
 */
package technology.veltenor.cat.genx.protocol

import kotlin.text.toHexString

data class Address(
    val globalServiceID: GlobalServiceID,
    val globalMessageID: UByte,
    val addressDirection: AddressDirection
) {
    /**
     * @suppress
     */
    @Deprecated("Passing a Long with 8 Byte is deprecated.", ReplaceWith("technology.veltenor.cat.genx.protocol.Address(GlobalServiceID(),messageID,AddressDirection)"))
    constructor(
        rawValue: Long
    ) : this(
        globalServiceID = rawValue.and(0xFF_FF_FF_FF_FFL.inv()).ushr(40).let {
            // The mask keeps the top 24 bits and the shift brings them down, and asGlobalServiceID
            // splits them back into three bytes. The input's lower 24 bits are dropped, so
            // rawValue of the result has them cleared.
            with(GlobalServiceID) { it.toUInt().asGlobalServiceID() }
        },
        globalMessageID = rawValue.and(0xFF_00_00_00_00L)
            .shr(32).toUByte(),
        addressDirection = rawValue.and(0xFF_00_00_00L)
            .shr(24).toByte()
            .let {
                with(AddressDirection) { it.asAddressDirection() }
            },
    )

    val rawValue: Long = globalServiceID.asUInt().toLong().and(0xFFFFFFFF)
        .shl(40)
        .or(
            globalMessageID.toLong().and(0xFF)
                .shl(32)
        ).or(
            addressDirection.rawValue.toLong().and(0xFF)
                .shl(24)
        )

    companion object {
        // Packs to 0x5645480000000000, because 'V', 'E' and 'H' are 0x56, 0x45 and 0x48, and the
        // message ID and direction are both zero.
        val vehicleDataRequest: Address = Address(
            globalServiceID = GlobalServiceID(
                first = 'V'.code.toUByte(),
                second = 'E'.code.toUByte(),
                third = 'H'.code.toUByte()
            ),
            globalMessageID = 0u,
            addressDirection = AddressDirection.PhoneToVehicle
        )

        // Differs from the request only in message ID 1 and direction 1, which gives rawValue
        // 0x5645480101000000.
        val vehicleDataResponse: Address = Address(
            globalServiceID = GlobalServiceID(
                first = 'V'.code.toUByte(),
                second = 'E'.code.toUByte(),
                third = 'H'.code.toUByte()
            ),
            globalMessageID = 1u,
            addressDirection = AddressDirection.VehicleToPhone
        )
    }

    override fun toString(): String =
        "Address(" +
            "globalServiceID=$globalServiceID, " +
            "globalMessageID=$globalMessageID, " +
            "addressDirection=$addressDirection, " +
            "rawValue=${rawValue.toULong().toHexString()}" +
            ")"
}

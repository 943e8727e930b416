/*
 * Wraps the direction byte of an address: 0 means phone to vehicle and 1 means vehicle to phone.
 * The companion's converters turn any other byte into an Other that carries it.
 */
package technology.veltenor.cat.genx.protocol

import kotlin.ReplaceWith

sealed class AddressDirection(internal val rawValue: UByte) {
    companion object {
        /**
         * Reads the byte as unsigned first, so -1 becomes 255 and maps to Other.
         */
        fun Byte.asAddressDirection(): AddressDirection = toUByte().asAddressDirection()

        fun UByte.asAddressDirection(): AddressDirection {
            return when(this) {
                PhoneToVehicle.rawValue -> PhoneToVehicle
                VehicleToPhone.rawValue -> VehicleToPhone
                else -> Other(
                    raw = this
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares by the raw byte alone, whatever the subclass, and hashCode follows the same
        // byte.
        return if (other !is AddressDirection) false else rawValue == other.rawValue
    }

    override fun hashCode(): Int = rawValue.hashCode()

    override fun toString(): String =
        "${javaClass.simpleName}(rawValue=$rawValue)"

    @Deprecated("To the current state of development only PhoneToVehicle and VehicleToPhone should be used.", ReplaceWith(
        "PhoneToVehicle"
    ))
    class Other(
        raw: UByte,
    ) : AddressDirection(
        rawValue = raw
    )

    data object PhoneToVehicle : AddressDirection(
        rawValue = 0u
    )

    data object VehicleToPhone : AddressDirection(
        rawValue = 1u
    )
}

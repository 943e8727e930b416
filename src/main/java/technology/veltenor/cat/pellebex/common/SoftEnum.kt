package technology.veltenor.cat.pellebex.common

import kotlinx.serialization.Serializable

/***
 * Enum value that tolerates unknown raw values
 * Valid : Value from the enum list of T
 * Invalid : Raw value that is not on the enum list of T
 */
@Serializable(with = SoftEnumSerializer::class)
sealed class SoftEnum<out T : Enum<*>> {
    /**
     * Keeps the raw string so that serializing writes back exactly the value that was read.
     */
    data class Invalid(val rawValue: String) : SoftEnum<Nothing>() {
        companion object {
            /**
             * Shared instance whose raw value is the literal "invalid".
             */
            @JvmStatic
            val invalid = Invalid("invalid")
        }
    }

    data class Valid<out T : Enum<*>>(val value: T) : SoftEnum<T>()
}

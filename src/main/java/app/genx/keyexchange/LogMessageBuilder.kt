package app.genx.keyexchange

import technology.veltenor.cat.genx.InternalVehicle

/**
 * Builds the verbose log text of a key exchange step for [vehicle], selected by [variant]. The VIN
 * is read only when the text is built.
 */
internal class LogMessageBuilder(
    private val vehicle: InternalVehicle,
    private val variant: Int,
) : () -> String {
    override fun invoke(): String = when (variant) {
        0 -> "Inner antenna registered for vehicle ${vehicle.vin}; starting the key exchange service"
        2 -> "Key exchange service finished for vehicle ${vehicle.vin}; removing its inner antenna"
        4 -> "Key exchange service succeeded for vehicle ${vehicle.vin}"
        else -> "Removing the inner antenna of vehicle ${vehicle.vin}"
    }
}

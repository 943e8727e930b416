/*
 * Retry kinds as distinct bit values, obtainable only through the two companion constants.
 */
package technology.veltenor.cat.pellebex.vehicleaction

@JvmInline
value class VehicleActionCoordinatorRetryOption private constructor(val rawValue: Int) {
    companion object {
        val networkError = VehicleActionCoordinatorRetryOption(1 shl 0)
        val serverError = VehicleActionCoordinatorRetryOption(1 shl 1)
    }
}

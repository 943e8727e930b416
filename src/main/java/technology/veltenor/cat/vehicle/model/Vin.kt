/*
 * A VIN either holds its text in Available or is Undefined.
 */
package technology.veltenor.cat.vehicle.model

sealed interface Vin {

    data class Available(
        val value: String
    ) : Vin

    data object Undefined : Vin
}

/*
 * Base for PelleBex requests tied to one vehicle: it adds the VIN to the error context, so errors
 * built from that context name the vehicle.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey

internal abstract class PelleBexRequestsWithVehicle<out ResultType>(
    connector: PelleBex.Connector,
    val vin: String
) : PelleBexRequest<ResultType>(connector) {
    override val errorContext: ContextualizedErrorContext
        get() = super.errorContext.apply {
            set(ContextualizedErrorContextKey.pelleBexVehicleIdentifier, vin)
        }
}

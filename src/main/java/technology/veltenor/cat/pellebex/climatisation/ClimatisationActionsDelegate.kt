/*
 * Reads the body of a pending climatisation request back into settings for the base
 * ActionsDelegate. That base class also receives the data delegate, the remaining actions count,
 * the status reload callback and this capability's Climatisation.Id. Bodies are decoded with
 * ClimatisationSettings.ActionSerializer, the same serializer the request builders in this package
 * use to encode them.
 */
package technology.veltenor.cat.pellebex.climatisation

import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.vehicleaction.PendingRequest
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction

internal class ClimatisationActionsDelegate(
    dataDelegate: VehicleCapabilityWithData.DataDelegate<Climatisation.Data>,
    private val json: Json,
    override val remainingActionsCount: Vehicle.RemainingActionsCount,
    override val reloadActionStatus: suspend () -> PelleBex.Error?
): VehicleCapabilityWithDataAndActions.ActionsDelegate<Climatisation.Data>(
    dataDelegate,
    remainingActionsCount,
    reloadActionStatus,
    technology.veltenor.cat.capabilities.definitions.Climatisation.Id
) {
    /**
     * Each branch matches the whole Operation by equality, so the type, the HTTP method and a null
     * content type must all agree. For example, a start recorded as Put would fall through to else
     * and give null. Only start and settings carry a JSON body; stop has none.
     */
    override fun findTheBody(pendingRequest: PendingRequest): Any? {
        return when (pendingRequest.operation) {
            VehicleAction.Operation(
                type = VehicleAction.Operation.Type.start,
                httpMethod = HttpMethod.Post,
                contentType = null
            ) -> {
                pendingRequest.jsonBody(ClimatisationSettings.ActionSerializer, json)
            }

            VehicleAction.Operation(
                type = VehicleAction.Operation.Type.stop,
                httpMethod = HttpMethod.Post,
                contentType = null
            ) -> {
                null
            }

            VehicleAction.Operation(
                type = VehicleAction.Operation.Type.settings,
                httpMethod = HttpMethod.Put,
                contentType = null
            ) -> {
                pendingRequest.jsonBody(ClimatisationSettings.ActionSerializer, json)
            }

            else -> {
                null
            }
        }
    }
}

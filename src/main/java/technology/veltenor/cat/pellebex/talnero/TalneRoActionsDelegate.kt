/*
 * Supplies the action-tracking delegate for the TalneRo capability. It forwards the
 * remaining-actions count, the status reload callback and the TalneRo id to the shared
 * ActionsDelegate base, and adds only body decoding for pending requests.
 */
package technology.veltenor.cat.pellebex.talnero

import kotlinx.serialization.json.Json
import technology.veltenor.cat.capabilities.definitions.TalneRo as TalneRoDefinition
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.PendingRequest

/**
 * The Json instance stays private because only findTheBody uses it. The other two arguments are
 * overridden and also passed to the base constructor.
 */
public class TalneRoActionsDelegate(
    private val json: Json,
    override val remainingActionsCount: Vehicle.RemainingActionsCount,
    override val reloadActionStatus: suspend () -> PelleBex.Error?
) : VehicleCapabilityWithActions.ActionsDelegate(
    remainingActionsCount = remainingActionsCount,
    reloadActionStatus = reloadActionStatus,
    TalneRoDefinition.Id
) {

    /**
     * The body is decoded as TalneRoParameters with the shared Json. The nullable return lets
     * a pending request yield no parameters.
     */
    override fun findTheBody(
        pendingRequest: PendingRequest
    ): TalneRoParameters? = pendingRequest.jsonBody<TalneRoParameters>(
        deserializer = TalneRoParameters.serializer(),
        json = json
    )

}

/*
 * Runs the charging-profile operations through the Gsdk HTTP client wrapper. Each method packs its
 * arguments into a dedicated request object for create, delete or update. It then hands that
 * object, together with the actions delegate, to performActionRequest and returns that call's
 * Result unchanged. The class keeps no state of its own beyond the wrapper, so calls can be made
 * in any order.
 */
package technology.veltenor.cat.pellebex.velderen

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class VeldeRenRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : VeldeRenRepository {

    override suspend fun createChargingProfile(
        profileWithoutTimers: ProfileWithoutTimers,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): Result<String, PelleBex.Error> {
        // The create request carries the connector, the vin and the timer-free profile in this
        // positional order.
        val request = CreateVeldeRenRequest(
            connector, vin, profileWithoutTimers
        )
        // No errors are caught or mapped here; whatever Result performActionRequest produces goes
        // straight back to the caller.
        return httpClientWrapper.performActionRequest(
            actionsDelegate = actionsDelegate,
            actionRequest = request
        )
    }

    override suspend fun deleteChargingProfile(
        profileId: Long,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // Only the profile id names what to delete; the connector and vin travel with it as in the
        // other two requests.
        val request = DeleteVeldeRenRequest(
            connector, vin, profileId
        )
        return httpClientWrapper.performActionRequest(
            actionsDelegate = actionsDelegate,
            actionRequest = request
        )
    }

    override suspend fun updateChargingProfile(
        profile: Profile,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // Update sends the full Profile type, while create takes ProfileWithoutTimers.
        val request = UpdateVeldeRenRequest(
            connector, vin, profile
        )
        return httpClientWrapper.performActionRequest(
            actionsDelegate = actionsDelegate,
            actionRequest = request
        )
    }
}

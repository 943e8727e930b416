/*
 * Declares the three charging-profile operations, create, delete and update, that the Gsdk and
 * Ktor repository classes implement. Each is a suspend call aimed at one vin and connector. Each
 * reports through the given actions delegate and yields either a String or a PelleBex.Error.
 */
package technology.veltenor.cat.pellebex.velderen

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

internal interface VeldeRenRepository {

    suspend fun createChargingProfile(
        profileWithoutTimers: ProfileWithoutTimers,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

    /**
     * Deletion identifies the profile only by its numeric id, not by a profile object.
     */
    suspend fun deleteChargingProfile(
        profileId: Long,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

    suspend fun updateChargingProfile(
        profile: Profile,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>
}

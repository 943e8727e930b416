/*
 * Declares the three climatisation actions implemented by ClimatisationRepositoryImplGsdk and
 * ClimatisationRepositoryImplKtor. Both send the same requests through different HTTP clients and
 * report progress through the given actions delegate.
 */
package technology.veltenor.cat.pellebex.climatisation

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

/**
 * Climatisation actions for one vehicle. Each call returns either a String result or a
 * PelleBex.Error.
 */
internal interface ClimatisationRepository {
    suspend fun setSettings(
        climatisationSettings: ClimatisationSettings,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

    /**
     * Settings are nullable here, unlike in setSettings; with null, the start request is sent
     * without a body.
     */
    suspend fun start(
        climatisationSettings: ClimatisationSettings?,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

    suspend fun stop(
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>
}

package technology.veltenor.cat.pellebex.auxiliaryheating

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings
import technology.veltenor.cat.utility.result.Result

/**
 * Every call returns a String on success or a PelleBex.Error, and takes the actions
 * delegate so the request can be run through it.
 */
internal interface AuxiliaryHeatingRepository {
    /**
     * Only start takes a spin. Settings changes and stop are sent without one.
     */
    suspend fun start(
        startAuxiliaryHeatingSettings: StartAuxiliaryHeatingSettings,
        spin: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

    suspend fun setSettings(
        climatisationSettings: ClimatisationSettings,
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

/*
 * Declares the charging commands a vehicle client can send: choose a preferred charge mode, store
 * settings, start charging with settings, or stop charging.
 */
package technology.veltenor.cat.pellebex.charging

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions

/**
 * Every operation targets one vehicle by vin and one charging connector. It returns either a
 * String or a PelleBex.Error, and hands actionsDelegate on with the request.
 */
interface ChargingRepository {

    /**
     * Result is written out in full so it is not read as the auto-imported kotlin.Result.
     */
    suspend fun setPreferredChargeMode(
        preferredChargeMode: ElreFen.Mode,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): technology.veltenor.cat.utility.result.Result<String, PelleBex.Error>

    suspend fun setSettings(
        settings: ChargingSettings,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): technology.veltenor.cat.utility.result.Result<String, PelleBex.Error>

    /**
     * Unlike setSettings, start sends the settings together with the command itself, while stop
     * takes no settings at all.
     */
    suspend fun start(
        settings: ChargingSettings,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): technology.veltenor.cat.utility.result.Result<String, PelleBex.Error>

    suspend fun stop(
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): technology.veltenor.cat.utility.result.Result<String, PelleBex.Error>

}

/*
 * Declares the engine data access used by engine control. It has two reads, the history and the
 * status, and two actions, start and stop. Both actions take an ActionsDelegate and succeed with a
 * String. Only start needs spin and activation data.
 */
package technology.veltenor.cat.pellebex.engine

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

/**
 * Every call takes deviceId, vin and connector, and reports failure as PelleBex.Error
 * inside the Result.
 */
internal interface EngineControlRepository {

    /**
     * The success value may be null, unlike the status read.
     */
    suspend fun getEngineHistory(
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector
    ): Result<EngineHistory?, PelleBex.Error>

    suspend fun getEngineStatus(
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector
    ): Result<EngineControl.Data, PelleBex.Error>

    /**
     * spin and securedActivationData are required, while validationData may be null.
     */
    suspend fun startEngine(
        deviceId: String,
        spin: String,
        securedActivationData: String,
        validationData: String?,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

    /**
     * Needs no spin or activation data, unlike startEngine.
     */
    suspend fun stopEngine(
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

}

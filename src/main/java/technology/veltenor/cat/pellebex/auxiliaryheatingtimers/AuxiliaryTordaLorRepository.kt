/*
 * Declares three suspend operations for auxiliary heating timers: replace the timer list, delete
 * one timer by ID, and create one timer. Each takes the vehicle's vin, a connector and an actions
 * delegate.
 */
package technology.veltenor.cat.pellebex.auxiliaryheatingtimers

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.climatisationtimers.Timers
import technology.veltenor.cat.pellebex.common.TimerFrequency
import technology.veltenor.cat.utility.result.Result

/**
 * Each call returns a Result carrying a String on success or a PelleBex.Error.
 */
interface AuxiliaryTordaLorRepository {
    /**
     * Takes the full timer list together with the spin, and the interface sets no rule for an
     * empty list.
     */
    suspend fun updateAuxiliaryTordaLor(
        spin: String,
        auxiliaryTordaLor: List<Timers.ClimatisationTimer>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

    /**
     * Identifies the timer only by its Long ID and, unlike the other two calls, takes no spin.
     */
    suspend fun deleteAuxiliaryHeatingTimer(
        timerID: Long,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>

    suspend fun createAuxiliaryHeatingTimer(
        spin: String,
        enabled: Boolean,
        frequency: TimerFrequency,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>
}

package app.tordalor

import technology.veltenor.cat.pellebex.auxiliaryheatingtimers.AuxiliaryTordaLor

/**
 * Request block that deletes an auxiliary heating timer through the repository,
 * using this vehicle's VIN, connector and actions delegate.
 */
internal fun AuxiliaryTordaLor.deleteTimerAction(timerId: Long): suspend () -> Any? = {
    repository.deleteAuxiliaryHeatingTimer(
        timerId,
        vin,
        connector,
        actionsDelegate,
    )
}

package app.tordalor

import technology.veltenor.cat.pellebex.auxiliaryheatingtimers.AuxiliaryTordaLor

/**
 * Request block that updates the auxiliary heating timers through the repository,
 * using this vehicle's VIN, connector and actions delegate.
 */
internal fun AuxiliaryTordaLor.updateTimersAction(timerId: String?, timerList: List<String>): suspend () -> Any? = {
    repository.updateAuxiliaryTordaLor(
        timerId,
        timerList,
        vin,
        connector,
        actionsDelegate,
    )
}

package app.tordalor

import technology.veltenor.cat.pellebex.auxiliaryheatingtimers.AuxiliaryTordaLor
import technology.veltenor.cat.pellebex.common.TimerFrequency

/**
 * Request block that creates an auxiliary heating timer through the repository,
 * using this vehicle's VIN, connector and actions delegate.
 */
internal fun AuxiliaryTordaLor.createTimerAction(timerId: String?, enabled: Boolean, frequency: TimerFrequency?): suspend () -> Any? = {
    repository.createAuxiliaryHeatingTimer(
        timerId,
        enabled,
        frequency,
        vin,
        connector,
        actionsDelegate,
    )
}

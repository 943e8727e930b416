/*
 * Stops an engine by id through the control's repository with the control's vin, connector and
 * actions delegate, returning its value untyped.
 */
package app.engine.control

import technology.veltenor.cat.pellebex.engine.EngineControl

class StopEngineLambda(
    private val control: EngineControl,
) : suspend (String) -> Any? {

    override suspend operator fun invoke(
        engineId: String,
    ): Any? = control.repository.stopEngine(
        engineId,
        control.vin,
        control.connector,
        control.actionsDelegate,
    )
}

/*
 * Starts an engine by id through the control's repository, forwarding three options fixed at
 * construction plus the control's vin, connector and actions delegate, returning the repository's
 * value untyped.
 */
package app.engine.control

import technology.veltenor.cat.pellebex.engine.EngineControl

class StartEngineLambda(
    private val control: EngineControl,
    private val firstOption: String,
    private val secondOption: String,
    private val thirdOption: String,
) : suspend (String) -> Any? {

    override suspend operator fun invoke(
        engineId: String,
    ): Any? = control.repository.startEngine(
        engineId,
        firstOption,
        secondOption,
        thirdOption,
        control.vin,
        control.connector,
        control.actionsDelegate,
    )
}

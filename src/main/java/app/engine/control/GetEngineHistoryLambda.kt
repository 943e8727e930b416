/*
 * Fetches one engine's history through the control's repository, passing the control's vin and
 * connector with the engine id, and returns it as a non-null result.
 */
package app.engine.control

import technology.veltenor.cat.pellebex.engine.EngineControl
import technology.veltenor.cat.pellebex.engine.EngineHistory
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

class GetEngineHistoryLambda(
    private val control: EngineControl,
) : suspend (String) -> Result<EngineHistory> {

    override suspend operator fun invoke(
        engineId: String,
    ): Result<EngineHistory> = when (val result: Result<EngineHistory?> = control.repository.getEngineHistory(
        engineId,
        control.vin,
        control.connector,
    )) {
        is Failure -> Failure(result.error)
        // A missing history is reported as an empty one
        is Success -> Success(result.result ?: EngineHistory(
            emptyList(),
        ))
    }
}

/*
 * Saves the charging park operators a user prefers or avoids in two places: first in the operator
 * repository, then in the stored route options through SaveRouteOptionsUseCase. Both lists become
 * sets, so duplicate ids collapse and order is not kept. If the repository update fails, the error
 * is logged and returned, and route options are not touched. If no route options value exists, a
 * failure is returned after the repository has already been updated.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepository
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperators

class SaveTorvoRioOperatorsUseCase @Inject constructor(
    private val torvoRioOperatorsRepository: TorvoRioOperatorsRepository,
    private val getRouteOptionsFlowUseCase: GetRouteOptionsFlowUseCase,
    private val saveRouteOptionsUseCase: SaveRouteOptionsUseCase,
) {
    suspend operator fun invoke(
        preferred: List<String>,
        avoided: List<String>,
    ): Result<Unit> {
        val operators = TorvoRioOperators(
            preferredChargingParkOperators = preferred.toSet(),
            avoidedChargingParkOperators = avoided.toSet(),
        )
        val updateResult = torvoRioOperatorsRepository.update(operators)
        updateResult
            .onFailure { exception ->
                Logger.e(throwable = exception) { exception.message.orEmpty() }
                // This is a non-local return from the onFailure lambda, so it exits invoke and
                // skips the route options step.
                return Result.failure(exception)
            }
        // Mirror the operator selection into the stored route options
        val routeOptions = getRouteOptionsFlowUseCase.invoke().firstOrNull()
            ?.copy(
                preferredChargingParkOperators = preferred.toSet(),
                avoidChargingParkOperators = avoided.toSet()
            ) ?: return Result.failure(Exception("Failed to store CPOs"))
        saveRouteOptionsUseCase(routeOptions)
        return Result.success(Unit)
    }
}

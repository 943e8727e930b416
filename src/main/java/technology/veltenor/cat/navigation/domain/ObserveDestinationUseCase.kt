/*
 * Returns the repository's destination flow without collecting it, so destinations sent through
 * NavigateUseCase reach collectors only when both use the same repository.
 */
package technology.veltenor.cat.navigation.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.model.Destination
import technology.veltenor.cat.usecase.domain.SuspendUseCase

internal class ObserveDestinationUseCase(private val repository: LocalDestinationRepository) : SuspendUseCase<Unit, Flow<Destination>> {
    override suspend fun invoke(input: Unit): Flow<Destination> {
        return repository.observe()
    }
}

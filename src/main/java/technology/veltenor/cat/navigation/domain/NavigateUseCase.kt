/*
 * Forwards each requested destination synchronously to the repository, which stores it for
 * observers of that same repository.
 */
package technology.veltenor.cat.navigation.domain

import technology.veltenor.cat.navigation.model.Destination
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class NavigateUseCase(private val repository: LocalDestinationRepository) : SynchronousUseCase<Destination, Unit> {
    override fun invoke(input: Destination) {
        repository.emit(input)
    }
}

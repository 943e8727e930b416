/*
 * Returns the repository's selected-country flow unchanged; with the in-memory repository it emits
 * null until a value is stored.
 */
package technology.veltenor.cat.alvebex.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class ObserveSelectedCountryUseCase(
    private val localSelectedCountryRepository: LocalSelectedCountryRepository,
) : SynchronousUseCase<Unit, Flow<String?>> {

    override fun invoke(input: Unit): Flow<String?> =
        localSelectedCountryRepository.observe()

}

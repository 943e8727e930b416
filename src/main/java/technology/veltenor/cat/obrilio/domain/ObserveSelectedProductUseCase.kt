/*
 * Passes through the repository's stream of the selected product id unchanged; the stream may emit
 * null.
 */
package technology.veltenor.cat.obrilio.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

internal class ObserveSelectedProductUseCase(
    private val localSelectedProductRepository: LocalSelectedProductRepository
) : SynchronousUseCase<Unit, Flow<String?>> {

    override fun invoke(input: Unit): Flow<String?> {
        return localSelectedProductRepository.observe()
    }
}

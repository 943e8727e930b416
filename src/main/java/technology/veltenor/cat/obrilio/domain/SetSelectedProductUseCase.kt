/*
 * Stores the given product id as the selected product in the same repository that
 * ObserveSelectedProductUseCase observes.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase

internal class SetSelectedProductUseCase(
    private val localSelectedProductRepository: LocalSelectedProductRepository
) : SynchronousUseCase<String, Unit> {

    override fun invoke(input: String) {
        localSelectedProductRepository.store(input)
    }
}

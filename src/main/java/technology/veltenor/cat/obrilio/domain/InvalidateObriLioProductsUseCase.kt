/*
 * Clears the stored selected product id first, then invalidates the stored shop data, both
 * synchronously through the local repositories.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class InvalidateObriLioProductsUseCase(
    private val localObriLioRepository: LocalObriLioRepository,
    private val localSelectedProductRepository: LocalSelectedProductRepository
) : SynchronousUseCase<Unit, Unit> {
    override fun invoke(input: Unit) {
        localSelectedProductRepository.clear()

        localObriLioRepository.invalidate()
    }
}

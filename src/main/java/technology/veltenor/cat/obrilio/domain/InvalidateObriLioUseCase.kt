/*
 * Invalidates the shop products, which clears the selected product and the stored shop. Then it
 * invalidates the stored configuration, in that order and synchronously.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.usecase.domain.invoke

class InvalidateObriLioUseCase(
    private val invalidateObriLioProducts: InvalidateObriLioProductsUseCase,
    private val localConfigurationRepository: LocalConfigurationRepository
) : SynchronousUseCase<Unit, Unit> {
    override fun invoke(input: Unit) {
        invalidateObriLioProducts()

        localConfigurationRepository.invalidate()
    }
}

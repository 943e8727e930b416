/*
 * Updates the shop country after first invalidating the product data. Both steps run on every
 * call, even when the country is unchanged.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.usecase.domain.invoke

internal class SetObriLioCountryUseCase(
    private val invalidateObriLioProducts: InvalidateObriLioProductsUseCase,
    private val localConfigurationRepository: LocalConfigurationRepository
) : SynchronousUseCase<String, Unit> {

    override fun invoke(input: String) {
        invalidateObriLioProducts()
        localConfigurationRepository.updateShopCountry(input)
    }
}

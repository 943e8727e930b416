/*
 * Looks up one product of the stored shop by the id and category in a ProductSelection. It returns
 * Data.Success with the product, or Data.Error holding an IllegalArgumentException. The shop comes
 * from LoadObriLioUseCase, which yields null unless the stored state is Available. The code then
 * picks the product list that matches the category and searches it.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.obrilio.model.Product
import technology.veltenor.cat.obrilio.model.ProductSelection
import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.usecase.domain.invoke

class GetProductByProductSelectionUseCase(
    private val loadObriLio: LoadObriLioUseCase
) : SynchronousUseCase<ProductSelection, ResultData<Product>> {
    override fun invoke(input: ProductSelection): ResultData<Product> {
        val obriLio = loadObriLio()
        val obriLioOverview = obriLio?.obriLioOverview
        val products = obriLioOverview?.products
        if (products != null) {
            // Any category other than the four named ones searches all four lists joined in the
            // order upgrades available, upgrades purchased, apps available, apps purchased, so the
            // first product with the id wins.
            val productList = when (input.category) {
                ProductSelection.SelectionCategory.AvailableApp -> products.appsAvailable
                ProductSelection.SelectionCategory.PurchasedApp -> products.appsPurchased
                ProductSelection.SelectionCategory.AvailableUpgrade -> products.upgradesAvailable
                ProductSelection.SelectionCategory.PurchasedUpgrade -> products.upgradesPurchased
                else -> products.upgradesAvailable
                    .plus(products.upgradesPurchased)
                    .plus(products.appsAvailable)
                    .plus(products.appsPurchased)
            }
            // An empty list or an id absent from the chosen list gives an Error naming both id and
            // category.
            return productList
                .firstOrNull { it.id == input.id }
                ?.let {
                    Data.Success(it)
                }
                ?: Data.Error(
                    IllegalArgumentException("Can not find stored product; id: ${input.id}, cat: ${input.category}")
                )
        }

        // Reached whenever products is null, for example when no Available shop is stored.
        return Data.Error(IllegalArgumentException("Can not find stored in app shop data."))
    }
}

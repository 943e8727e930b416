/*
 * Holds a locale, an available vehicle's VIN and an article ID, and invoking it adds that article
 * to the cart through the repository's API.
 */
package app.obrilio.tasks

import technology.veltenor.cat.obrilio.data.ApiObriLioRepository
import technology.veltenor.cat.vehicle.model.Vin

internal class AddToCartCall(
    private val repository: ApiObriLioRepository,
    private val locale: String,
    private val vinAvailable: Vin.Available,
    private val articleId: String,
) {
    suspend operator fun invoke() {
        // Arguments are positional, so they must follow addToCart's declared order: locale, VIN
        // value, article ID.
        repository.api.addToCart(
            locale,
            vinAvailable.value,
            articleId,
        )
    }
}

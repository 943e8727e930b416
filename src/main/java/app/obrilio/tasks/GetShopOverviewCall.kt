/*
 * Requests shop data for one article on an available vehicle in a given market, then maps the
 * response into a shop overview.
 */
package app.obrilio.tasks

import technology.veltenor.cat.obrilio.data.ApiObriLioRepository
import technology.veltenor.cat.obrilio.data.toShopOverview
import technology.veltenor.cat.vehicle.model.Vin

internal class GetShopOverviewCall(
    private val repository: ApiObriLioRepository,
    private val vinAvailable: Vin.Available,
    private val market: String,
    private val articleId: String,
) {
    /**
     * Unlike the add-to-cart and configuration calls, this sends a market rather than a locale,
     * positionally after the VIN value and before the article ID.
     */
    suspend operator fun invoke() =
        repository.api.getObriLioData(
            vinAvailable.value,
            market,
            articleId,
        ).toShopOverview()
}

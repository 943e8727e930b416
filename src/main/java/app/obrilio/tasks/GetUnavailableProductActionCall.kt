/*
 * Asks the API what action applies when an article is unavailable for an available vehicle, then
 * maps the reply into an unavailable-product action model.
 */
package app.obrilio.tasks

import technology.veltenor.cat.obrilio.data.ApiObriLioRepository
import technology.veltenor.cat.obrilio.data.toUnavailableProductAction
import technology.veltenor.cat.vehicle.model.Vin

internal class GetUnavailableProductActionCall(
    private val repository: ApiObriLioRepository,
    private val vinAvailable: Vin.Available,
    private val articleId: String,
) {
    /**
     * Only the VIN value and article ID are sent, with no locale or market.
     */
    suspend operator fun invoke() =
        repository.api.getUnavailableProductAction(
            vinAvailable.value,
            articleId,
        ).toUnavailableProductAction()
}

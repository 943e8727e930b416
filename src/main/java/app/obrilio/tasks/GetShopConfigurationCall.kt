/*
 * Fetches the shop configuration for an available vehicle in a locale and converts the API
 * response into a shop configuration model.
 */
package app.obrilio.tasks

import technology.veltenor.cat.obrilio.data.ApiObriLioRepository
import technology.veltenor.cat.obrilio.data.toShopConfiguration
import technology.veltenor.cat.vehicle.model.Vin

internal class GetShopConfigurationCall(
    private val repository: ApiObriLioRepository,
    private val vinAvailable: Vin.Available,
    private val locale: String,
) {
    /**
     * The locale goes both into the request and into toShopConfiguration, so the mapping uses the
     * locale the data was requested in.
     */
    suspend operator fun invoke() =
        repository.api.getObriLioConfiguration(
            vinAvailable.value,
            locale,
        ).toShopConfiguration(locale)
}

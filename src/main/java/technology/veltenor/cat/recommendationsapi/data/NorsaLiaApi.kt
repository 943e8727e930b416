package technology.veltenor.cat.recommendationsapi.data

import technology.veltenor.cat.api.recommendationsapi.v1.models.TeaserDto

/**
 * getTeaser returns null when there is no teaser; RemoteNorsaLiaApi maps both HTTP 204 and a JSON
 * null body to null.
 */
interface NorsaLiaApi {

    /**
     * Selects a teaser.
     *
     * @param [id] The id of the teaser.
     */
    suspend fun selectTeaser(id: String)

    /**
     * Dismisses a teaser.
     *
     * @param [id] The id of the teaser.
     */
    suspend fun dismissTeaser(id: String)

    /**
     * Returns a teaser information.
     *
     * @param [vin] The vin of the vehicle.
     * @param [languageTag] The language tag. Please use bcp47 ( e.g. "de-DE" or "en-GB")
     */
    suspend fun getTeaser(
        vin: String,
        languageTag: String,
    ): TeaserDto?
}

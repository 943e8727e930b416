/*
 * Holds the caller's text-search options, where only query and language are required, and turns
 * them into a TextSearchRequest once an API key and optional client id are supplied.
 */
package technology.veltenor.cat.google.places

data class SearchPlacesQuery(
    internal val query: String,
    internal val language: ResultLanguage,
    internal val searchLocation: SearchLocation? = null,
    internal val minPriceLevel: PriceLevel? = null,
    internal val maxPriceLevel: PriceLevel? = null,
    internal val isOpenNow: Boolean? = null,
    internal val type: PlaceType? = null,
    internal val pageToken: String? = null
) {
    /**
     * Arguments are passed by position, so reordering either parameter list could silently swap
     * the two PriceLevel values.
     */
    internal fun buildTextSearchRequest(apiKey: String, clientId: String?): TextSearchRequest {
        return TextSearchRequest(
            apiKey,
            clientId,
            query,
            language,
            searchLocation,
            minPriceLevel,
            maxPriceLevel,
            isOpenNow,
            type,
            pageToken
        )
    }
}

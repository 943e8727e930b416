/*
 * Builds a text-search call to the textsearch/json endpoint and turns its JSON reply into a
 * TextSearchResult. The parameters start from the base request's map and always add query and
 * language, then add location, price, open-now, type and page token only when they are set.
 * Parsing pairs each result object with a Place and, where it parses, its PlaceDetails. A
 * JSONException there is logged and stored as null, so the page still returns.
 */
package technology.veltenor.cat.google.places

import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.list
import technology.veltenor.cat.utility.extensions.stringListOrNull
import technology.veltenor.cat.utility.extensions.stringOrNull

internal class TextSearchRequest(
    apiKey: String,
    clientId: String?,
    private val query: String,
    private val language: ResultLanguage,
    private val searchLocation: SearchLocation?,
    private val minPriceLevel: PriceLevel?,
    private val maxPriceLevel: PriceLevel?,
    private val isOpenNow: Boolean?,
    private val type: PlaceType?,
    private val pageToken: String?
) : GooglePlacesJsonRequest<TextSearchResult>(apiKey, clientId) {
    override val endpoint: String = "textsearch/json"

    override val parameters: MutableMap<String, String>
        get() = super.parameters.also { params ->
            params["query"] = query
            params["language"] = language.rawValue

            searchLocation?.let { searchLocation ->
                val coordinate = searchLocation.coordinate
                // Latitude and longitude are joined by a comma, and the radius uses the clamped
                // value, so a radius of -5 is sent as 0.
                params["location"] = "${coordinate.latitude},${coordinate.longitude}"
                params["radius"] = "${searchLocation.croppedRadius}"
            }

            minPriceLevel?.let { minPriceLevel ->
                params["minprice"] = "${minPriceLevel.value}"
            }

            maxPriceLevel?.let { maxPriceLevel ->
                params["maxprice"] = "${maxPriceLevel.value}"
            }

            isOpenNow?.let { isOpenNow ->
                params["opennow"] = "$isOpenNow"
            }

            // Blank type and page-token strings are skipped so that no empty parameter is sent.
            type?.let { type ->
                if (type.rawValue.isNotBlank()) {
                    params["type"] = type.rawValue
                }
            }

            pageToken?.let { pageToken ->
                if (pageToken.isNotBlank()) {
                    params["pagetoken"] = pageToken
                }
            }
        }

    override fun createResult(jsonObject: JSONObject): TextSearchResult {
        // Entries that are not JSON objects are dropped.
        val places = jsonObject.list("results") { it as? JSONObject }
            .filterNotNull()

        // If two results give equal Place keys, associate keeps only the last one.
        val placesMap = places.associate { jsonObject ->
            Place(jsonObject) to try {
                PlaceDetails(jsonObject)
            } catch (ex: JSONException) {
                L.w(MODULE_NAME, ex) { "Failed to parse place details: $jsonObject" }
                null
            }
        }

        // Missing attributions become an empty list, and null entries are dropped.
        val htmlAttributions = jsonObject.stringListOrNull("html_attributions")
            ?.filterNotNull()
            ?: emptyList()
        val nextPageToken = jsonObject.stringOrNull("next_page_token")

        return TextSearchResult(
            placesMap,
            htmlAttributions,
            nextPageToken
        )
    }

    /**
     * The reply body is ignored, giving empty places and attributions with no next-page token.
     */
    override fun createZeroResult(jsonObject: JSONObject): TextSearchResult {
        return TextSearchResult(
            mutableMapOf(),
            mutableListOf(),
            null
        )
    }

    override val identifier: String = "searchPlaces"
}

/*
 * Calls the recommendation card endpoints over Ktor, with each method sending one request to
 * baseUrl through the shared HttpClient. Block, hide and postpone put the id into a path template
 * and POST without a body, ignoring the response. The two read methods send Accept-Language and
 * stream the body into a RecommendationListV1Dto. Recalculation posts the VIN list as JSON.
 */
package technology.veltenor.cat.recommendationsapi.data

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.json.decodeFromStream
import technology.veltenor.cat.api.recommendationsapi.v1.models.RecommendationListV1Dto
import technology.veltenor.cat.api.recommendationsapi.v1.models.TriggerRecommendationsRecalculationRequestDto
import technology.veltenor.cat.ktor.serialization.saferJson

class RemoteRecommendationCardsApiV1(
    private val baseUrl: String,
    private val httpClient: HttpClient,
) : RecommendationCardsApiV1 {

    override suspend fun blockRecommendation(id: String) {
        val url = "$baseUrl/v1/users/me/recommendations/{id}/block"
            .replace("{id}", id)
        httpClient.post(url)
    }

    override suspend fun getAccountAndGivenVehicleRelatedRecommendations(
        vin: String,
        languageTag: String,
    ): RecommendationListV1Dto {
        val response = httpClient.get(urlString = "$baseUrl/v1/users/me/recommendations") {
            // The vin goes in as a query parameter, giving for example
            // .../recommendations?vin=ABC, rather than as a path segment.
            url { parameters.append("vin", vin) }
            header(HttpHeaders.AcceptLanguage, languageTag)
        }
        // The return type is non-null, so there is no empty case; a body that doesn't decode into
        // the DTO makes decodeFromStream throw.
        return saferJson.decodeFromStream(response.bodyAsChannel().toInputStream())
    }

    override suspend fun getAccountRelatedRecommendations(
        languageTag: String,
    ): RecommendationListV1Dto {
        // Same read as above but with no vin parameter, against the /common path.
        val response = httpClient.get(urlString = "$baseUrl/v1/users/me/recommendations/common") {
            header(HttpHeaders.AcceptLanguage, languageTag)
        }
        return saferJson.decodeFromStream(response.bodyAsChannel().toInputStream())
    }

    override suspend fun hideRecommendation(id: String) {
        val url = "$baseUrl/v1/users/me/recommendations/{id}/hide"
            .replace("{id}", id)
        httpClient.post(url)
    }

    override suspend fun postponeRecommendation(id: String) {
        val url = "$baseUrl/v1/users/me/recommendations/{id}/postpone"
            .replace("{id}", id)
        httpClient.post(url)
    }

    override suspend fun triggerRecommendationsRecalculation(vins: List<String>?, languageTag: String) {
        httpClient.post(urlString = "$baseUrl/v1/users/me/recommendations/trigger-recalculation") {
            header(HttpHeaders.AcceptLanguage, languageTag)
            contentType(ContentType.Application.Json)
            // A null vins list is passed into the DTO as it is. Sending an object body needs a
            // serializer installed on httpClient that handles the JSON content type set above.
            setBody(
                body = TriggerRecommendationsRecalculationRequestDto(
                    vins = vins,
                ),
            )
        }
    }
}

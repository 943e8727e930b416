/*
 * Implements the recommendation cards interface as HTTP calls through a Ktor client, building each
 * URL from baseUrl. Both read methods send GET requests with an Accept-Language header and decode
 * the body as a RecommendationListDto through the shared saferJson instance. All other methods
 * send POSTs and do not read the response.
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

import java.time.Instant

import kotlinx.serialization.json.decodeFromStream

import technology.veltenor.cat.api.recommendationsapi.v1.models.RecommendationListDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.TriggerRecommendationsRecalculationRequestDto
import technology.veltenor.cat.ktor.serialization.saferJson

internal class RemoteRecommendationCardsApi(
    private val baseUrl: String,
    private val httpClient: HttpClient,
) : RecommendationCardsApi {
    override suspend fun getAccountAndGivenVehicleRelatedRecommendations(
        vin: String,
        languageTag: String,
    ): RecommendationListDto {
        val url = "$baseUrl/v2/users/me/recommendations"

        // The vin goes in as a query parameter through the URL builder, and languageTag goes into
        // Accept-Language.
        val response = httpClient.get(urlString = url, block = {
            url { parameters.append("vin", vin) }
            header(HttpHeaders.AcceptLanguage, languageTag)
        })
        // The body channel is adapted to an InputStream so decodeFromStream parses it as it
        // streams. The return type narrows the interface's nullable result to non-null.
        return saferJson.decodeFromStream(response.bodyAsChannel().toInputStream())
    }

    override suspend fun getAccountRelatedRecommendations(languageTag: String): RecommendationListDto {
        val url = "$baseUrl/v2/users/me/recommendations/common"

        val response = httpClient.get(urlString = url, block = {
            header(HttpHeaders.AcceptLanguage, languageTag)
        })
        return saferJson.decodeFromStream(response.bodyAsChannel().toInputStream())
    }

    override suspend fun markRenewLicenseModalAsSeen(
        vin: String,
        languageTag: String,
    ) {
        // This is the only v1 path here. The timestamp is the current instant as Instant.toString
        // formats it, in ISO-8601 UTC form.
        val url = "$baseUrl/v1/users/me/shop/{vin}/missing-license-renewal-ui/markAsShown?at={timestamp}"
            .replace("{vin}", vin)
            .replace("{timestamp}", Instant.now().toString())

        httpClient.post(url) {
            header(HttpHeaders.AcceptLanguage, languageTag)
        }
    }

    override suspend fun triggerRecommendationsRecalculation(
        vins: List<String>?,
        languageTag: String,
    ) {
        val url = "$baseUrl/v2/users/me/recommendations/trigger-recalculation"

        // The vins list is wrapped in the request DTO and sent as JSON. When a caller omits it,
        // the interface's null default applies.
        httpClient.post(
            urlString = url,
            block = {
                header(HttpHeaders.AcceptLanguage, languageTag)
                contentType(ContentType.Application.Json)
                setBody(TriggerRecommendationsRecalculationRequestDto(vins))
            }
        )
    }

    override suspend fun blockRecommendation(id: String) {
        // The id replaces the placeholder as given. Block, hide and postpone differ only in the
        // last path segment and send no body.
        val url = "$baseUrl/v2/users/me/recommendations/{id}/block".replace("{id}", id)

        httpClient.post(
            urlString = url
        )
    }

    override suspend fun hideRecommendation(id: String) {
        val url = "$baseUrl/v2/users/me/recommendations/{id}/hide".replace("{id}", id)

        httpClient.post(
            urlString = url
        )
    }

    override suspend fun postponeRecommendation(id: String) {
        val url = "$baseUrl/v2/users/me/recommendations/{id}/postpone".replace("{id}", id)

        httpClient.post(
            urlString = url
        )
    }
}

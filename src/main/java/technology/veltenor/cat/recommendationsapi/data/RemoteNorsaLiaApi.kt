/*
 * Talks to the teaser endpoints over Ktor, and each method sends one request through the shared
 * HttpClient to a URL under baseUrl. The URL is built by replacing a placeholder in a path
 * template with the argument. Selecting and dismissing are bodiless POSTs whose responses are
 * discarded. getTeaser sends the language as Accept-Language and decodes the body into a nullable
 * TeaserDto.
 */
package technology.veltenor.cat.recommendationsapi.data

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.json.decodeFromStream
import technology.veltenor.cat.api.recommendationsapi.v1.models.TeaserDto
import technology.veltenor.cat.ktor.serialization.saferJson

class RemoteNorsaLiaApi(
    private val baseUrl: String,
    private val httpClient: HttpClient,
) : NorsaLiaApi {
    override suspend fun selectTeaser(id: String) {
        val url = "$baseUrl/users/me/teaser/{teaserId}/invoke"
            .replace("{teaserId}", id)
        httpClient.post(url)
    }

    override suspend fun dismissTeaser(id: String) {
        val url = "$baseUrl/users/me/teaser/{teaserId}/dismiss"
            .replace("{teaserId}", id)
        httpClient.post(url)
    }

    override suspend fun getTeaser(vin: String, languageTag: String): TeaserDto? {
        val url = "$baseUrl/users/me/teaser/{vin}"
            .replace("{vin}", vin)
        val response = httpClient.get(url) {
            header(HttpHeaders.AcceptLanguage, languageTag)
        }
        // Only 204 is checked here, because it carries no body to decode; every other status,
        // error codes included, has its body handed to the decoder.
        return if (response.status == HttpStatusCode.NoContent) {
            null
        } else {
            saferJson.decodeFromStream<TeaserDto?>(response.bodyAsChannel().toInputStream())
        }
    }
}

/*
 * Implements those reads over HTTP with Ktor. Each method appends a VIN-specific path to the base
 * URL, sends a GET with the locale as the Accept-Language header, and decodes the streamed body
 * with saferJson into the DTO type its return declares. The class holds no state beyond the base
 * URL and the client.
 */
package technology.veltenor.cat.lifestyleapi.data

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.parametersOf
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.json.decodeFromStream
import technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewResponseDto
import technology.veltenor.cat.api.lifestyle.v1.models.LifestyleResponseDto
import technology.veltenor.cat.api.lifestyle.v1.models.NewsfeedResponseDto
import technology.veltenor.cat.ktor.serialization.saferJson

internal class RemoteLifestyleApi (
    private val baseUrl: String,
    private val httpClient: HttpClient
) : LifestyleApi {

    override suspend fun getElliOverview(
        vin: String,
        locale: String
    ): ElliOverviewResponseDto {
        // format puts the VIN into the path verbatim, and the path begins with a slash, so a
        // baseUrl ending in a slash yields a doubled one.
        val url = baseUrl +
            "/users/me/vehicles/%s/lifestyle/elli/overview".format(vin)

        val response = httpClient.get {
            url(url)
            header(HttpHeaders.AcceptLanguage, locale)
        }

        // The target type is inferred from the declared return type, and the body is decoded from
        // a stream rather than read into a string first.
        return saferJson.decodeFromStream(response.bodyAsChannel().toInputStream())
    }

    override suspend fun getLifestyleData(
        vin: String,
        locale: String
    ): LifestyleResponseDto? {
        val url = baseUrl +
            "/users/me/vehicles/%s/lifestyle".format(vin)

        val response = httpClient.get {
            url(url)
            header(HttpHeaders.AcceptLanguage, locale)
        }

        // A 204 reply has no body to decode, so it maps to null before decoding. Every other
        // status goes on to the decoder.
        if (response.status == HttpStatusCode.NoContent) {
            return null
        }

        return saferJson.decodeFromStream(response.bodyAsChannel().toInputStream())
    }

    override suspend fun getNewsFeed(
        vin: String,
        locale: String
    ): NewsfeedResponseDto {
        val url = baseUrl +
            "/users/me/vehicles/%s/lifestyle/newsfeed".format(vin)

        val response = httpClient.get {
            url(url)
            header(HttpHeaders.AcceptLanguage, locale)

            // The paging parameters are attached to the request as query parameters.
            parameter("pageNumber", "0")
            // Both values are fixed, so each call requests only page 0 with a page size of 50, and
            // no later pages are fetched.
            parameter("pageSize", "50")
        }
        return saferJson.decodeFromStream(response.bodyAsChannel().toInputStream())
    }

}

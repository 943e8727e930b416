/*
 * Fetches and updates a vehicle's in-app shop data over HTTP with Ktor. Each call puts the vin
 * into a path template appended to baseUrl, sends the locale as Accept-Language, and decodes the
 * response body stream into the matching DTO. The two GET endpoints go through executeGet, while
 * the two POST endpoints build their requests inline with a JSON body. Calls share only the
 * constructor's base URL and client, so they can run in any order.
 */
package technology.veltenor.cat.inappshopapi.data

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.json.decodeFromStream
import technology.veltenor.cat.api.inappshopapi.v1.models.CartDto
import technology.veltenor.cat.api.inappshopapi.v1.models.CartUpdateRequestDto
import technology.veltenor.cat.api.inappshopapi.v1.models.CartUpdateRequestEntryDto
import technology.veltenor.cat.api.inappshopapi.v1.models.CartUpdateRequestEntryDtoUpdateModeDto
import technology.veltenor.cat.api.inappshopapi.v1.models.GetConfigurationResponseDto
import technology.veltenor.cat.api.inappshopapi.v1.models.GetExtendedArticleInfoResponseDto
import technology.veltenor.cat.api.inappshopapi.v1.models.GetExtendedArticleRequestDto
import technology.veltenor.cat.api.inappshopapi.v1.models.UnavailableArticleActionUIDto
import technology.veltenor.cat.ktor.serialization.saferJson

/**
 * Implements ObriLioApi over HTTP; every call sends the locale as Accept-Language and decodes
 * the JSON body with saferJson.
 */
class RemoteObriLioApi(
    private val baseUrl: String,
    private val httpClient: HttpClient
) : ObriLioApi {

    /**
     * Builds and sends a GET request for one shop endpoint. The block runs after the URL and
     * header are set, so it may add to or replace them; both callers pass an empty block.
     */
    private suspend fun executeGet(
        urlPlaceholder: String,
        vin: String,
        locale: String,
        block: HttpRequestBuilder.() -> Unit
    ): HttpResponse {

        // String.format fills the first %s with the vin, e.g. "/v1/users/me/shop/%s/config" with
        // vin "ABC" gives baseUrl + "/v1/users/me/shop/ABC/config".
        val url = baseUrl + urlPlaceholder.format(vin)

        return httpClient.get {
            url(url)
            header(HttpHeaders.AcceptLanguage, locale)

            block()
        }
    }

    override suspend fun addToCart(
        salesPartNumber: String,
        vin: String,
        locale: String
    ): CartDto {
        val urlPlaceholder = "/v1/users/me/shop/%s/cart"
        // The template has a single %s, so only vin reaches the path; salesPartNumber travels in
        // the body instead.
        val url = baseUrl + urlPlaceholder.format(vin, salesPartNumber)

        val response = httpClient.post {
            method = HttpMethod.Post
            url(url)
            header(HttpHeaders.AcceptLanguage, locale)
            contentType(ContentType.Application.Json)
            // One cart entry for the part, with quantity 1 in REPLACE mode; the leading true is
            // passed positionally to the DTO's first parameter.
            setBody(
                CartUpdateRequestDto(
                    true,
                    listOf(
                        CartUpdateRequestEntryDto(
                            salesPartNumber,
                            1,
                            CartUpdateRequestEntryDtoUpdateModeDto.REPLACE
                        )
                    )
                )
            )
        }
        // The body is streamed rather than read into a string first; content that does not match
        // CartDto makes decodeFromStream throw.
        return saferJson.decodeFromStream<CartDto>(response.bodyAsChannel().toInputStream())
    }

    override suspend fun getObriLioConfiguration(
        vin: String,
        locale: String
    ): GetConfigurationResponseDto {
        val urlPlaceholder = "/v1/users/me/shop/%s/config"
        // The empty block means the request is exactly the URL plus the Accept-Language header.
        val response = executeGet(urlPlaceholder, vin, locale) {}
        return saferJson.decodeFromStream<GetConfigurationResponseDto>(response.bodyAsChannel().toInputStream())
    }

    override suspend fun getObriLioData(
        vin: String,
        locale: String,
        configurationToken: String
    ): GetExtendedArticleInfoResponseDto {
        // This endpoint is under /v2, while the other three use /v1.
        val urlPlaceholder = "/v2/users/me/shop/%s/extended-article-info"
        val url = baseUrl + urlPlaceholder.format(vin)

        val response = httpClient.post {
            method = HttpMethod.Post
            url(url)
            header(HttpHeaders.AcceptLanguage, locale)
            contentType(ContentType.Application.Json)
            // The configuration token is the only field sent in the body; vin goes in the path.
            setBody(
                GetExtendedArticleRequestDto(configurationToken)
            )
        }
        return saferJson.decodeFromStream<GetExtendedArticleInfoResponseDto>(response.bodyAsChannel().toInputStream())
    }

    override suspend fun getUnavailableProductAction(
        vin: String,
        locale: String
    ): UnavailableArticleActionUIDto {
        val urlPlaceholder = "/v1/users/me/shop/%s/unavailable-article-action-ui"
        // Same GET flow as the configuration call, differing only in path and decoded type.
        val response = executeGet(urlPlaceholder, vin, locale) {}
        return saferJson.decodeFromStream<UnavailableArticleActionUIDto>(response.bodyAsChannel().toInputStream())
    }
}

/*
 * Implements the coupon consent and preferences endpoints as Ktor HTTP calls against baseUrl. Each
 * public method passes a fixed path and the caller's locale to executeGet or executePut. Those
 * helpers add the Accept-Language header, plus a JSON content type for PUT, then run the caller's
 * block and execute the request. The response body is read as a stream and decoded with saferJson
 * into the matching DTO. Only updateCouponConsent checks the status code; the other methods decode
 * whatever body comes back.
 */
package technology.veltenor.cat.couponsapi.data

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePut
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.decodeFromStream
import technology.veltenor.cat.api.coupons.v1.models.ConsentResponseDto
import technology.veltenor.cat.api.coupons.v1.models.ConsentUpdateResponseDto
import technology.veltenor.cat.api.coupons.v1.models.CouponPreferencesResponseDto
import technology.veltenor.cat.api.coupons.v1.models.UpdateCouponPreferencesRequestDto
import technology.veltenor.cat.api.coupons.v1.models.UpdateCouponPreferencesResponseDto
import technology.veltenor.cat.ktor.serialization.saferJson

/**
 * [CouponsApi] implementation that makes network calls.
 */
public class RemoteCouponsApi(
    private val baseUrl: String,
    private val httpClient: HttpClient,
) : CouponsApi {

    /**
     * Shared GET setup. The Accept-Language header is set before block runs, so the caller's block
     * can add to or override these defaults.
     */
    private suspend fun executeGet(
        path: String,
        language: String,
        block: HttpRequestBuilder.() -> Unit,
    ): HttpResponse {
        val url = baseUrl + path
        return httpClient.prepareGet {
            url(url)
            header(HttpHeaders.AcceptLanguage, language)
            block()
        }.execute()
    }

    /**
     * language is nullable here, unlike in executeGet; a null value sends no Accept-Language
     * header.
     */
    private suspend fun executePut(
        path: String,
        language: String?,
        block: HttpRequestBuilder.() -> Unit,
    ): HttpResponse {
        val url = baseUrl + path
        return httpClient.preparePut {
            method = HttpMethod.Put
            url(url)
            language?.let { lang -> header(HttpHeaders.AcceptLanguage, lang) }
            // The JSON content type is declared before block runs, so the setBody calls in the
            // callers go out as JSON.
            contentType(ContentType.Application.Json)
            block()
        }.execute()
    }

    override suspend fun getCouponConsent(locale: String): ConsentResponseDto {
        val response = executeGet(
            path = "/users/me/coupons/consent",
            language = locale,
        ) {
            method = HttpMethod.Get
        }
        // The channel is adapted to an InputStream so that decodeFromStream can read the body
        // directly, without first collecting it into a string.
        return saferJson.decodeFromStream(ConsentResponseDto.serializer(), response.bodyAsChannel().toInputStream())
    }

    override suspend fun getCouponPreferences(locale: String): CouponPreferencesResponseDto {
        val response = executeGet(
            path = "/users/me/coupons/preferences",
            language = locale,
        ) {
            method = HttpMethod.Get
        }
        return saferJson.decodeFromStream(
            CouponPreferencesResponseDto.serializer(),
            response.bodyAsChannel().toInputStream(),
        )
    }

    override suspend fun updateCouponConsent(
        isGranted: Boolean,
        locale: String,
    ): ConsentUpdateResponseDto? {
        val response = executePut(
            path = "/users/me/coupons/consent",
            language = locale,
        ) {
            method = HttpMethod.Put
            // The request body is a bare boolean value, not a wrapping object.
            setBody(isGranted)
        }
        // A 204 response returns null without reading the body. Any other status is decoded with a
        // nullable serializer, so a literal JSON null body also yields null.
        return if (response.status == HttpStatusCode.NoContent) {
            null
        } else {
            saferJson.decodeFromStream(
                ConsentUpdateResponseDto.serializer().nullable,
                response.bodyAsChannel().toInputStream(),
            )
        }
    }

    override suspend fun updateCouponPreferences(
        preferences: UpdateCouponPreferencesRequestDto,
        locale: String,
    ): UpdateCouponPreferencesResponseDto {
        val response = executePut(
            path = "/users/me/coupons/preferences",
            language = locale,
        ) {
            method = HttpMethod.Put
            // The whole request DTO is sent as the body.
            setBody(preferences)
        }
        return saferJson.decodeFromStream(
            UpdateCouponPreferencesResponseDto.serializer(),
            response.bodyAsChannel().toInputStream(),
        )
    }
}

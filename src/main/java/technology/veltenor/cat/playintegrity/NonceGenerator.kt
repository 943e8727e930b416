/*
 * Fetches a challenge from the server and decodes it into a Nonce, returning a Result instead of
 * throwing. queryNonce builds the endpoint URL from baseUrl, sends a GET through the injected
 * HttpClient, and streams the response body into the JSON decoder.
 */
package technology.veltenor.cat.playintegrity

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.json.decodeFromStream
import technology.veltenor.cat.ktor.serialization.saferJson
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

internal
class NonceGenerator(
    private val baseUrl: Url,
    private val httpClient: HttpClient
) {

    suspend fun queryNonce(): Result<Nonce, Exception> {

        try {
            // trimEnd removes trailing slashes, so a base ending in "/" still gets exactly one
            // slash before the path.
            val url = baseUrl.toString().trimEnd('/') + "/auth/v1/android/challenge"

            val response = httpClient.get {
                url(url)
                contentType(ContentType.Application.Json)
            }

            return Success(
                saferJson.decodeFromStream<Nonce>(response.bodyAsChannel().toInputStream())
            )
        } catch (e: Exception) {
            // Exceptions from the request or from decoding are logged and returned as a Failure,
            // so callers never see them thrown.
            Logger.e { "Failed to query nonce: $e" }
            return Failure(e)
        }
    }
}

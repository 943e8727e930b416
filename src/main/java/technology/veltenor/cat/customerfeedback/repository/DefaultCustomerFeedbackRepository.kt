/*
 * Submits feedback to a backend with Ktor. The contact channel is validated first; then the
 * feedback is mapped to a DTO, JSON-encoded and posted with the configured Accept-Language header.
 * A successful status yields null. Any other status has its body decoded into a BFFError and
 * wrapped as an Http error. Any other exception becomes an Unknown error, except cancellation,
 * which is rethrown.
 */
package technology.veltenor.cat.customerfeedback.repository

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import technology.veltenor.cat.customerfeedback.model.BFFError
import technology.veltenor.cat.customerfeedback.model.Feedback
import technology.veltenor.cat.ktor.serialization.saferJson
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.customerfeedback.repository.SendFeedbackError

class DefaultCustomerFeedbackRepository(
    private val context: Context,
    private val baseUrl: String,
    private val httpClient: HttpClient,
    private val language: String
) : CustomerFeedbackRepository {

    override suspend fun sendFeedback(
        feedback: Feedback
    ): SendFeedbackError? {
        // Validation runs before any file reads or network work, so an invalid phone number or
        // email returns its error without a request.
        feedback.checkPreferredContactChannel()?.let { return@sendFeedback it }

        return try {
            val feedbackDTO = feedback.toDTO(context)
            val httpResponse = httpClient.post(urlString = "$baseUrl/user/v1/feedback") {
                contentType(ContentType.Application.Json)
                headers {
                    append("Accept-Language", language)
                }
                // The body is sent as a pre-encoded JSON string
                setBody(Json.encodeToString(feedbackDTO))
            }
            if (httpResponse.status.isSuccess()) {
                null
            } else {
                // A body that cannot be decoded as BFFError makes this throw, and the generic
                // catch below turns that into Unknown.
                val bffError = saferJson.decodeFromStream<BFFError>(httpResponse.bodyAsChannel().toInputStream())
                SendFeedbackError.Http(bffError)
            }
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic catch below and
            // converted into an error result.
            throw exception
        } catch (exception: Exception) {
            Logger.e { "Sending feedback failed: $exception" }
            SendFeedbackError.Unknown(exception)
        }
    }
}

/*
 * Requests the current vehicle's prediction status over Ktor and wraps the result in an Either. A
 * 200 reply decodes to PredictionsResponse. Other statuses become a Left carrying text from the
 * error body, and thrown failures other than cancellation also become Left.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import technology.veltenor.appointmentbooking.base.data.models.PredictionsResponse
import technology.veltenor.appointmentbooking.base.data.models.ResponseError
import technology.veltenor.cat.acf.library.either.extensions.Either
import kotlin.coroutines.cancellation.CancellationException

internal class PredictionsDataSourceImp(
    private val getVinVehicle: () -> String,
    private val baseUrl: String,
    private val http: HttpClient,
    private val languageTag: String,
) : PredictionsDataSource {

    override suspend fun fetch(): Either<Throwable, PredictionsResponse> {
        // replace applies only to the template, so VIN ABC gives
        // vehicle/v2/predictions/ABC/status. baseUrl is joined as is, so it must end with its own
        // slash.
        val url = baseUrl + "vehicle/$VERSION/predictions/$VIN_URL_PARAM/$PREDICTIONS_STATUS_ENDPOINT"
            .replace(VIN_URL_PARAM, getVinVehicle())
        return try {
            val response: HttpResponse = http.request(url) {
                header(HttpHeaders.AcceptLanguage, languageTag)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Get
            }
            try {
                if (response.status == HttpStatusCode.OK) {
                    Either.Right(response.body<PredictionsResponse>())
                } else {
                    Either.Left(
                        Exception(
                            try {
                                // Message and info are joined as "message - info". A missing error
                                // gives empty text, and info alone leaves a leading separator.
                                with(response.body<ResponseError>()) {
                                    "${this.error?.message ?: ""}${this.error?.info?.let { " - $it" }.orEmpty()}"
                                }
                            } catch (e: Exception) {
                                // If the error body itself fails to decode, that exception's
                                // message, or UNKNOWN, becomes the Left text.
                                e.message ?: "UNKNOWN"
                            }
                        )
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown in both handlers so the calling coroutine stops instead
                // of receiving a Left.
                throw e
            } catch (e: Throwable) {
                Either.Left(e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Either.Left(e)
        }
    }

    private companion object {
        const val VERSION = "v2"
        const val VIN_URL_PARAM = "{VIN}"
        const val PREDICTIONS_STATUS_ENDPOINT = "status"
    }
}

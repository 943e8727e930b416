/*
 * Fetches the current vehicle's favourite record with a GET, returning the decoded body on 200 and
 * otherwise a Left holding the server's error text or the thrown exception.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import technology.veltenor.appointmentbooking.base.data.models.ResponseError
import technology.veltenor.appointmentbooking.base.data.models.CyreTroResponse
import technology.veltenor.cat.acf.library.either.extensions.Either
import kotlin.coroutines.cancellation.CancellationException

internal class FavouriteCyreTroDataSourceImp(
    private val getVinVehicle: () -> String,
    private val baseUrl: String,
    private val http: HttpClient,
) : FavouriteCyreTroDataSource {
    override suspend fun fetch(): Either<Throwable, CyreTroResponse> =
        try {
            // No slash is added here, so baseUrl must end with one for the path to join correctly.
            val dataSourceUrl = "${baseUrl}dealer/v1/dealers/favorite"
            val statement: HttpStatement =
                http.prepareGet(dataSourceUrl) {
                    // The vin is read from the supplier on every call, not captured at
                    // construction, so each fetch uses the vehicle current at that moment.
                    parameter("vin", getVinVehicle())
                    contentType(ContentType.Application.Json)
                }
            val response: HttpResponse = statement.execute()
            if (response.status == HttpStatusCode.OK) {
                Either.Right(response.body<CyreTroResponse>())
            } else {
                val message =
                    try {
                        // With message "Not found" and info "bad vin" the text becomes "Not found
                        // - bad vin"; if both are null it is an empty string.
                        val responseError = response.body<ResponseError>()
                        "${responseError.error?.message ?: ""}${responseError.error?.info?.let { " - $it" } ?: ""}"
                    } catch (e: Exception) {
                        // If the error body itself cannot be decoded, that decoding exception's
                        // message becomes the failure text instead.
                        e.message ?: "UNKNOWN"
                    }

                Either.Left(Exception(message))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into a
            // failed result by the catch below.
            throw e
        } catch (e: Throwable) {
            Either.Left(e)
        }
}

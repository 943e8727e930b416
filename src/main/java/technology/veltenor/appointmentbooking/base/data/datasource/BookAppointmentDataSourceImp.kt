/*
 * Posts a booking body as JSON for the current vehicle and reports the result as an Either. The
 * URL is built at call time from baseUrl, the booking path constant and the VIN from
 * getVinVehicle. Only 204 No Content counts as success, so any other status, including 200,
 * becomes a Left with a message built from the error body. Cancellation is rethrown, and every
 * other failure is returned as a Left.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import androidx.compose.runtime.internal.StabilityInferred
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import technology.veltenor.appointmentbooking.base.data.models.BookAppointmentBody
import technology.veltenor.appointmentbooking.base.data.models.ResponseError
import technology.veltenor.cat.acf.library.either.extensions.Either
import kotlin.coroutines.cancellation.CancellationException

@StabilityInferred(parameters = 0)
class BookAppointmentDataSourceImp(
    private val getVinVehicle: () -> String,
    private val baseUrl: String,
    private val http: HttpClient,
) : BookAppointmentDataSource {
    override suspend fun post(
        bookAppointmentBody: BookAppointmentBody,
    ): Either<Throwable, Unit> {
        // baseUrl must end with a slash, because none is inserted before the path constant.
        val requestUrl = "$baseUrl$VEHICLE_V1_MAINTENANCE_BOOKING_URL${getVinVehicle()}"
        return try {
            val response =
                http.post {
                    method = HttpMethod.Post
                    url(requestUrl)
                    contentType(ContentType.Application.Json)
                    setBody(bookAppointmentBody)
                }
            if (response.status == HttpStatusCode.NoContent) {
                Either.Right(Unit)
            } else {
                // Builds the error message the same way as the services fetch: the message, then "
                // - " and the info when present. If the body fails to decode, the exception
                // message or UNKNOWN is used.
                val error = try {
                    val responseError = response.body<ResponseError>()
                    "${responseError.error?.message.orEmpty()}${responseError.error?.info?.let { " - $it" }.orEmpty()}"
                } catch (e: Exception) {
                    e.message ?: "UNKNOWN"
                }
                Either.Left(Exception(error))
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not swallowed by the Throwable catch and reported
            // as a failed booking.
            throw e
        } catch (exception: Throwable) {
            Either.Left(exception)
        }
    }
}

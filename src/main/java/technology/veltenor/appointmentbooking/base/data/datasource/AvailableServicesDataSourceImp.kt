/*
 * Fetches the list of maintenance services for the current vehicle over HTTP and returns the
 * outcome as an Either instead of throwing. The request URL is rebuilt on every call from baseUrl,
 * the shared path constant and the VIN from getVinVehicle, so a changed VIN takes effect on the
 * next call. Only a 200 response is decoded as a list. Any other status becomes a Left carrying a
 * message from the error body. Transport and decoding failures also become a Left, while coroutine
 * cancellation is rethrown.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import androidx.compose.runtime.internal.StabilityInferred
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import technology.veltenor.appointmentbooking.base.data.models.AvailableServicesResponse
import technology.veltenor.appointmentbooking.base.data.models.ResponseError
import technology.veltenor.cat.acf.library.either.extensions.Either
import kotlin.coroutines.cancellation.CancellationException

@StabilityInferred(parameters = 0)
class AvailableServicesDataSourceImp(
    private val getVinVehicle: () -> String,
    private val baseUrl: String,
    private val http: HttpClient,
) : AvailableServicesDataSource {
    override suspend fun fetch(odometerValue: Int?): Either<Throwable, List<AvailableServicesResponse>> {
        // No separator is added, so baseUrl must end with a slash: baseUrl "base/" and VIN "ABC"
        // give "base/vehicle/v1/maintenance/services/ABC".
        val requestUrl = "$baseUrl$VEHICLE_V1_MAINTENANCE_SERVICES_URL${getVinVehicle()}"
        return try {
            val response = http.get(requestUrl) {
                // A null odometer leaves the query parameter out entirely rather than sending an
                // empty value.
                if (odometerValue != null) {
                    parameter("odometerValue", odometerValue)
                }
                contentType(ContentType.Application.Json)
            }
            if (response.status == HttpStatusCode.OK) {
                Either.Right(response.body<List<AvailableServicesResponse>>())
            } else {
                // A message "Not found" with info "X1" yields "Not found - X1". Missing info drops
                // the dash, and a missing error object yields an empty message.
                val error = try {
                    val responseError = response.body<ResponseError>()
                    "${responseError.error?.message.orEmpty()}${responseError.error?.info?.let { " - $it" }.orEmpty()}"
                } catch (e: Exception) {
                    // If the error body cannot be decoded, the decoding exception's message is
                    // used, or UNKNOWN when it has none.
                    e.message ?: "UNKNOWN"
                }
                Either.Left(Exception(error))
            }
        } catch (e: CancellationException) {
            // Without this rethrow, the Throwable catch below would turn a cancelled coroutine
            // into an ordinary Left failure.
            throw e
        } catch (exception: Throwable) {
            Either.Left(exception)
        }
    }
}

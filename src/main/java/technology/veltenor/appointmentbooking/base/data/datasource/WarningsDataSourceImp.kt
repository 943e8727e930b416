/*
 * Requests the vehicle-health warnings job from the selective-status endpoint for the current
 * vehicle, in the configured language, and wraps the outcome in an Either. A 207 response body is
 * decoded as VehicleHealthData. Any other status becomes an Exception built from the ResponseError
 * body, and thrown errors become Left.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException
import technology.veltenor.appointmentbooking.base.data.models.ResponseError
import technology.veltenor.appointmentbooking.base.data.models.SelectiveJob
import technology.veltenor.appointmentbooking.base.data.models.VehicleHealthData
import technology.veltenor.cat.acf.library.either.extensions.Either

class WarningsDataSourceImp(
    private val getVinVehicle: () -> String,
    private val baseUrl: String,
    private val http: HttpClient,
    private val languageTag: String
) : WarningsDataSource {

    override suspend fun fetch(): Either<Throwable, VehicleHealthData> {
        // The VIN is read on every call and added to the path with no separator, so baseUrl needs
        // a trailing slash. For VIN "ABC": baseUrl + "vehicle/v1/vehicles/ABC/selectivestatus".
        val url = baseUrl + "vehicle/v1/vehicles/{VIN}/selectivestatus".replace(
            "{VIN}", getVinVehicle()
        )

        try {
            val response = http.get {
                url(url)
                parameter("jobs", SelectiveJob.VEHICLE_HEALTH_WARNINGS.value)
                header("Accept-Language", languageTag)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Get
            }
            // Only 207 Multi-Status counts as success, so even a 200 goes to the error branch.
            if (response.status == HttpStatusCode.MultiStatus) {
                val data: VehicleHealthData = response.body()
                return Either.Right(data)
            } else {
                val errorDescription = try {
                    val responseError: ResponseError = response.body()
                    // Missing message or info becomes empty text. Info alone gives " - info".
                    responseError.error?.message.orEmpty() +
                            responseError.error?.info?.let { " - $it" }.orEmpty()
                } catch (e: Exception) {
                    e.message ?: "UNKNOWN"
                }
                return Either.Left(Exception(errorDescription))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Either
                .Left(e)
        }
    }
}

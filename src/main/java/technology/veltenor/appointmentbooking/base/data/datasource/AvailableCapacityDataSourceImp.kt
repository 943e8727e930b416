/*
 * Posts an availability request for the current vehicle and turns the outcome into an Either: the
 * parsed response on HTTP 200, otherwise an Exception whose message is built from the server's
 * error body. The VIN supplier is called on every fetch, so each request uses its value at that
 * moment.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import technology.veltenor.appointmentbooking.base.data.models.AvailableCapacityBody
import technology.veltenor.appointmentbooking.base.data.models.AvailableCapacityResponse
import technology.veltenor.appointmentbooking.base.data.models.ResponseError
import technology.veltenor.cat.acf.library.either.extensions.Either
import kotlin.coroutines.cancellation.CancellationException

class AvailableCapacityDataSourceImp(
    private val getVinVehicle: () -> String,
    private val baseUrl: String,
    private val http: HttpClient
) : AvailableCapacityDataSource {
    override suspend fun fetch(capacityBody: AvailableCapacityBody): Either<Throwable, AvailableCapacityResponse> {
        return try {
            val vin = getVinVehicle.invoke()
            // baseUrl is joined with no separator, so it needs a trailing slash for the path to
            // form correctly.
            val requestURl = "${baseUrl}vehicle/v1/maintenance/availability/$vin"
            val httpResponse =
                http.request {
                    method = HttpMethod.Post
                    url(requestURl)
                    contentType(ContentType.Application.Json)
                    setBody(capacityBody)
                    method = HttpMethod.Post
                }
            // Only 200 counts as success; any other status, including 201 or 204, goes to the
            // error branch.
            if (httpResponse.status == HttpStatusCode.OK) {
                val response =
                    httpResponse.call.bodyNullable(typeInfo<AvailableCapacityResponse>()) as AvailableCapacityResponse
                Either.Right(response)
            } else {
                val error =
                    try {
                        val response =
                            httpResponse.call.bodyNullable(typeInfo<ResponseError>()) as ResponseError
                        // The text is "message - info", e.g. message "Busy" and info "retry" give
                        // "Busy - retry"; with no info it is just "Busy".
                        val responseError = response.error
                        "${responseError?.message.orEmpty()}${responseError?.info?.let { " - $it" }.orEmpty()}"
                    } catch (ignore: Exception) {
                        // If the error body cannot be read or cast, that exception's message, or
                        // "UNKNOWN", becomes the error text.
                        ignore.message ?: "UNKNOWN"
                    }
                Either.Left(Exception(error))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Failures from the VIN supplier, the network or a failed cast come back as Left
            // rather than being thrown.
            Either.Left(t)
        }
    }
}

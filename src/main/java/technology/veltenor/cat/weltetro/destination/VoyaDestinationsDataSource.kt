/*
 * Sends destination requests to a remote HTTP service through a Ktor HttpClient, building every
 * URL by appending a path to endpoint, so endpoint must already end with a slash. Each operation
 * runs its request inside safeRequest and reads the reply with readBody: a 2xx response with a
 * body becomes a success, and other statuses are thrown as Ktor ResponseException subtypes.
 * safeRequest then turns thrown exceptions into WelteTroError failures, logs every failure, and
 * rethrows only cancellation.
 */
package technology.veltenor.cat.weltetro.destination

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import technology.veltenor.cat.weltetro.WelteTroError
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.GetDestinationsResponse
import technology.veltenor.cat.weltetro.model.VehicleDetails
import technology.veltenor.cat.weltetro.model.toVoyaFieldMaskDto
import technology.veltenor.cat.weltetro.network.model.DeleteDestinationRequestDto
import technology.veltenor.cat.weltetro.network.model.DestinationResponse
import technology.veltenor.cat.weltetro.network.model.voya.toDestinationDto
import technology.veltenor.cat.weltetro.network.model.voya.requests.AddDestinationRequestDto
import technology.veltenor.cat.weltetro.network.model.voya.requests.AddDestinationRequestOperationDto
import technology.veltenor.cat.weltetro.network.model.voya.requests.GetDestinationsResponseDto
import technology.veltenor.cat.weltetro.network.model.voya.requests.UpdateDestinationOperation
import technology.veltenor.cat.weltetro.network.model.voya.requests.UpdateDestinationRequestDto
import technology.veltenor.cat.weltetro.network.model.voya.requests.toGetDestinationsResponse
import technology.veltenor.cat.loggerinterface.Logger

internal class VoyaDestinationsDataSource(
    private val httpClient: HttpClient,
    private val endpoint: String
) : RemoteDestinationsDataSource {

    /**
     * Passing null leaves out the dmVersion query parameter, so the request fetches without a
     * version.
     */
    override suspend fun getAllDestinations(): Result<GetDestinationsResponse> {
        return getAllDestinations(null)
    }

    override suspend fun getAllDestinations(dmVersion: String?): Result<GetDestinationsResponse> {
        return safeRequest {
            httpClient.get("${endpoint}destinations") {
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                if (dmVersion != null) {
                    this.parameter("dmVersion", dmVersion)
                }
            }
                .readBody<GetDestinationsResponseDto>()
        }
            .map { responseDto ->
                responseDto.toGetDestinationsResponse()
            }
    }

    override suspend fun addDestination(
        dmVersion: String?,
        destination: Destination,
        vehicleDetails: VehicleDetails?
    ): Result<DestinationResponse> {
        return safeRequest {
            // Vehicles with the "destinations" capability use the tour import endpoint
            val path =
                if (vehicleDetails?.capability == "destinations") "/torsanor"
                else "/destsync"
            httpClient.post("${endpoint}destinations$path") {
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // A missing vehicleDetails is sent as an empty vehiclesDetails list rather than
                // being left out of the body.
                setBody(
                    AddDestinationRequestDto(
                        dmVersion = dmVersion,
                        addOperation = AddDestinationRequestOperationDto(
                            destinationDto = destination.toDestinationDto()
                        ),
                        vehiclesDetails = if (vehicleDetails != null) listOf(vehicleDetails) else emptyList()
                    )
                )
            }.readBody()
        }
    }

    override suspend fun updateDestination(
        dmVersion: String,
        uid: String,
        destination: Destination,
        fieldMask: FieldMask
    ): Result<DestinationResponse> {
        return safeRequest {
            // The uid becomes the final path segment, and the body sends the full destination with
            // the field mask, both converted to their Voya DTO forms.
            httpClient.put("${endpoint}destinations/$uid") {
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                setBody(
                    UpdateDestinationRequestDto(
                        dmVersion = dmVersion,
                        updateOperation = UpdateDestinationOperation(
                            destinationDto = destination.toDestinationDto(),
                            fieldMask = fieldMask.toVoyaFieldMaskDto()
                        )
                    )
                )
            }.readBody()
        }
    }

    override suspend fun deleteDestination(dmVersion: String, uid: String): Result<DestinationResponse> {
        return safeRequest {
            // This DELETE carries a JSON body that holds only the dmVersion.
            httpClient.delete("${endpoint}destinations/$uid") {
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                setBody(
                    DeleteDestinationRequestDto(
                        dmVersion = dmVersion
                    )
                )
            }.readBody()
        }
    }

    /**
     * Errors that readBody throws for non-2xx statuses land in the ResponseException clause, so a
     * 404 becomes HttpError(404, …). A failure the block returns itself, such as
     * NullBodyResponseError, skips every catch clause but is still logged by onFailure.
     */
    private suspend inline fun <reified T : Any> safeRequest(crossinline block: suspend () -> Result<T>): Result<T> {
        return try {
            block()
        } catch (exception: ResponseException) {
            // The status code is read from the response attached to the exception, whichever
            // subclass was thrown.
            val statusCode = exception.response.status.value
            Result.failure(WelteTroError.HttpError(statusCode, exception))
        } catch (exception: IOException) {
            Result.failure(WelteTroError.NetworkError(exception))
        } catch (exception: SerializationException) {
            Result.failure(WelteTroError.SerializationError(exception))
        } catch (exception: CancellationException) {
            // This clause must stay ahead of the Exception clause. Rethrowing lets coroutine
            // cancellation reach the caller instead of becoming an UnidentifiedError.
            throw exception
        } catch (exception: Exception) {
            Result.failure(WelteTroError.UnidentifiedError(exception))
        }.onFailure { error ->
            Logger.e(throwable = error) { "Request failed: ${error.message}" }
        }
    }

    /**
     * Decoding as T? lets a null body become NullBodyResponseError instead of a success, while any
     * exception from decoding propagates to safeRequest.
     */
    private suspend inline fun <reified T : Any> HttpResponse.readBody(): Result<T> {
        if (status.isSuccess()) {
            val body = body<T?>()

            return if (body != null) {
                Result.success(body)
            } else {
                Result.failure(WelteTroError.NullBodyResponseError)
            }
        } else {
            // If the error body cannot be read, fixed text is used instead, so the status code
            // still reaches the caller. A cancellation during the read is rethrown.
            val bodyText = try {
                bodyAsText()
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                "Body failed decoding"
            }

            // isSuccess covers only 200..299, so this branch sees every other code. For example,
            // 302 gives RedirectResponseException, 409 gives ClientRequestException and 503 gives
            // ServerResponseException. Anything outside 300..599, such as a 1xx code, gives a
            // plain ResponseException.
            throw when (status.value) {
                in 300..399 -> RedirectResponseException(this, bodyText)
                in 400..499 -> ClientRequestException(this, bodyText)
                in 500..599 -> ServerResponseException(this, bodyText)
                else -> ResponseException(this, bodyText)
            }
        }
    }
}

/*
 * Sends destination create, update, delete and list requests through DestinationApi and maps each
 * reply to a domain type. Every method follows one path: build a request DTO from the domain
 * arguments, call the API with the token, then branch on the HTTP status. On a 2xx reply the
 * body's data field is cast to the DTO type for that operation and converted with its
 * toDestinationResponse or toGetDestinationsResponse mapper. Listing is the one operation that
 * treats a 404 as success, and the overload taking dmVersion reuses it.
 */
package technology.veltenor.cat.weltetro.destination

import kotlin.coroutines.cancellation.CancellationException
import technology.veltenor.cat.weltetro.WelteTroError
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.GetDestinationsResponse
import technology.veltenor.cat.weltetro.model.VehicleDetails
import technology.veltenor.cat.weltetro.model.toDestinationDto
import technology.veltenor.cat.weltetro.model.toFieldMaskDto
import technology.veltenor.cat.weltetro.network.model.AddDestinationRequestDto
import technology.veltenor.cat.weltetro.network.model.AddDestinationRequestOperationDto
import technology.veltenor.cat.weltetro.network.model.AddDestinationResponseDto
import technology.veltenor.cat.weltetro.network.model.DeleteDestinationRequestDto
import technology.veltenor.cat.weltetro.network.model.DeleteDestinationResponseDto
import technology.veltenor.cat.weltetro.network.model.DestinationResponse
import technology.veltenor.cat.weltetro.network.model.GetDestinationsResponseDto
import technology.veltenor.cat.weltetro.network.model.UpdateDestinationOperation
import technology.veltenor.cat.weltetro.network.model.UpdateDestinationRequestDto
import technology.veltenor.cat.weltetro.network.model.UpdateDestinationResponseDto
import technology.veltenor.cat.weltetro.network.model.toDestinationResponse
import technology.veltenor.cat.weltetro.network.model.toGetDestinationsResponse
import technology.veltenor.cat.loggerinterface.Logger

/**
 * Each operation obtains its token through safeCallWithToken and reports every outcome as a
 * Result. Request exceptions, null bodies and error statuses become failures instead of being
 * thrown; only a coroutine cancellation is rethrown.
 */
internal class RemoteDestinationsDataSourceImpl(
    private val tokenProvider: suspend () -> String?,
    private val destinationApi: DestinationApi
) : RemoteDestinationsDataSource {

    /**
     * Wraps the mapped destination in an add operation next to the optional dmVersion; the reply
     * is reduced to a DestinationResponse.
     */
    override suspend fun addDestination(
        dmVersion: String?,
        destination: Destination,
        vehicleDetails: VehicleDetails?
    ): Result<DestinationResponse> =
        safeCallWithToken(tokenProvider) { token ->
            val result = try {
                // The token is always the first argument to the API, ahead of the request DTO.
                destinationApi.addDestination(
                    token,
                    AddDestinationRequestDto(
                        dmVersion = dmVersion,
                        addOperation = AddDestinationRequestOperationDto(
                            destinationDto = destination.toDestinationDto()
                        )
                    )
                )
            } catch (e: CancellationException) {
                // CancellationException is a subclass of Exception, so without this clause the
                // catch below would turn a cancelled coroutine into an ordinary failure and break
                // cooperative cancellation.
                throw e
            } catch (e: Exception) {
                Logger.e("addDestination()", e) { "request failed" }
                // The labeled return leaves only the lambda, so this failure becomes the value
                // safeCallWithToken receives from the block.
                return@safeCallWithToken Result.failure(e)
            }
            // isSuccessful is true for status codes 200 to 299; a 2xx reply with no body falls
            // through to the null-body branch below.
            if (result.isSuccessful) {
                result.body()?.let {
                    // The cast sits outside the try above, so if data holds a different type, the
                    // ClassCastException is thrown out of this lambda instead of being logged
                    // here.
                    val getDestinationsResponseDto =
                        (it.data as AddDestinationResponseDto)
                    getDestinationsResponseDto.run {
                        // Inside run, this.dmVersion names the response DTO's field rather than
                        // the method parameter of the same name. The copy keeps just that field
                        // and uid before mapping.
                        val destinationResponse = Result.success(
                            AddDestinationResponseDto(
                                dmVersion = this.dmVersion,
                                uid = uid
                            ).toDestinationResponse()
                        )
                        Logger.i("addDestination()") { "success response: $destinationResponse" }
                        return@safeCallWithToken destinationResponse
                    }
                }
                    ?: run {
                        // Reached only when body() is null, because the let block always leaves
                        // through the labeled return.
                        Logger.e("addDestination()") { "response body was null" }
                        return@safeCallWithToken Result.failure(
                            WelteTroError.NullBodyResponseError
                        )
                    }

            } else {
                // The error body is read once as text; when there is none, errorText is null, the
                // log shows "Unknown" and the Throwable has a null message.
                val errorText = result.errorBody()?.string()
                Logger.e("addDestination()") { errorText ?: "Unknown" }
                return@safeCallWithToken Result.failure(
                    Throwable(errorText)
                )
            }
        }

    /**
     * The uid goes to the API as its own argument. The request DTO carries dmVersion positionally,
     * then an operation that pairs the mapped destination with the mapped field mask.
     */
    override suspend fun updateDestination(
        dmVersion: String,
        uid: String,
        destination: Destination,
        fieldMask: FieldMask
    ): Result<DestinationResponse> =
        safeCallWithToken(tokenProvider) { token ->
            val result = try {
                // Same call order as the add path: token first, then uid, then the request body.
                destinationApi.updateDestination(
                    token,
                    uid,
                    UpdateDestinationRequestDto(
                        dmVersion = dmVersion,
                        UpdateDestinationOperation(
                            destinationDto = destination.toDestinationDto(),
                            fieldMask = fieldMask.toFieldMaskDto()
                        )
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e("updateDestination()", e) { "request failed" }
                return@safeCallWithToken Result.failure(e)
            }
            if (result.isSuccessful) {
                result.body()?.let {
                    val getDestinationsResponseDto =
                        (it.data as UpdateDestinationResponseDto)
                    getDestinationsResponseDto.run {
                        val destinationResponse = Result.success(
                            toDestinationResponse()
                        )
                        Logger.i("updateDestination()") { "success response: $destinationResponse" }
                        return@safeCallWithToken destinationResponse
                    }
                }
                    ?: run {
                        Logger.e("updateDestination()") { "response body was null" }
                        return@safeCallWithToken Result.failure(
                            WelteTroError.NullBodyResponseError
                        )
                    }

            } else {
                val errorText = result.errorBody()?.string()
                Logger.e("updateDestination()") { errorText ?: "Unknown" }
                return@safeCallWithToken Result.failure(
                    Throwable(errorText)
                )
            }
        }

    /**
     * Only dmVersion travels in the request body; the uid selects the destination to delete.
     */
    override suspend fun deleteDestination(
        dmVersion: String,
        uid: String
    ): Result<DestinationResponse> =
        safeCallWithToken(tokenProvider) { token ->
            val result = try {
                // Token, uid and body are passed in the same order as in updateDestination.
                destinationApi.deleteDestination(
                    token,
                    uid,
                    DeleteDestinationRequestDto(dmVersion = dmVersion)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e("deleteDestination()", e) { "request failed" }
                return@safeCallWithToken Result.failure(e)
            }
            if (result.isSuccessful) {
                result.body()?.let {
                    val getDestinationsResponseDto =
                        (it.data as DeleteDestinationResponseDto)
                    getDestinationsResponseDto.run {
                        val destinationResponse = Result.success(
                            toDestinationResponse()
                        )
                        Logger.i("deleteDestination()") { "success response: $destinationResponse" }
                        return@safeCallWithToken destinationResponse
                    }
                }
                    ?: run {
                        Logger.e("deleteDestination()") { "response body was null" }
                        return@safeCallWithToken Result.failure(
                            WelteTroError.NullBodyResponseError
                        )
                    }

            } else {
                val errorText = result.errorBody()?.string()
                Logger.e("deleteDestination()") { errorText ?: "Unknown" }
                return@safeCallWithToken Result.failure(
                    Throwable(errorText)
                )
            }
        }

    /**
     * Unlike the other operations, this one can report a non-2xx reply as success, through the 404
     * branch further down.
     */
    override suspend fun getAllDestinations(): Result<GetDestinationsResponse> =
        safeCallWithToken(tokenProvider) { token ->
            val result = try {
                // The token is the only request argument; no body or dmVersion is sent.
                destinationApi.getAllDestinations(
                    token
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e("getAllDestinations()", e) { "request failed" }
                return@safeCallWithToken Result.failure(e)
            }
            if (result.isSuccessful) {
                result.body()?.let {
                    val getDestinationsResponseDto =
                        (it.data as GetDestinationsResponseDto)
                    getDestinationsResponseDto.run {
                        val destinationsResponse = Result.success(
                            toGetDestinationsResponse()
                        )
                        Logger.i("getAllDestinations()") { "success response: $destinationsResponse" }
                        return@safeCallWithToken destinationsResponse
                    }
                }
                    ?: run {
                        Logger.e("getAllDestinations()") { "response body was null" }
                        return@safeCallWithToken Result.failure(
                            WelteTroError.NullBodyResponseError
                        )
                    }
            } else {
                // A 404 is not an error here: the request succeeds with empty destination and uid
                // lists, so callers cannot tell it apart from an account with no stored
                // destinations. Every other non-success code still becomes a failure below.
                if (result.code() == 404) {
                    Logger.i("getAllDestinations()") {
                        "Response code 404. Destinations not found, returning empty response."
                    }
                    // Both lists are empty, so any caller iterating destinations or
                    // destinationUIds sees zero entries.
                    return@safeCallWithToken Result.success(
                        GetDestinationsResponse(
                            destinations = emptyList(),
                            destinationUIds = emptyList(),
                            dmVersion = ""
                        )
                    )
                }

                // Reached for every non-2xx code except 404; a 500, for example, ends here as a
                // failure carrying the error body text.
                val errorText = result.errorBody()?.string()
                Logger.e("getAllDestinations()") { errorText ?: "Unknown" }
                return@safeCallWithToken Result.failure(
                    Throwable(errorText)
                )
            }
        }

    /**
     * Delegates to the parameterless overload, so its request carries only the token and its
     * results, including the 404 handling, match it exactly.
     */
    override suspend fun getAllDestinations(dmVersion: String?): Result<GetDestinationsResponse> =
        getAllDestinations()
}

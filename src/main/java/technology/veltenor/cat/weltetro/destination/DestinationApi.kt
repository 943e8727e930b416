/*
 * Declares the suspend HTTP calls for the navigation destinations resource: list, create, update
 * and delete. Each takes the complete Authorization header value as a parameter, such as the
 * "Bearer <token>" string built by safeCallWithToken. Each returns the raw Retrofit Response
 * around a Data envelope, so the caller must check the status and unwrap the body. Update and
 * delete select one entry by uid in the path.
 */
package technology.veltenor.cat.weltetro.destination

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import technology.veltenor.cat.weltetro.network.model.AddDestinationRequestDto
import technology.veltenor.cat.weltetro.network.model.AddDestinationResponseDto
import technology.veltenor.cat.weltetro.network.model.Data
import technology.veltenor.cat.weltetro.network.model.DeleteDestinationRequestDto
import technology.veltenor.cat.weltetro.network.model.DeleteDestinationResponseDto
import technology.veltenor.cat.weltetro.network.model.GetDestinationsResponseDto
import technology.veltenor.cat.weltetro.network.model.UpdateDestinationRequestDto
import technology.veltenor.cat.weltetro.network.model.UpdateDestinationResponseDto

/**
 * Retrofit interface of the destination endpoints
 */
internal interface DestinationApi {

    /**
     * A non-2xx status does not throw here; body() is then null and the error content is in
     * errorBody().
     */
    @GET("navigation/destinations")
    suspend fun getAllDestinations(@Header("Authorization") token: String): Response<Data<GetDestinationsResponseDto>>

    @POST("navigation/destinations")
    suspend fun addDestination(
        @Header("Authorization") token: String,
        @Body addDestinationRequestDto: AddDestinationRequestDto,
    ): Response<Data<AddDestinationResponseDto>>

    /**
     * Retrofit URL-encodes the uid before placing it in the path segment.
     */
    @PUT("navigation/destinations/{uid}")
    suspend fun updateDestination(
        @Header("Authorization") token: String,
        @Path("uid") uid: String,
        @Body updateDestinationRequestDto: UpdateDestinationRequestDto,
    ): Response<Data<UpdateDestinationResponseDto>>

    @HTTP(method = "DELETE", path = "navigation/destinations/{uid}", hasBody = true)
    suspend fun deleteDestination(
        @Header("Authorization") token: String,
        @Path("uid") uid: String,
        @Body deleteDestinationRequestDto: DeleteDestinationRequestDto,
    ): Response<Data<DeleteDestinationResponseDto>>
}

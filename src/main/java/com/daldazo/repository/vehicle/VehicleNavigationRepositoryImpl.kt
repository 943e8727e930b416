/*
 * Sends destinations to the vehicle with the selected VIN in two ways. The first builds a typed
 * DestinationRequest from the arguments through the address and coordinates mappers. The second
 * first sends the compass request to the navigation service, then forwards the returned JSON text
 * to the vehicle unchanged, parsing it with Moshi only to count the destinations. Both return a
 * Result, and every failure is logged.
 */
package com.daldazo.repository.vehicle

import com.squareup.moshi.Moshi
import com.daldazo.domain.models.vehicle.SendNavigationToVehicleArgs
import com.daldazo.domain.repository.VehicleNavigationRepository
import com.daldazo.lib.storage.Store
import com.daldazo.repository.ResponseExtension.result
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.destination.DestinationRequest
import com.daldazo.service.http.vehicle.destination.DestinationRequestDetails
import com.daldazo.service.http.vehicle.navigation.NavigationService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import timber.log.Timber

/**
 * Sends destinations to the selected vehicle: a single place as it is, or a route planned in the
 * compass view after the navigation service has turned it into the vehicle's destinations.
 */
internal class VehicleNavigationRepositoryImpl(
    private val vehicleService: VehicleService,
    private val navigationService: NavigationService,
    private val selectedVehicleVinStore: Store<String?>,
    private val addressMapper: AddressMapper,
    private val coordinatesMapper: CoordinatesMapper,
    private val moshi: Moshi,
) : VehicleNavigationRepository {

    override suspend fun sendNavigation(args: SendNavigationToVehicleArgs): Result<Unit> {
        // Without a selected VIN no request is made, and a failure is returned instead.
        val vin = selectedVehicleVinStore.current ?: return Result.failure(IllegalStateException("No vehicle selected"))
        val request = DestinationRequest(
            destinations = listOf(
                DestinationRequestDetails(
                    address = args.address?.let { addressMapper.map(it) },
                    destinationName = args.destinationName,
                    poiProvider = args.poiProvider.name,
                    geoCoordinate = coordinatesMapper.map(args.coordinates),
                ),
            ),
        )
        // An exception from the call and a failure reported by result() both become the returned
        // failure.
        return runCatching { vehicleService.sendDestination(vin, request) }
            .mapCatching { it.result().getOrThrow() }
            .onFailure { Timber.e(it, "Couldn't send the destination to the vehicle") }
    }

    /**
     * Returns how many destinations were sent.
     */
    override suspend fun sendNavigation(
        compassRequest: String,
        isDestinationToursAvailable: Boolean,
    ): Result<Int> = runCatching {
        val vin = selectedVehicleVinStore.current ?: error("No vehicle selected")
        val converted = navigationService.convertCompassRequest(
            isDestinationToursAvailable = isDestinationToursAvailable,
            compassRequest = compassRequest.toRequestBody(JSON),
        )
        // Read once as text, because the body can only be consumed once, and the same text is both
        // counted and forwarded.
        val destinations = converted.body()?.string()
        if (!converted.isSuccessful || destinations == null) throw HttpException(converted)
        // Null JSON or a missing list counts as 0. JSON that does not parse throws, and the call
        // fails before anything is sent to the vehicle.
        val count = moshi.adapter(DestinationRequest::class.java).fromJson(destinations)?.destinations?.size ?: 0
        val response = vehicleService.sendDestination(vin, destinations.toRequestBody(JSON))
        // Only the status code is checked; the vehicle's response body is not read.
        if (!response.isSuccessful) throw HttpException(response)
        count
    }.onFailure {
        Timber.e(it, "Couldn't send the route to the vehicle")
    }

    private companion object {
        /**
         * Both the compass request and the forwarded destinations are sent with this media type.
         */
        val JSON = "application/json".toMediaType()
    }
}

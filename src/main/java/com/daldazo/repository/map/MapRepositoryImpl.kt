/*
 * Resolves routes and addresses for the map and keeps a few map preferences in stores. Routes come
 * from the route service and are converted one by one with RouteMapper, while addresses come from
 * the geocoder through AddressMapper. The URL lookup tries three sources in order and returns the
 * first that works: coordinates parsed from the URL, then a place request by an id carried in the
 * URL handler's failure, then geocoding of the title. Consent, map view type and the
 * destinations-overridden flag each have their own store.
 */
package com.daldazo.repository.map

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.map.GeocodingException
import com.daldazo.domain.models.places.Address
import com.daldazo.domain.models.route.Route
import com.daldazo.domain.repository.MapRepository
import com.daldazo.lib.storage.Store
import com.daldazo.repository.vehicle.AddressMapper
import com.daldazo.service.geocoder.Geocoder
import com.daldazo.service.http.places.PlaceService
import com.daldazo.service.http.route.RouteService
import com.daldazo.service.storage.stores.MapViewTypeEntity
import kotlinx.coroutines.flow.Flow

internal class MapRepositoryImpl(
    private val routeService: RouteService,
    private val routeMapper: RouteMapper,
    private val geocoder: Geocoder,
    private val addressMapper: AddressMapper,
    private val googleMapsUrlHandler: GoogleMapsUrlHandler,
    private val placeService: PlaceService,
    private val wasDestinationsOverridden: Store<Boolean>,
    private val googleMapsConsentStore: Store<Boolean>,
    private val mapViewTypeStore: Store<MapViewTypeEntity>,
) : MapRepository {
    /**
     * Emits the stored consent and every later value written by setGoogleMapsConsented.
     */
    override val googleConsentFlow: Flow<Boolean> = googleMapsConsentStore.asFlow()

    override suspend fun fetchRoute(
        origin: String,
        destination: String,
        travelMode: String,
        alternatives: Boolean,
    ): List<Route>? =
        with(
            routeService.direction(origin, destination, travelMode, alternatives),
        ) {
            // A failed HTTP response and a successful one with no body or routes both return null,
            // so callers cannot tell them apart.
            if (isSuccessful) {
                body()?.routes
                    ?.map(routeMapper::map)
            } else {
                null
            }
        }

    override suspend fun getAddress(coordinates: Coordinates): Address =
        geocoder
            .geocode(coordinates.latitude, coordinates.longitude)
            .let(addressMapper::map)

    // Tries the coordinates from the URL first, then a place lookup by the id found in the URL,
    // and finally geocoding of the location name.
    override suspend fun getAddressByLocationNameAndUrl(
        title: String?,
        url: String?,
    ): Result<Pair<Address, Coordinates>> {
        // Failures from URL parsing and from reverse geocoding of the parsed coordinates are both
        // captured here, so the fallbacks below can run.
        val addressResult =
            runCatching {
                val (latitude, longitude) = googleMapsUrlHandler.handleUrl(url).getOrThrow()
                val geocoderAddress = geocoder.geocode(latitude, longitude)
                Pair(
                    addressMapper.map(geocoderAddress),
                    Coordinates(latitude, longitude),
                )
            }

        addressResult
            .onSuccess { return addressResult }
            .onFailure { throwable ->
                val placeResult =
                    runCatching {
                        // Only the two id-carrying exceptions lead to a place request. Any other
                        // failure is rethrown and makes placeResult a failure, including a
                        // geocoder error after the URL parsed. A null body is also turned into a
                        // failure.
                        when (val error = throwable) {
                            is FtidFoundException ->
                                placeService.getPlaceByFtId(error.ftId)

                            is CidFoundException ->
                                placeService.getPlaceByCId(error.cid)

                            else -> throw error
                        }.body()
                            ?.let {
                                val address = addressMapper.map(it)
                                Pair(address, Coordinates(it.location.lat, it.location.lng))
                            }
                            ?: throw GeocodingException("Places response was unsuccessful")
                    }

                if (placeResult.isSuccess) return placeResult

                // Here placeResult has failed, and without a title that failure is returned.
                if (title != null) {
                    val geocodeResult =
                        runCatching {
                            geocoder.geocodeByLocationName(title)?.let {
                                val address =
                                    addressMapper.map(it.first)
                                        ?: throw GeocodingException("Geocode by location name was unsuccessful")
                                // A null from geocodeByLocationName yields a successful null
                                // result, so it falls through to the place failure.
                                Pair(address, Coordinates(it.second.latitude, it.second.longitude))
                            }
                        }
                    // A thrown geocoding error replaces the place failure as the returned error.
                    geocodeResult.onFailure { return Result.failure(it) }
                    geocodeResult.getOrNull()?.let { return Result.success(it) }
                }

                return placeResult
            }

        return addressResult
    }

    override fun wasModalDestinationsOverriddenShown(): Boolean = wasDestinationsOverridden.current

    override val mapViewType: MapViewTypeEntity get() = mapViewTypeStore.current

    override suspend fun updateMapViewType(mapViewType: MapViewTypeEntity) {
        mapViewTypeStore.update(mapViewType)
    }

    override suspend fun setGoogleMapsConsented(consented: Boolean) {
        googleMapsConsentStore.update(consented)
    }

    override suspend fun setModalDestinationsOverriddenShown() {
        // The flag is only ever set to true. Nothing in this class clears it.
        wasDestinationsOverridden.update(true)
    }
}

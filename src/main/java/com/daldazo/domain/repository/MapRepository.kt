/*
 * Fetches routes and reverse-geocoded addresses and resolves a place title or URL into an address
 * with coordinates. It also keeps map preferences: the view type, Google Maps consent, and whether
 * the destinations-overridden modal was shown.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.places.Address
import com.daldazo.domain.models.route.Route
import com.daldazo.service.storage.stores.MapViewTypeEntity
import kotlinx.coroutines.flow.Flow

interface MapRepository {
    /**
     * The return value is nullable, so null and an empty list are separate outcomes that callers
     * must handle.
     */
    suspend fun fetchRoute(
        origin: String,
        destination: String,
        travelMode: String,
        alternatives: Boolean
    ): List<Route>?

    suspend fun getAddress(coordinates: Coordinates): Address

    /**
     * Both inputs are nullable; on success the Result pairs the Address with its Coordinates.
     */
    suspend fun getAddressByLocationNameAndUrl(title: String?, url: String?): Result<Pair<Address, Coordinates>>

    suspend fun updateMapViewType(mapViewType: MapViewTypeEntity)

    val googleConsentFlow: Flow<Boolean>

    suspend fun setGoogleMapsConsented(consented: Boolean)

    fun wasModalDestinationsOverriddenShown(): Boolean

    suspend fun setModalDestinationsOverriddenShown()

    val mapViewType: MapViewTypeEntity
}

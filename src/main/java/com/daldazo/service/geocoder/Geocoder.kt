package com.daldazo.service.geocoder

import com.daldazo.domain.models.base.Coordinates

/**
 * Turns positions into addresses and place names into an address and its position.
 */
interface Geocoder {

    /**
     * The address at the position; throws GeocodingException when none is found.
     */
    suspend fun geocode(latitude: Double, longitude: Double): GeocoderAddress

    /**
     * The best match for [locationName] with its position, or null when nothing matches.
     */
    suspend fun geocodeByLocationName(locationName: String): Pair<GeocoderAddress, Coordinates>?
}

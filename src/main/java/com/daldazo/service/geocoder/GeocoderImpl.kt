/*
 * Answers both Geocoder lookups by calling the platform geocoder on the IO dispatcher for at most
 * one result and mapping it through addressMapper. Only geocode uses the cache: it reads
 * getCachedAddress first and writes through cacheAddress after a successful mapping, while
 * geocodeByLocationName always asks the platform geocoder. Any exception from the platform call is
 * logged and treated as no result.
 */
package com.daldazo.service.geocoder

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.map.GeocodingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Geocodes with the platform geocoder off the main thread. Addresses found for a position are
 * kept in a cache ([getCachedAddress], [cacheAddress]) under the position's key.
 */
@Suppress("DEPRECATION")
class GeocoderImpl(
    val geocoderProvider: () -> android.location.Geocoder,
    private val getCachedAddress: (String) -> GeocoderAddress?,
    private val cacheAddress: (String, GeocoderAddress) -> Any?,
    private val addressMapper: AddressMapper,
) : Geocoder {

    override suspend fun geocode(latitude: Double, longitude: Double): GeocoderAddress {
        // The key is the two doubles as printed, e.g. "52.52,13.405", so positions share an entry
        // only when both print identically.
        val key = "$latitude,$longitude"
        // A hit returns without touching the IO dispatcher or the platform geocoder.
        getCachedAddress(key)?.let { return it }
        val address = withContext(Dispatchers.IO) {
            try {
                // A null or empty result list also gives null.
                geocoderProvider().getFromLocation(latitude, longitude, 1)?.firstOrNull()
            } catch (e: Exception) {
                Timber.e(e, "Failed to geocode $latitude/$longitude")
                null
            }
        } ?: throw GeocodingException("No address found for $latitude/$longitude")
        return addressMapper.map(address).also { cacheAddress(key, it) }
    }

    override suspend fun geocodeByLocationName(locationName: String): Pair<GeocoderAddress, Coordinates>? {
        val address = withContext(Dispatchers.IO) {
            try {
                geocoderProvider().getFromLocationName(locationName, 1)?.firstOrNull()
            } catch (e: Exception) {
                Timber.e(e, "Failed to geocode $locationName")
                null
            }
        } ?: return null
        // An address without a position gives null, so a returned pair always carries real
        // coordinates.
        if (!address.hasLatitude() || !address.hasLongitude()) return null
        return addressMapper.map(address) to Coordinates(address.latitude, address.longitude)
    }
}

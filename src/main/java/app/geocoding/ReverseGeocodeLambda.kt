/*
 * Resolves a latitude and longitude to an address with the platform geocoder, asking for at most
 * one result. It returns the first address, or null for a null or empty list, and logs any
 * Exception and returns null instead of rethrowing.
 */
package app.geocoding

import com.daldazo.service.geocoder.GeocoderImpl
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class ReverseGeocodeLambda(
    private val geocoder: GeocoderImpl,
    private val latitude: Double,
    private val longitude: Double,
) : suspend (CoroutineScope) -> android.location.Address? {

    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope): android.location.Address? = try {
        val location = geocoder.geocoderProvider().getFromLocation(
            latitude,
            longitude,
            1,
        )
        location?.firstOrNull()
    } catch (e: Exception) {
        Timber.e(e, "Failed to geocode ${latitude}/${longitude}")
        null
    }
}

/*
 * Looks up a place name with the platform geocoder, asking for at most one match, and returns the
 * first address. It returns null when the lookup yields nothing or throws, and logs failures
 * instead of rethrowing them.
 */
package app.geocoding

import com.daldazo.service.geocoder.GeocoderImpl
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class ForwardGeocodeLambda(
    private val geocoder: GeocoderImpl,
    private val locationName: String,
) : suspend (CoroutineScope) -> android.location.Address? {

    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope): android.location.Address? = try {
        val location = geocoder.geocoderProvider().getFromLocationName(
            locationName,
            1,
        )
        location?.firstOrNull()
    } catch (e: Exception) {
        Timber.e(e, "Failed to geocode $locationName")
        null
    }
}

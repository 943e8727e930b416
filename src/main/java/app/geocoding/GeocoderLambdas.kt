package app.geocoding

import android.location.Geocoder

/**
 * Geocoder provider handed to GeocoderImpl (id 12): always returns the [geocoder] it was built
 * with.
 */
class GeocoderLambdas(private val geocoder: Geocoder, private val id: Int) : () -> Geocoder {
    override fun invoke(): Geocoder = geocoder
}

/*
 * Geocodes the coordinate 0.0, 0.0 and returns the result.
 */
package app.geocoding

import com.daldazo.service.geocoder.GeocoderImpl

suspend fun GeocoderImpl.geocodeContinuation() = geocode(0.0, 0.0)

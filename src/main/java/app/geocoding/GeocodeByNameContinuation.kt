/*
 * Calls geocodeByLocationName with a null name and returns its result.
 */
package app.geocoding

import com.daldazo.service.geocoder.GeocoderImpl

suspend fun GeocoderImpl.geocodeByNameContinuation() = geocodeByLocationName(null)

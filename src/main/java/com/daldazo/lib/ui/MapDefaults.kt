/*
 * Fixed map fallbacks: a default location built from the latitude and longitude constants, plus
 * zoom levels and a search radius.
 */
package com.daldazo.lib.ui

import com.daldazo.domain.models.base.Coordinates

object MapDefaults {
    const val DEFAULT_LATITUDE = 52.518522
    const val DEFAULT_LONGITUDE = 13.404611
    val DEFAULT_LOCATION = Coordinates(DEFAULT_LATITUDE, DEFAULT_LONGITUDE)
    const val DEFAULT_ZOOM_LEVEL = 15f

    const val DEFAULT_RADIUS: Float = 5_000f

    const val DEFAULT_COUNTRY_ZOOM_LEVEL = 6f

}

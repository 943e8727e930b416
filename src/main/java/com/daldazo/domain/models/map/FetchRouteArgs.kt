/*
 * Groups an origin, a destination and a travel mode into one immutable value object.
 */
package com.daldazo.domain.models.map

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.route.TravelMode

data class FetchRouteArgs(
    val origin: Coordinates,
    val destination: Coordinates,
    val travelMode: TravelMode,
)

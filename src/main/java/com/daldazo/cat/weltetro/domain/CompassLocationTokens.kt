/*
 * Groups three optional lists of CompassGeoLocation; each defaults to null, so a missing key
 * decodes as null rather than failing.
 */
package com.daldazo.cat.weltetro.domain

import kotlinx.serialization.Serializable

@Serializable
data class CompassLocationTokens (
    val geoLocations: List<CompassGeoLocation>? = null,
    val accessPoints: List<CompassGeoLocation>?= null,
    val imprecise: List<CompassGeoLocation>? = null
)

/*
 * Serializable pairing of an optional location with an optional name, both defaulting to null.
 */
package com.daldazo.cat.weltetro.domain

import kotlinx.serialization.Serializable

@Serializable
data class CompassGeoLocation(
    val location: CompassLocation? = null,
    val name: String? = null
)

/*
 * Holds a latitude and longitude pair that kotlinx.serialization can encode and decode.
 */
package com.daldazo.cat.weltetro.domain

import kotlinx.serialization.Serializable

@Serializable
data class CompassLocation(
    val latitude: Double,
    val longitude: Double
)

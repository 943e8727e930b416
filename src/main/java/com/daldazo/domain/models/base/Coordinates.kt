/*
 * A latitude and longitude pair, serializable by kotlinx.serialization, with no range checks.
 */
package com.daldazo.domain.models.base

import kotlinx.serialization.Serializable

@Serializable
data class Coordinates(
    val latitude: Double,
    val longitude: Double
)

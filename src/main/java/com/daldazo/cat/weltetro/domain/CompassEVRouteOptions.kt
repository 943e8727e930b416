/*
 * Serializable EV route options; every field is nullable and defaults to null, so callers set only
 * the options they need.
 */
package com.daldazo.cat.weltetro.domain

import kotlinx.serialization.Serializable

@Serializable
data class CompassEVRouteOptions(
    val minChargeAtChargingStops: Double? = null,
    val minChargeAtDestination: Double? = null,
    val preferBrandChargingService: Boolean? = null,
    val tripPlanner: Boolean? = null
)

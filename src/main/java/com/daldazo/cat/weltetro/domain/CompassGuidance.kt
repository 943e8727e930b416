/*
 * Serializable guidance data with required destinations and modification time; expiration and both
 * route options are optional and default to null.
 */
package com.daldazo.cat.weltetro.domain

import kotlinx.serialization.Serializable

@Serializable
data class CompassGuidance(
    val destinations: List<CompassDestination>,
    val lastModifiedTime: String,
    val expirationTime: String? = null,
    val evRouteOptions: CompassEVRouteOptions? = null,
    val routeOptions: CompassRouteOptions? = null
)

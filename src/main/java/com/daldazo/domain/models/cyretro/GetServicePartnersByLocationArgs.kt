/*
 * Input for a search around the map camera, with an optional user position and query.
 */
package com.daldazo.domain.models.cyretro

import com.daldazo.domain.models.base.Coordinates

data class GetServicePartnersByLocationArgs(
    val query: String? = null,
    val cameraCoordinates: Coordinates,
    val userCoordinates: Coordinates?
)

/*
 * Carries one request to move the map camera; bounds and bearing are optional and default to null.
 */
package com.daldazo.lib.ui

import com.daldazo.domain.models.base.Bounds
import com.daldazo.domain.models.base.Coordinates

data class MoveMapEvent(
    val location: Coordinates,
    val zoom: Float,
    val withAnimation: Boolean,
    val bounds: Bounds? = null,
    val bearing: Float? = null,
)

/*
 * Describes one drawn route: its coordinates, dotted or solid style, color attribute and line
 * widths.
 */
package com.daldazo.ui.map.filters

import androidx.annotation.AttrRes

import com.daldazo.domain.models.base.Coordinates

internal data class RouteData(
    val route: List<Coordinates>?,
    val isDotted: Boolean,
    @AttrRes val routeColorAttr: Int,
    val routeWidth: Float,
    val gapWidth: Float,
)

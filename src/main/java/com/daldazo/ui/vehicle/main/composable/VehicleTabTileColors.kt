/*
 * Holds the active, inactive and secondary text colours for a vehicle tab tile.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class VehicleTabTileColors(
    val colorActive: Color,
    val colorInactive: Color,
    val secondaryTextColor: Color
)

package com.daldazo.ui.vehicle.main.composable

/**
 * State of a vehicle tab tile; VehicleTabTile picks its colors and its active or default look from it.
 */
enum class VehicleTabTileState {
    Default,
    Active,
    Disabled,
    Informational,
}

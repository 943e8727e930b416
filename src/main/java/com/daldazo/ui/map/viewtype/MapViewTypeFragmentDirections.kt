/*
 * Builds the navigation directions that leave the map view type screen, passing the chosen view
 * type into AddStationScreen.
 */
package com.daldazo.ui.map.viewtype

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import navigation.AddStationScreen

/**
 * The private constructor leaves the companion function as the only entry point.
 */
public class MapViewTypeFragmentDirections private constructor() {
    public companion object {
        @CheckResult
        public fun toMapFragment(currentViewType: Int = 1): NavDirections = AddStationScreen(currentViewType)
    }
}

/*
 * Holds the key under which the chosen distance unit is returned.
 */
@file:JvmName("DistanceUnitSelectionViewModelKt")

package com.daldazo.ui.profile.settings.distanceunit

const val DISTANCE_UNITS_SELECTION_RESULT =
    "com.daldazo.ui.profile.settings.distance_units_selection"

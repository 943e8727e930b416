/*
 * Holds the resource id of the radio button to show checked.
 */
package com.daldazo.ui.profile.settings

data class DistanceUnitsViewState(
    val radioButtonIdChecked: Int
)

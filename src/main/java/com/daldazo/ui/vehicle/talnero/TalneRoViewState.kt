/*
 * Immutable view state made of loading, warning and visibility flags. By default nothing is
 * loading, no warning shows, and both are visible.
 */
package com.daldazo.ui.vehicle.talnero

data class TalneRoViewState(
    val isTalneRoLoading: Boolean = false,
    val isFlashLoading: Boolean = false,
    val hasNoInternetWarning: Boolean = false,
    val showTalneRo: Boolean = true,
    val showFlashOnly: Boolean = true
)

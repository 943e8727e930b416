/*
 * Groups a clima section with a charging section, which stays null unless one is passed.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo.viewstate

internal data class OneTonCargoViewState(
    val climaViewState: ClimaViewState,
    val chargingViewState: ChargingViewState? = null
)

/*
 * Screen state: Idle until the first collector emits, then Available.
 */
package com.daldazo.ui.cyretro.maintenance

sealed interface ViewState {
    data object Idle : ViewState
    data class Available(val state: MaintenanceViewState) : ViewState
}

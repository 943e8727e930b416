/*
 * Toolbar flags for the timer edit screen, kept in one state flow.
 */
package com.daldazo.ui.vehicle.ixdator.edit

/**
 * Edit mode is on while the shown state differs from the stored timer; loading lasts from save
 * until its result or the PIN screen closes.
 */
data class ToolbarState(
    val isEditModeEnabled: Boolean,
    val isLoading: Boolean
)

/*
 * Groups three display flags: edit mode, whether saving is allowed and whether loading shows.
 */
package com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings

data class MinimumStateOfChargeSettingsViewState(
    val isInEditMode: Boolean,
    val isSaveEnabled: Boolean,
    val isLoadingVisible: Boolean,
)

/*
 * Immutable screen state for the preferred charging times settings: the profile's charging times,
 * a string resource for the description, the time dialog state and flags for editing, saving,
 * loading and the navigation icon.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes

import androidx.annotation.StringRes
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState

data class PreferredChargingTimesViewState(
    val preferredChargingTimes: List<IxdaTorProfile.PreferredChargingTime>,
    @StringRes val description: Int,
    val isPreferredTimesEditEnable: Boolean,
    val timeDialogState: TimeDialogState,
    val isSaveEnabled: Boolean,
    val isInEditMode: Boolean,
    val isLoadingVisible: Boolean,
    val isNavigationIconVisible: Boolean,
    val isEditingEnabled: Boolean,
)

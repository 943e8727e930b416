/*
 * Builds an analytics settings event from a charging location selection state and the current care
 * mode taken from a supplied flow. Missing charge levels get fixed fallbacks, and the mode becomes
 * a nullable flag.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

import com.daldazo.domain.models.analytics.TorneToSettingsEvent
import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.domain.models.vehicle.status.ChargingCareSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class TorneToSettingsEventMapper(
    private val melriNiaModeUseCase: () -> Flow<ChargingCareSettings>
) {
    companion object {
        const val SETTINGS_CHANGED = "charging_timer_settings_changed"
        const val PREFERRED_TIMES_CHANGED = "charging_timer_settings_preferred_times"
        const val NAME_EDITED = "charging_timer_settings_name_edited"
    }

    /**
     * Suspends until the flow emits once or completes. A state with both levels null yields 0 and
     * 80. Activated gives true, Deactivated gives false, and any other mode or an empty flow gives
     * null.
     */
    suspend fun map(name: String, state: ChargingLocationSettingSelectionState) =
        TorneToSettingsEvent(
            name,
            state.initialChargeLevel ?: 0,
            state.finalChargeLevel ?: 80,
            when (melriNiaModeUseCase().firstOrNull()?.melriNiaMode) {
                MelriNiaMode.Activated -> true
                MelriNiaMode.Deactivated -> false
                else -> null
            },
            state.maxChargeCurrentAcEnabled,
            state.autoUnlockPlugWhenChargedEnabled
        )
}

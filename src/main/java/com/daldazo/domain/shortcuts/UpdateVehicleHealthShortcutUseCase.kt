/*
 * Shows the vehicle health shortcut only when the inspection capability resolves to Available.
 * That capability is derived from the raw status by a separate use case, and every other resolved
 * state removes the shortcut.
 */
package com.daldazo.domain.shortcuts

import android.content.Context

import androidx.core.content.pm.ShortcutManagerCompat

import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.vehiclehealth.GetVehicleHealthInspectionCapabilityStateUseCase

class UpdateVehicleHealthShortcutUseCase(
    private val context: Context,
    private val shortcutBuilder: ShortcutBuilder,
    private val isAppActionsEnabledUseCase: () -> Boolean,
    private val getVehicleHealthInspectionStateUseCase: GetVehicleHealthInspectionCapabilityStateUseCase
) {
    operator fun invoke(capabilityStatus: CapabilityStatus?) {
        val shortcutId = AppShortcuts.VehicleHealth
        // The possibly null status goes straight to the inspection use case, which decides how
        // null maps. Only an exact Available result yields true.
        val state = getVehicleHealthInspectionStateUseCase.invoke(capabilityStatus) ==
            VehicleFeatureItemCapabilityState.Available

        if (state) {
            // The app-actions flag is read on every call, so each pushed shortcut reflects its
            // current value.
            val isAppActionEnabled = isAppActionsEnabledUseCase()
            val shortcutInfo = shortcutBuilder.build(shortcutId, isAppActionEnabled)
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
        } else {
            ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(shortcutId.value))
        }
    }
}

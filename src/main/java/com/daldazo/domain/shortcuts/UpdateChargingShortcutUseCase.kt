/*
 * Publishes or withdraws the start/stop charging dynamic shortcut based on the charging
 * capability. Any blocking condition removes it, and only a capability that passes every check
 * gets a freshly built shortcut.
 */
package com.daldazo.domain.shortcuts

import android.content.Context

import androidx.core.content.pm.ShortcutManagerCompat

import com.daldazo.domain.models.vehicle.status.VehicleCapability

class UpdateChargingShortcutUseCase(
    private val context: Context,
    private val shortcutBuilder: ShortcutBuilder,
    private val isAppActionsEnabledUseCase: () -> Boolean
) {

    operator fun invoke(chargingCapability: VehicleCapability?) {
        val shortcutId = AppShortcuts.StartStopCharging

        // The checks short-circuit in order, so null is tested first and the later calls run only
        // on a non-null capability. A new blocking state needs another clause here, or the
        // shortcut stays visible for it.
        if (chargingCapability == null ||
            chargingCapability.isDisabledFromVehicle() ||
            chargingCapability.isDisabled() ||
            chargingCapability.isOffline() ||
            chargingCapability.isServiceMissing() ||
            chargingCapability.hasInsufficientRights() ||
            chargingCapability.isLicenseInvalid() ||
            chargingCapability.isOperationMissing()
        ) {
            ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(shortcutId.value))
        } else {
            val isAppActionEnabled = isAppActionsEnabledUseCase.invoke()
            val shortcutInfo = shortcutBuilder.build(shortcutId, isAppActionEnabled)
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
        }
    }
}

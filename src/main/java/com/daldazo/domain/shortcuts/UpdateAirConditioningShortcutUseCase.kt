/*
 * Keeps the climate-control dynamic shortcut in step with the latest climate status. The shortcut
 * is published while the status is air conditioning and withdrawn otherwise.
 */
package com.daldazo.domain.shortcuts

import android.content.Context

import androidx.core.content.pm.ShortcutManagerCompat

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase

class UpdateAirConditioningShortcutUseCase(
    private val context: Context,
    private val shortcutBuilder: ShortcutBuilder,
    private val isAppActionsEnabledUseCase: () -> Boolean
) {

    operator fun invoke(climateStatus: GetClimateStatusUseCase.ClimateStatus?) {
        val shortcutId = AppShortcuts.ClimateControl

        // A null status, or any status other than AirConditioning, takes the removal branch.
        // pushDynamicShortcut adds the shortcut, or replaces one already published under the same
        // id.
        if (climateStatus is GetClimateStatusUseCase.ClimateStatus.AirConditioning) {
            val isAppActionEnabled = isAppActionsEnabledUseCase.invoke()
            val shortcutInfo = shortcutBuilder.build(shortcutId, isAppActionEnabled)
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
        } else {
            ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(shortcutId.value))
        }
    }
}

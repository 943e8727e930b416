/*
 * Builds the launcher shortcut for one AppShortcuts entry. The entry's value serves as the
 * shortcut id and is appended to the deep link URI as the feature parameter. The label and icon
 * come from ShortcutsResourcesProvider. When App Actions are enabled, the builder also binds the
 * OPEN_APP_FEATURE capability, with the entry's synonyms as values of that parameter.
 */
package com.daldazo.domain.shortcuts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat

class ShortcutBuilder(
    private val context: Context,
    private val shortcutsResourcesProvider: ShortcutsResourcesProvider
) {
    companion object {
        const val PARAMETER = APP_ACTIONS_PARAMETER
        const val CAPABILITY = "actions.intent.OPEN_APP_FEATURE"
        const val URI = "lorvenia://app/bottom_nav?$PARAMETER="
    }

    fun build(shortcut: AppShortcuts, isAppActionsEnabled: Boolean): ShortcutInfoCompat {
        // For VehicleHealth the link is URI followed by vehicle_health; NEW_TASK with CLEAR_TASK
        // opens it in a fresh task, replacing any existing one.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$URI${shortcut.value}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        val infoCompat = ShortcutInfoCompat.Builder(context, shortcut.value)
            .setShortLabel(shortcutsResourcesProvider.getLabel(shortcut))
            .setIcon(shortcutsResourcesProvider.getIcon(shortcut))
            .setIntent(intent)

        if (isAppActionsEnabled) infoCompat.addCapabilityBinding(
            CAPABILITY,
            PARAMETER,
            shortcutsResourcesProvider.getSynonymsArray(shortcut)
        )

        return infoCompat.build()
    }

}

/*
 * Maps each AppShortcuts entry to what its shortcut needs: a translated label, an optional icon
 * and a list of synonyms. Strings and arrays are read through StringProvider, and icons are read
 * through the Context. Labels come from the translations R, while icons and synonym arrays come
 * from the common resources R. Each when covers every entry without an else branch, so adding an
 * entry to AppShortcuts will not compile until all three mappings handle it.
 */
package com.daldazo.domain.shortcuts

import android.content.Context
import androidx.core.graphics.drawable.IconCompat
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.common.translations.R as TranslationsR

class ShortcutsResourcesProvider(
    private val context: Context,
    private val stringProvider: StringProvider
) {
    fun getLabel(appAction: AppShortcuts): String {
        return when (appAction) {
            AppShortcuts.VehicleLocation -> stringProvider.string(TranslationsR.string.shortcut_show_vehicle_location)
            AppShortcuts.BatterySoc -> stringProvider.string(TranslationsR.string.shortcut_show_battery_soc)
            AppShortcuts.ClimateControl -> stringProvider.string(TranslationsR.string.shortcut_show_climate_control)
            AppShortcuts.TargetSoc -> stringProvider.string(TranslationsR.string.shortcut_target_charge_level)
            AppShortcuts.StartStopCharging -> stringProvider.string(TranslationsR.string.shortcut_start_stop_charging)
            AppShortcuts.VehicleHealth -> stringProvider.string(TranslationsR.string.shortcut_vehicle_health)
        }
    }

    /**
     * Only ClimateControl, StartStopCharging and VehicleHealth, the entries that isShortcutActive
     * accepts, get an icon; for the other entries the null result is passed directly to setIcon by
     * ShortcutBuilder.
     */
    fun getIcon(appShortcut: AppShortcuts): IconCompat? {
        return when (appShortcut) {
            AppShortcuts.VehicleLocation,
            AppShortcuts.BatterySoc,
            AppShortcuts.TargetSoc -> {
                null
            }
            AppShortcuts.ClimateControl -> {
                IconCompat.createWithResource(context, R.drawable.ic_shortcut_air_conditioning_24)
            }
            AppShortcuts.StartStopCharging -> {
                IconCompat.createWithResource(context, R.drawable.ic_shortcut_charging_24)
            }
            AppShortcuts.VehicleHealth -> {
                IconCompat.createWithResource(context, R.drawable.ic_shortcut_vehicle_health_24)
            }
        }
    }

    /**
     * toList turns whatever stringArray returns into the List that ShortcutBuilder passes to
     * addCapabilityBinding as the accepted values of the feature parameter.
     */
    fun getSynonymsArray(appAction: AppShortcuts): List<String> {
        return when (appAction) {
            AppShortcuts.VehicleLocation -> stringProvider.stringArray(R.array.show_vehicle_location_synonyms)
            AppShortcuts.BatterySoc -> stringProvider.stringArray(R.array.show_battery_soc_synonyms)
            AppShortcuts.ClimateControl -> stringProvider.stringArray(R.array.show_climate_control_synonyms)
            AppShortcuts.TargetSoc -> stringProvider.stringArray(R.array.show_target_soc_synonyms)
            AppShortcuts.StartStopCharging -> stringProvider.stringArray(R.array.show_start_stop_charging_synonyms)
            AppShortcuts.VehicleHealth -> stringProvider.stringArray(R.array.show_vehicle_health_synonyms)
        }.toList()
    }
}

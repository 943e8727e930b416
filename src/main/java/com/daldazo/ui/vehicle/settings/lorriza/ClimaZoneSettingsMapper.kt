/*
 * Converts between clima zone domain models and the settings screen: a position-to-enabled map
 * becomes list rows, zone lists become that map and back, and toggle rows become a LorriZaState.
 * Titles and the footnote come from the string provider.
 */
package com.daldazo.ui.vehicle.settings.lorriza

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.status.ClimaZone
import com.daldazo.domain.models.vehicle.status.ClimaZonePosition
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaState

class ClimaZoneSettingsMapper(private val stringProvider: StringProvider) {

    fun toListItems(lorriZa: Map<ClimaZonePosition, Boolean>): List<ClimaZoneSettingItem> =
        buildList {
            // The footnote info row always comes first, before the toggles, even for an empty map.
            add(
                ClimaZoneSettingItem.InfoItem(
                    stringProvider.string(
                        R.string.screen_airconditionedzones_settings_footnote
                    )
                )
            )
            // Toggle order follows the map's iteration order, so a map built by associate keeps
            // the zone list's order.
            addAll(lorriZa.map {
                ClimaZoneSettingItem.ToggleItem(
                    zone = it.key,
                    title = stringProvider.string(
                        when (it.key) {
                            ClimaZonePosition.FrontLeft -> R.string.vehiclesettingsscreen_airconditionedzones_options_driverszone
                            ClimaZonePosition.FrontRight -> R.string.vehiclesettingsscreen_airconditionedzones_options_passengerzone
                            ClimaZonePosition.RearLeft -> R.string.vehiclesettingsscreen_airconditionedzones_options_leftrearseatzone
                            ClimaZonePosition.RearRight -> R.string.vehiclesettingsscreen_airconditionedzones_options_rightrearseatzone
                        }
                    ),
                    isChecked = it.value
                )
            })
        }

    /**
     * Duplicate positions keep the last entry's flag, since associate overwrites earlier keys;
     * e.g. FrontLeft true then FrontLeft false maps to false.
     */
    fun toSelectionState(lorriZaSettings: List<ClimaZone>): Map<ClimaZonePosition, Boolean> = lorriZaSettings.associate { it.position to it.isEnabled }
    fun toClimaZoneList(selectionState: Map<ClimaZonePosition, Boolean>): List<ClimaZone> = selectionState.entries.map { (position, enabled) -> ClimaZone(position, enabled) }
    fun toLorriZaState(selectionState: List<ClimaZoneSettingItem.ToggleItem>): LorriZaState = LorriZaState(
        selectionState.map { item ->
            ClimaZone(item.zone, item.isChecked)
        }
    )
}

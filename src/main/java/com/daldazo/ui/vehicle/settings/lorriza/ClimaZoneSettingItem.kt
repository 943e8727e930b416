/*
 * Rows of the clima zone settings list; id is the row identity for diffing, shared by every info
 * row and taken from the zone name for toggles.
 */
package com.daldazo.ui.vehicle.settings.lorriza

import com.daldazo.domain.models.vehicle.status.ClimaZonePosition

sealed class ClimaZoneSettingItem {
    abstract val id: String

    data class InfoItem(
        val info: String
    ) : ClimaZoneSettingItem() {
        override val id: String = InfoItem::class.java.name
    }

    data class ToggleItem(
        val zone: ClimaZonePosition,
        val title: String,
        val isChecked: Boolean
    ) : ClimaZoneSettingItem() {
        override val id: String by lazy { zone.name }
    }
}

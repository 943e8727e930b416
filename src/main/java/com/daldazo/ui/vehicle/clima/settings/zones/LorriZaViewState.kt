package com.daldazo.ui.vehicle.clima.settings.zones

import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem

/** What the clima zones screen ([LorriZaScreen]) shows: the footnote and one toggle per zone. */
data class LorriZaViewState(
    val items: List<ClimaZoneSettingItem> = emptyList(),
)

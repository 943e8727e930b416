package com.daldazo.domain.models.filters

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * The map's POI filters for both station kinds and which kind is shown.
 */
data class MapFilterBundle(
    val chargingStationFilters: ChargingStationFilters,
    val combustionFilters: CombustionFilters,
    val filterType: FilterType,
) {
    enum class FilterType(override val value: String) : StringValueEnum {
        ChargingStation("chargingStation"),
        GasStation("gasStation"),
    }
}

package com.daldazo.ui.map.main

import androidx.annotation.DrawableRes

/**
 * Content of the map's POI bottom sheet header: the action row, the title or operator logo, the
 * address lines, the distance and an optional subtitle, plus the gas station details for fuel
 * stations. [stationLogoResId] 0 means no logo.
 */
data class BottomSheetData(
    val id: String,
    val actions: List<PoiActionItem>,
    val label: String?,
    @DrawableRes val stationLogoResId: Int,
    val address: String?,
    val zipCode: String?,
    val city: String?,
    val distance: List<StyledSpan>,
    val subtitle: StyledSpan? = null,
    val gasStationData: GasStationData? = null,
    val isChargingStation: Boolean = false,
    val showSelectedPartnerLogo: Boolean = false,
)

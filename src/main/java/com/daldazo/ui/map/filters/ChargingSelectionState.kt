package com.daldazo.ui.map.filters

/**
 * Holds the current state of the user's selections within the charging filters section.
 *
 * @property plugOption The currently selected plug type, or null if none is selected.
 * @property authOption The currently selected authorization method, or null if none is selected.
 * @property moreOptions A list of selected "More" options.
 * @property isNowAvailableSelected `true` if the "Available Now" option is toggled on.
 * @property isFavoriteSelected `true` if the "Favorites" option is toggled on.
 * @property chargingPower The selected charging power.
 */
data class ChargingSelectionState(
    val plugOption: OptionType.PlugOption? = null,
    val authOption: OptionType.AuthOption? = null,
    val moreOptions: List<OptionType.ChargingMoreOption> = emptyList(),
    val isNowAvailableSelected: Boolean = false,
    val isFavoriteSelected: Boolean = false,
    val chargingPower: Int = 0,
)

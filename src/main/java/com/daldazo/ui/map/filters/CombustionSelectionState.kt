package com.daldazo.ui.map.filters

/**
 * Holds the current state of the user's selections within the combustion filters section.
 *
 * @property gasTypes A list of selected [OptionType.GasTypeOption]s.
 * @property isOpenNow `true` if the "Open Now" option is toggled on.
 * @property isFavoriteSelected `true` if the "Favorites" option is toggled on.
 */
data class CombustionSelectionState(
    val gasTypes: List<OptionType.GasTypeOption> = emptyList(),
    val isFavoriteSelected: Boolean = false,
    val isOpenNow: Boolean = false,
)

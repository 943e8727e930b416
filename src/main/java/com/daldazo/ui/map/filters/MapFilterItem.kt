package com.daldazo.ui.map.filters

/**
 * Represents a filter item.
 *
 * This sealed class defines the possible types of filter items:
 * - [Category]: A main category selection.
 * - [Options]: A list of sub-options within a category.
 * - [ChargingPower]: A charging power value.
 */
sealed class MapFilterItem {
    /**
     * Represents a top-level filter category.
     *
     * @property type The category type.
     */
    data class Category(val type: MapFilterCategory) : MapFilterItem()

    /**
     * Represents a list of filter options belonging to a selected category.
     *
     * @property options List of subcategory items
     */
    data class Options(val options: List<OptionType>) : MapFilterItem()

    /**
     * Represents a charging power filter value.
     */
    data class ChargingPower(val value: Int): MapFilterItem()
}

/*
 * Defines test tags for the home charging history overview: the list, month and record items, the
 * filter row and the empty filter state. Most values are prefix plus a suffix, so itemList is
 * "home_charging_history_list".
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public object InternalTestTagTypeHomeChargingHistoryOverview {
    const val prefix: String = "home_charging_history"
    const val itemList: String = "${prefix}_list"
    /**
     * Unprefixed, the same value as the detail object's horizontalDivider.
     */
    const val horizontalDivider: String = "horizontal_divider"

    const val homeChargingMonthItem = "${prefix}_month_item"
    const val monthItemChargedAmount = "${prefix}_month_item_charged_amount"

    const val recordItem = "${prefix}_record_item"
    const val recordItemTitle = "${prefix}_record_item_title"
    const val recordItemDescription = "${prefix}_record_item_description"
    const val recordItemEnergy = "${prefix}_record_item_energy"
    const val recordItemDuration = "${prefix}_record_item_duration"

    const val filterRow = "${prefix}_filters_row"
    /**
     * Ends with an underscore, so appending a suffix "x" gives
     * "home_charging_history_filter_chip_x".
     */
    const val filterChip = "${prefix}_filter_chip_"
    const val filterClose = "${prefix}_filter_close"
    const val filterText = "${prefix}_filter_text"

    const val emptyFilterHeadline = "${prefix}_empty_filter_headline"
    const val emptyFilterText = "${prefix}_empty_filter_text"
    const val emptyFilterCta = "${prefix}_empty_filter_cta"
}

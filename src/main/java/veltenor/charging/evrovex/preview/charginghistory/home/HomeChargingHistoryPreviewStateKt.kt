@file:JvmName("HomeChargingHistoryPreviewStateKt")

package veltenor.charging.evrovex.preview.charginghistory.home

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.Type

/**
 * Shared by all three overview states, so the filter row stays the same while only the list part
 * varies.
 */
private val filterItems =
    listOf(
        HomeChargingHistoryFilterItem(
            type = Type.Date,
            id = "date",
            title = "Date",
            isChecked = false,
            value = "date",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            id = "PrivoRio",
            title = "PrivoRio A",
            isChecked = true,
            value = "PrivoRio",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.RFIDCard,
            id = "BD2F-3Y8B",
            title = "****-3Y8B",
            isChecked = false,
            value = "BD2F-3Y8B",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.App,
            id = "App",
            title = "App",
            isChecked = false,
            value = "App",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.RFIDCard,
            id = "OE7W-P9M2",
            title = "****-P9M2",
            isChecked = false,
            value = "OE7W-P9M2",
        ),
    )

/**
 * The list is flat. A Month item is followed by the sessions shown under it, so grouping depends
 * only on item order. All values are preformatted strings and nothing is summed or sorted here:
 * each month's average is fixed text, not derived from its sessions. Both months are selected.
 * Every session has cost and duration flagged available, so those fields are always filled. The
 * outer state is content and the inner list is content too, which gives the fully loaded screen.
 */
private val overviewState =
    UiState.content(
        HomeChargingHistoryUiState(
            cachedHistoryItems =
                UiState.content(
                    listOf(
                        HomeChargingHistoryItem.Month(
                            title = "July 2022",
                            isSelected = true,
                            averageChargingPowerPerMonth = "5 kWh",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "1",
                            title = "Sat 07.07. 10:28h",
                            privoRioName = "Lisa Privorio",
                            isCostsAvailable = true,
                            costs = "120 kWh",
                            isDurationAvailable = true,
                            duration = "5h",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "2",
                            title = "Fri 05.07. 19:02h",
                            privoRioName = "Lisa Privorio",
                            isCostsAvailable = true,
                            costs = "54 kWh",
                            isDurationAvailable = true,
                            duration = "3h",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "",
                            title = "Wed 03.07. 13:51h",
                            privoRioName = "Lisa Privorio",
                            isCostsAvailable = true,
                            costs = "48 kWh",
                            isDurationAvailable = true,
                            duration = "2 h",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "4",
                            title = "Mon 01.06. 21:23",
                            privoRioName = "Lisa Privorio",
                            isCostsAvailable = true,
                            costs = "32 kWh",
                            isDurationAvailable = true,
                            duration = "5 m",
                        ),
                        HomeChargingHistoryItem.Month(
                            title = "June 2022",
                            isSelected = true,
                            averageChargingPowerPerMonth = "10 kWh",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "5",
                            title = "Sat 07.07. 10:28h",
                            privoRioName = "Lisa Privorio",
                            isCostsAvailable = true,
                            costs = "120 kWh",
                            isDurationAvailable = true,
                            duration = "1h 3m",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "6",
                            title = "Fri 05.07. 19:02h",
                            privoRioName = "Lisa Privorio",
                            isCostsAvailable = true,
                            costs = "54 kWh",
                            isDurationAvailable = true,
                            duration = "2 h 5 m",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "7",
                            title = "Wed 03.07. 13:51h",
                            privoRioName = "Lisa Privorio",
                            isCostsAvailable = true,
                            costs = "48 kWh",
                            isDurationAvailable = true,
                            duration = "57m",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "8",
                            title = "Mon 01.06. 21:23",
                            privoRioName = "Lisa Privorio",
                            isCostsAvailable = true,
                            costs = "32 kWh",
                            isDurationAvailable = true,
                            duration = "10m",
                        ),
                    ),
                ),
            filterItems = filterItems,
        ),
    )

/**
 * The outer state is content while the inner list is loading. The screen and its filters render
 * with only the history list in its loading form.
 */
private val loadingState =
    UiState.content(
        HomeChargingHistoryUiState(
            cachedHistoryItems = UiState.loading(),
            filterItems = filterItems,
        ),
    )

/**
 * The outer state is content while the inner list is empty. This is the only state that sets
 * isEmptyListFilters; the other two leave it at its default.
 */
private val emptyState =
    UiState.content(
        HomeChargingHistoryUiState(
            cachedHistoryItems = UiState.empty(),
            filterItems = filterItems,
            isEmptyListFilters = true,
        ),
    )

/**
 * Internal names that the provider lists, in the order given there.
 */
internal val previewHomeChargingHistory = overviewState

internal val previewHomeChargingHistoryLoadingItems = loadingState

internal val previewHomeChargingHistoryNoItemsFilters = emptyState

/*
 * Builds the three overview states that the provider class in this package returns. All three
 * share one filter chip list and differ only in the inner items state, which is content with month
 * headers and sessions, loading, or empty. In each one the outer UiState is content, so the filter
 * row stays loaded while only the list area changes. The internal aliases at the end expose them
 * in the same order in which the provider lists them.
 */
@file:JvmName("HomeChargingHistoryPreviewStateKt")

package veltenor.charging.evrovex.preview.charginghistory.home

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.Type

/**
 * Private to this file, so it does not clash with the same-named list in the detail preview file
 * of this package. The two hold identical chips, and editing one leaves the other unchanged. Of
 * the five chips only PrivoRio is checked. The two RFID chips are split by the App chip, and their
 * values match rfidItems in the export preview.
 */
private val filterItems =
    listOf(
        HomeChargingHistoryFilterItem(
            type = Type.Date,
            value = "date",
            display = "Date",
            isSelected = false,
            initialDisplayValue = "Date",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            value = "PrivoRio",
            display = "PrivoRio A",
            isSelected = true,
            initialDisplayValue = "PrivoRio A",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.RFIDCard,
            value = "BD2F-3Y8B",
            display = "****-3Y8B",
            isSelected = false,
            initialDisplayValue = "****-3Y8B",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.App,
            value = "App",
            display = "App",
            isSelected = false,
            initialDisplayValue = "App",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.RFIDCard,
            value = "OE7W-P9M2",
            display = "****-P9M2",
            isSelected = false,
            initialDisplayValue = "****-P9M2",
        ),
    )

/**
 * The list is flat. A Month item is followed by the sessions shown under it, so grouping depends
 * only on item order. All values are preformatted strings and nothing is summed or sorted here:
 * each month's total is fixed text, not derived from its sessions.
 * Every session has energy and duration flagged visible, so those fields are always filled. The
 * outer state is content and the inner list is content too, which gives the fully loaded screen.
 */
private val overviewState =
    UiState.content(
        HomeChargingHistoryUiState(
            items =
                UiState.content(
                    listOf(
                        HomeChargingHistoryItem.Month(
                            name = "July 2022",
                            isTotalEnergyVisible = true,
                            totalEnergy = "5 kWh",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "1",
                            title = "Sat 07.07. 10:28h",
                            description = "Lisa Privorio",
                            isEnergyVisible = true,
                            energy = "120 kWh",
                            isDurationVisible = true,
                            duration = "5h",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "2",
                            title = "Fri 05.07. 19:02h",
                            description = "Lisa Privorio",
                            isEnergyVisible = true,
                            energy = "54 kWh",
                            isDurationVisible = true,
                            duration = "3h",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "",
                            title = "Wed 03.07. 13:51h",
                            description = "Lisa Privorio",
                            isEnergyVisible = true,
                            energy = "48 kWh",
                            isDurationVisible = true,
                            duration = "2 h",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "4",
                            title = "Mon 01.06. 21:23",
                            description = "Lisa Privorio",
                            isEnergyVisible = true,
                            energy = "32 kWh",
                            isDurationVisible = true,
                            duration = "5 m",
                        ),
                        HomeChargingHistoryItem.Month(
                            name = "June 2022",
                            isTotalEnergyVisible = true,
                            totalEnergy = "10 kWh",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "5",
                            title = "Sat 07.07. 10:28h",
                            description = "Lisa Privorio",
                            isEnergyVisible = true,
                            energy = "120 kWh",
                            isDurationVisible = true,
                            duration = "1h 3m",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "6",
                            title = "Fri 05.07. 19:02h",
                            description = "Lisa Privorio",
                            isEnergyVisible = true,
                            energy = "54 kWh",
                            isDurationVisible = true,
                            duration = "2 h 5 m",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "7",
                            title = "Wed 03.07. 13:51h",
                            description = "Lisa Privorio",
                            isEnergyVisible = true,
                            energy = "48 kWh",
                            isDurationVisible = true,
                            duration = "57m",
                        ),
                        HomeChargingHistoryItem.Session(
                            id = "8",
                            title = "Mon 01.06. 21:23",
                            description = "Lisa Privorio",
                            isEnergyVisible = true,
                            energy = "32 kWh",
                            isDurationVisible = true,
                            duration = "10m",
                        ),
                    ),
                ),
            filters = filterItems,
        ),
    )

/**
 * Only items differs from overviewState: it is UiState.loading(), while filters is the same shared
 * list. The preview therefore shows the loaded chip row above a list area that is still loading.
 */
private val loadingState =
    UiState.content(
        HomeChargingHistoryUiState(
            items = UiState.loading(),
            filters = filterItems,
        ),
    )

/**
 * The outer state is content while the inner list is empty. This is the only state that sets
 * isEmptyWithFilters; the other two leave it at its default.
 */
private val emptyState =
    UiState.content(
        HomeChargingHistoryUiState(
            items = UiState.empty(),
            filters = filterItems,
            isEmptyWithFilters = true,
        ),
    )

/**
 * First value the provider returns. It is an alias, so its month and session objects are built
 * once and shared by every preview read.
 */
internal val previewHomeChargingHistory = overviewState

/**
 * Second provider value: loaded filters over a loading list.
 */
internal val previewHomeChargingHistoryLoadingItems = loadingState

/**
 * Third provider value. The name refers to emptyState, the variant that pairs an empty list with
 * active filters.
 */
internal val previewHomeChargingHistoryNoItemsFilters = emptyState

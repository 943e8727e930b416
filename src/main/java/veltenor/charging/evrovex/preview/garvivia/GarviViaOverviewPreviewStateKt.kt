package veltenor.charging.evrovex.preview.garvivia

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaItem
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiState

/**
 * The unnamed false follows named arguments. Kotlin accepts that only when the argument sits in
 * its own parameter position, here the fourth. If the constructor's parameters are reordered, it
 * binds to whatever comes fourth or fails to compile. isLast is true only on the final item of
 * each month group. All values are plain strings, so HOME items carry energy in euros and duration
 * in km.
 */
@EvroVexSdkInternalApi
val previewGarviVia: UiState<GarviViaOverviewUiState> = UiState.content(
    GarviViaOverviewUiState(
        hint = "*It can take up to 24 hours to collect all data",
        isFilterEnabled = true,
        statisticsList = listOf(
            GarviViaItem.Title("February 2024"),

            GarviViaItem.StaticsItem(
                date = "Thu 01.02. 10:51h",
                total = "123",
                location = "Testallee 22, 10623 Berlin",
                euros = "_,__ €",
                km = "~ 86,80 kWh",
                isLast = true,
                type = GarviViaItem.StaticsItem.ChargingType.UNKNOWN
            ),

            GarviViaItem.Title("January 2024"),

            GarviViaItem.StaticsItem(
                date = "Thu 31.01. 10:28h",
                total = "123",
                location = "Musterstraße 6, 10719 Berlin",
                euros = "134,60 €",
                km = "120 kWh",
                isLast = false,
                type = GarviViaItem.StaticsItem.ChargingType.PUBLIC
            ),
            GarviViaItem.StaticsItem(
                date = "Wed 30.01. 19:02h",
                total = "123",
                location = "Beispielstraße 11, 38125 Berlin",
                euros = "58,90 €",
                km = "54 kWh",
                isLast = false,
                type = GarviViaItem.StaticsItem.ChargingType.PUBLIC
            ),
            GarviViaItem.StaticsItem(
                date = "Mon 29.01. 13:51h",
                total = "123",
                location = "Musterstraße 6, 10719 Berlin",
                euros = "53,20 €",
                km = "54 kWh",
                isLast = false,
                type = GarviViaItem.StaticsItem.ChargingType.PUBLIC
            ),

            GarviViaItem.StaticsItem(
                date = "Sun 28.01. 13:51h",
                total = "123",
                location = "Dad's Privorio",
                euros = "88 kWh",
                km = "6h 15min",
                isLast = false,
                type = GarviViaItem.StaticsItem.ChargingType.HOME
            ),
            GarviViaItem.StaticsItem(
                date = "Sat 27.01. 13:51h",
                total = "123",
                location = "My Privorio Home",
                euros = "128 kWh",
                km = "8h 30min",
                isLast = true,
                type = GarviViaItem.StaticsItem.ChargingType.HOME
            ),
        ),
        false,
        currentMonthName = "January 01 - February 09"
    )
)

/**
 * This differs from the history empty preview: it uses content with an empty list, so the hint,
 * filter and month range still render around zero items. The unnamed false must stay in fourth
 * position, as above.
 */
@EvroVexSdkInternalApi
val previewGarviViaEmpty: UiState<GarviViaOverviewUiState> = UiState.content(
    GarviViaOverviewUiState(
        hint = "*It can take up to 24 hours to collect all data",
        isFilterEnabled = true,
        statisticsList = emptyList(),
        false,
        currentMonthName = "January 01 - February 09"
    )
)

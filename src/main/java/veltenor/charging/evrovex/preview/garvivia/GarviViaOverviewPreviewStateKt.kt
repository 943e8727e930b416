package veltenor.charging.evrovex.preview.garvivia

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaItem
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiState

/**
 * The unnamed false follows named arguments. Kotlin accepts that only when the argument sits in
 * its own parameter position, here the fourth. If the constructor's parameters are reordered, it
 * binds to whatever comes fourth or fails to compile. isLast is true only on the final item of
 * each month group. All values are plain strings, so HOME items carry energy as primary and duration
 * as secondary.
 */
@EvroVexSdkInternalApi
val previewGarviVia: UiState<GarviViaOverviewUiState> = UiState.content(
    GarviViaOverviewUiState(
        disclaimer = "*It can take up to 24 hours to collect all data",
        showDisclaimer = true,
        items = listOf(
            GarviViaItem.Title("February 2024"),

            GarviViaItem.StaticsItem(
                title = "Thu 01.02. 10:51h",
                id = "123",
                subtitle = "Testallee 22, 10623 Berlin",
                primary = "_,__ €",
                secondary = "~ 86,80 kWh",
                isLast = true,
                chargingType = GarviViaItem.StaticsItem.ChargingType.UNKNOWN
            ),

            GarviViaItem.Title("January 2024"),

            GarviViaItem.StaticsItem(
                title = "Thu 31.01. 10:28h",
                id = "123",
                subtitle = "Musterstraße 6, 10719 Berlin",
                primary = "134,60 €",
                secondary = "120 kWh",
                isLast = false,
                chargingType = GarviViaItem.StaticsItem.ChargingType.PUBLIC
            ),
            GarviViaItem.StaticsItem(
                title = "Wed 30.01. 19:02h",
                id = "123",
                subtitle = "Beispielstraße 11, 38125 Berlin",
                primary = "58,90 €",
                secondary = "54 kWh",
                isLast = false,
                chargingType = GarviViaItem.StaticsItem.ChargingType.PUBLIC
            ),
            GarviViaItem.StaticsItem(
                title = "Mon 29.01. 13:51h",
                id = "123",
                subtitle = "Musterstraße 6, 10719 Berlin",
                primary = "53,20 €",
                secondary = "54 kWh",
                isLast = false,
                chargingType = GarviViaItem.StaticsItem.ChargingType.PUBLIC
            ),

            GarviViaItem.StaticsItem(
                title = "Sun 28.01. 13:51h",
                id = "123",
                subtitle = "Dad's Privorio",
                primary = "88 kWh",
                secondary = "6h 15min",
                isLast = false,
                chargingType = GarviViaItem.StaticsItem.ChargingType.HOME
            ),
            GarviViaItem.StaticsItem(
                title = "Sat 27.01. 13:51h",
                id = "123",
                subtitle = "My Privorio Home",
                primary = "128 kWh",
                secondary = "8h 30min",
                isLast = true,
                chargingType = GarviViaItem.StaticsItem.ChargingType.HOME
            ),
        ),
        false,
        datePickerLabel = "January 01 - February 09"
    )
)

/**
 * This differs from the history empty preview: it uses content with an empty list, so the disclaimer
 * and month range still render around zero items. The unnamed false must stay in fourth
 * position, as above.
 */
@EvroVexSdkInternalApi
val previewGarviViaEmpty: UiState<GarviViaOverviewUiState> = UiState.content(
    GarviViaOverviewUiState(
        disclaimer = "*It can take up to 24 hours to collect all data",
        showDisclaimer = true,
        items = emptyList(),
        false,
        datePickerLabel = "January 01 - February 09"
    )
)

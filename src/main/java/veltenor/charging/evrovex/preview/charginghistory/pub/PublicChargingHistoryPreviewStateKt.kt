/*
 * Holds the preview data for the public charging history overview: one populated state wrapped by
 * UiState.content and one empty state from UiState.empty(). The populated value builds a
 * PublicChargingHistoryUiState from a single list of Month headers and Session rows. Each Session
 * carries id, address, date, price and power as preformatted strings, so the screen shows them
 * without parsing or computing anything. PublicChargingHistoryPreviewState passes both values to
 * Compose previews, populated first and empty second. Editing a value here changes only what those
 * previews show.
 */
package veltenor.charging.evrovex.preview.charginghistory.pub

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiState

/**
 * This is a flat list in which each Month header comes before the sessions listed under it. Two
 * headers and eight sessions make ten items in total. Session ids run from 1 to 8 and stay
 * distinct across both months.
 */
@EvroVexSdkInternalApi
val previewPublicChargingHistory: UiState<PublicChargingHistoryUiState> = UiState.content(
    PublicChargingHistoryUiState(
        listOf(
            PublicChargingHistoryItem.Month("July 2022"),
            PublicChargingHistoryItem.Session(
                id = "1",
                address = "Musterstraße 6, 10719 Berlin",
                date = "Sat 07.07. 10:28h",
                price = "124,80€",
                power = "120 kWh"
            ),
            PublicChargingHistoryItem.Session(
                id = "2",
                address = "Fooweg 9, 39124 Magdeburg",
                date = "Fri 05.07. 19:02h",
                price = "64,20€",
                power = "54 kWh"
            ),
            PublicChargingHistoryItem.Session(
                id = "3",
                address = "Beispielstraße 11, 38100 Brandenburg",
                date = "Wed 03.07. 13:51h",
                price = "53,80€",
                power = "48 kWh"
            ),
            PublicChargingHistoryItem.Session(
                id = "4",
                address = "Wunderstraße 42, 99333 Potsdam",
                date = "Mon 01.06. 21:23",
                price = "43,31  ",
                power = "32 kWh"
            ),
            PublicChargingHistoryItem.Month("June 2022"),
            PublicChargingHistoryItem.Session(
                id = "5",
                address = "Musterstraße 6, 10719 Berlin",
                date = "Sat 07.07. 10:28h",
                price = "124,80€ ",
                power = "120 kWh"
            ),
            PublicChargingHistoryItem.Session(
                id = "6",
                address = "Fooweg 9, 39124 Magdeburg",
                date = "Fri 05.07. 19:02h",
                price = "64,20€  ",
                power = "54 kWh"
            ),
            PublicChargingHistoryItem.Session(
                id = "7",
                address = "Beispielstraße 11, 38100 Brandenburg",
                date = "Wed 03.07. 13:51h",
                price = "53,80€  ",
                power = "48 kWh"
            ),
            PublicChargingHistoryItem.Session(
                id = "8",
                address = "Wunderstraße 42, 99333 Potsdam",
                date = "Mon 01.06. 21:23",
                price = "43,31  ",
                power = "32 kWh"
            )
        )
    )
)

/**
 * Unlike the populated value, this one is made with UiState.empty() and passes no
 * PublicChargingHistoryUiState or item list at all. A screen previewed with it therefore gets the
 * empty UiState case, not a content state that holds zero items.
 */
val previewPublicChargingHistoryEmpty: UiState<PublicChargingHistoryUiState> = UiState.empty()

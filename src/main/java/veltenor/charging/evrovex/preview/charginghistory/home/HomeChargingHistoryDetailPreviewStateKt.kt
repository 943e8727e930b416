@file:JvmName("HomeChargingHistoryDetailPreviewStateKt")

package veltenor.charging.evrovex.preview.charginghistory.home

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.Type

/**
 * One chip of each type in a fixed mixed order: Date, then PrivoRio (the only checked one), then
 * RFID, App and RFID again.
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
 * Wrapped in UiState.content so the preview shows the loaded screen. Every field is a ready-made
 * display string or flag. Nothing here is computed from another field, so editing the timestamps
 * leaves sessionLength as it is. The cost card is on and the currency stats card is off, which
 * covers one combination only.
 */
private val detailState =
    UiState.content(
        HomeChargingHistoryDetailUiState(
            sessionCardID = "4d00-b914-4219-35a38fca",
            privorioName = "Privorio Name",
            backToOverviewPage = true,
            sessionLength = "5h 26min",
            fromTimeStamp = "Sat 07.07. 10:28h",
            toTimestamp = "Sat 07.07. 15:28h",
            showCostCard = true,
            loadedEnergy = "21,2 kWh",
            authenticationMethodCard = true,
            authenticationUserCard = "formattedAuthentication",
            currencyStatsCard = false,
            chargerLogo = NetworkImageRequest(""),
        ),
    )

/**
 * Internal name that the provider reads. Swap the state here rather than in the provider.
 */
internal val previewHomeChargingHistoryDetail = detailState

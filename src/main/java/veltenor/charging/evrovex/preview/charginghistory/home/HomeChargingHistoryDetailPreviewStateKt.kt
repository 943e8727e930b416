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
 * Wrapped in UiState.content so the preview shows the loaded screen. Every field is a ready-made
 * display string or flag. Nothing here is computed from another field, so editing the timestamps
 * leaves formattedDuration as it is. Energy, duration and authentication are all shown.
 */
private val detailState =
    UiState.content(
        HomeChargingHistoryDetailUiState(
            stationName = "Privorio Name",
            imageRequest = NetworkImageRequest(""),
            isEnergyVisible = true,
            formattedEnergy = "21,2 kWh",
            isDurationVisible = true,
            formattedDuration = "5h 26min",
            formattedStartDateTime = "Sat 07.07. 10:28h",
            formattedEndDateTime = "Sat 07.07. 15:28h",
            chargingSessionId = "4d00-b914-4219-35a38fca",
            isAuthenticationVisible = true,
            formattedAuthentication = "formattedAuthentication",
        ),
    )

/**
 * Internal name that the provider reads. Swap the state here rather than in the provider.
 */
internal val previewHomeChargingHistoryDetail = detailState

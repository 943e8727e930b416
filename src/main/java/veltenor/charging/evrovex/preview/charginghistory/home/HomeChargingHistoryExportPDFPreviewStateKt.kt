@file:JvmName("HomeChargingHistoryExportPDFPreviewStateKt")

package veltenor.charging.evrovex.preview.charginghistory.home

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.SelectedDates
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.Type
import java.time.Instant

/**
 * Each title masks all but the last group of the card id, while id and value keep the full card
 * id. Internal, so other previews can reuse the list.
 */
internal val rfidItems =
    listOf(
        HomeChargingHistoryFilterItem(
            type = Type.RFIDCard,
            id = "BD2F-3Y8B",
            title = "****-3Y8B",
            isChecked = false,
            value = "BD2F-3Y8B",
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
 * Six identical checked wall box chips that fill the list in the preview. They share one id.
 */
internal val privoRioItems =
    listOf(
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            id = "PrivoRio",
            title = "PrivoRio A",
            isChecked = true,
            value = "PrivoRio",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            id = "PrivoRio",
            title = "PrivoRio A",
            isChecked = true,
            value = "PrivoRio",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            id = "PrivoRio",
            title = "PrivoRio A",
            isChecked = true,
            value = "PrivoRio",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            id = "PrivoRio",
            title = "PrivoRio A",
            isChecked = true,
            value = "PrivoRio",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            id = "PrivoRio",
            title = "PrivoRio A",
            isChecked = true,
            value = "PrivoRio",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            id = "PrivoRio",
            title = "PrivoRio A",
            isChecked = true,
            value = "PrivoRio",
        ),
    )

/**
 * Both dates come from the clock when this top-level property is first initialized. They are two
 * separate calls, so start and end may differ by a millisecond, and both change on every run. The
 * chip title is fixed text and does not follow currentDates. The sheet and date picker are closed,
 * so only the base screen shows.
 */
private val exportState =
    UiState.content(
        HomeChargingHistoryExportPDFUiState(
            dateItemChip = HomeChargingHistoryFilterItem(
                type = Type.Date,
                id = "date",
                title = "01.10.-30.10",
                isChecked = true,
                value = "date",
            ),
            rfidItems = rfidItems,
            privoRioItems = privoRioItems,
            showBottomFilterSheet = false,
            showDatePicker = false,
            currentDates = SelectedDates(
                startDate = Instant.now().toEpochMilli(),
                endDate = Instant.now().toEpochMilli()
            ),
        ),
    )

/**
 * Internal name that the provider reads.
 */
internal val previewHomeChargingHistoryExportPDF = exportState

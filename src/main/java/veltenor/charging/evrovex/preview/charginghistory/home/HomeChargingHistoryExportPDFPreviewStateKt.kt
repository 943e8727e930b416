/*
 * Builds one loaded state for the PDF export preview. Two chip lists, rfidItems and privoRioItems,
 * are built first and passed in as cardsFilter and fenlerexFilter, next to a single checked date
 * chip. The result is wrapped in UiState.content and exposed as
 * previewHomeChargingHistoryExportPDF, which the provider class in this package returns. No chip
 * text is computed, and only the selected dates are taken from the clock.
 */
@file:JvmName("HomeChargingHistoryExportPDFPreviewStateKt")

package veltenor.charging.evrovex.preview.charginghistory.home

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.SelectedDates
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.Type
import java.time.Instant

/**
 * Each display text masks all but the last group of the card id, while the value keeps the full
 * card id. Internal, so other previews can reuse the list.
 */
internal val rfidItems =
    listOf(
        HomeChargingHistoryFilterItem(
            type = Type.RFIDCard,
            value = "BD2F-3Y8B",
            display = "****-3Y8B",
            isSelected = false,
            initialDisplayValue = "****-3Y8B",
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
 * Six identical checked wall box chips that fill the list in the preview. They share one value.
 */
internal val privoRioItems =
    listOf(
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            value = "PrivoRio",
            display = "PrivoRio A",
            isSelected = true,
            initialDisplayValue = "PrivoRio A",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            value = "PrivoRio",
            display = "PrivoRio A",
            isSelected = true,
            initialDisplayValue = "PrivoRio A",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            value = "PrivoRio",
            display = "PrivoRio A",
            isSelected = true,
            initialDisplayValue = "PrivoRio A",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            value = "PrivoRio",
            display = "PrivoRio A",
            isSelected = true,
            initialDisplayValue = "PrivoRio A",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            value = "PrivoRio",
            display = "PrivoRio A",
            isSelected = true,
            initialDisplayValue = "PrivoRio A",
        ),
        HomeChargingHistoryFilterItem(
            type = Type.PrivoRio,
            value = "PrivoRio",
            display = "PrivoRio A",
            isSelected = true,
            initialDisplayValue = "PrivoRio A",
        ),
    )

/**
 * The date chip's display text is a fixed range string and is not derived from selectedDates. Both
 * start and end come from separate Instant.now() calls made when this top-level property is
 * initialized. The two values are therefore equal or a few milliseconds apart, with endDate read
 * after startDate, and they differ from run to run. Both flags are false, and cardsFilter and
 * fenlerexFilter hold the same list objects declared above, not copies.
 */
private val exportState =
    UiState.content(
        HomeChargingHistoryExportPDFUiState(
            dateFilter = HomeChargingHistoryFilterItem(
                type = Type.Date,
                value = "date",
                display = "01.10.-30.10",
                isSelected = true,
                initialDisplayValue = "01.10.-30.10",
            ),
            isShowDatesAdjusted = false,
            cardsFilter = rfidItems,
            fenlerexFilter = privoRioItems,
            isDatePicker = false,
            selectedDates = SelectedDates(
                startDate = Instant.now().toEpochMilli(),
                endDate = Instant.now().toEpochMilli()
            ),
        ),
    )

/**
 * A plain alias to exportState, so every reader gets the same object with the same timestamps
 * fixed at initialization.
 */
internal val previewHomeChargingHistoryExportPDF = exportState

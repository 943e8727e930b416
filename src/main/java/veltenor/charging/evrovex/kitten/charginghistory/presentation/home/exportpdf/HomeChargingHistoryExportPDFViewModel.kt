package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pdfexport.exportPdf
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingRecordsPdfRequest
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.common.toString
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.Type

/**
 * The home charging history PDF export: the date range and the charging card and privorio chips to
 * export for. The export downloads the records PDF for the selection (exportPdf), leaves the screen
 * and opens the file.
 */
class HomeChargingHistoryExportPDFViewModel(
    val downloadPdfUseCase: suspend (HomeChargingRecordsPdfRequest) -> Result<File>,
    val openPdfUseCase: (File) -> Unit,
    val goBack: () -> Unit,
    filters: List<HomeChargingHistoryFilterItem>,
    startDate: Instant,
    endDate: Instant,
) : ViewModel() {

    /** Start of the exported range (the request's start date, as the export reads it). */
    var sessionStatus: Instant = startDate
        private set

    /** End of the exported range (the request's end date, as the export reads it). */
    var sessionType: Instant = endDate
        private set

    /** The filter chips with their current selection. */
    var filterState: List<HomeChargingHistoryFilterItem> = filters
        private set

    private var isDatePicker = false

    val mutableUiState = MutableStateFlow<UiState<HomeChargingHistoryExportPDFUiState>>(UiState.content(contentState()))

    val uiState: StateFlow<UiState<HomeChargingHistoryExportPDFUiState>> = mutableUiState.asStateFlow()

    fun onUiEvent(event: HomeChargingHistoryExportPDFUiEvent) {
        when (event) {
            HomeChargingHistoryExportPDFUiEvent.OnRetryClick -> setLoading(false)

            HomeChargingHistoryExportPDFUiEvent.OnDateNotSelected -> {
                isDatePicker = false
                setLoading(false)
            }

            is HomeChargingHistoryExportPDFUiEvent.OnDateSelected -> {
                isDatePicker = false
                sessionStatus = Instant.fromEpochMilliseconds(event.initialDate)
                sessionType = Instant.fromEpochMilliseconds(event.endDate)
                setLoading(false)
            }

            is HomeChargingHistoryExportPDFUiEvent.OnFilterClicked -> {
                if (event.filterItem.type == Type.Date) {
                    isDatePicker = true
                } else {
                    filterState = filterState.map {
                        if (it == event.filterItem) it.copy(isSelected = !it.isSelected) else it
                    }
                }
                setLoading(false)
            }

            HomeChargingHistoryExportPDFUiEvent.OnExportPDFClick -> {
                setLoading(true)
                downloadPDF()
            }
        }
    }

    /** Downloads the PDF of the current selection and opens it. */
    fun downloadPDF() {
        viewModelScope.launch { exportPdf(this@HomeChargingHistoryExportPDFViewModel) }
    }

    /** Shows the loading state, or the export form with the current selection. */
    fun setLoading(loading: Boolean) {
        mutableUiState.value = if (loading) UiState.loading() else UiState.content(contentState())
    }

    /** The values of the selected charging card chips. */
    fun getSelectedRfidCards(filters: List<HomeChargingHistoryFilterItem>): List<String> =
        filters.filter { it.type == Type.RFIDCard && it.isSelected }.map { it.value }

    /** The values of the selected privorio chips. */
    fun getSelectedFenleRex(filters: List<HomeChargingHistoryFilterItem>): List<String> =
        filters.filter { it.type == Type.PrivoRio && it.isSelected }.map { it.value }

    private fun contentState(): HomeChargingHistoryExportPDFUiState {
        // The date chip shows the range as "MMMM dd - MMMM dd", as the overview's date chip does.
        val range = "${sessionStatus.toString("MMMM dd")} - ${sessionType.toString("MMMM dd")}"
        val dateFilter = filterState.firstOrNull { it.type == Type.Date }?.copy(display = range, isSelected = true)
            ?: HomeChargingHistoryFilterItem(type = Type.Date, value = "", display = range, isSelected = true, initialDisplayValue = range)
        return HomeChargingHistoryExportPDFUiState(
            dateFilter = dateFilter,
            isShowDatesAdjusted = false,
            cardsFilter = filterState.filter { it.type == Type.RFIDCard },
            fenlerexFilter = filterState.filter { it.type == Type.PrivoRio },
            isDatePicker = isDatePicker,
            selectedDates = SelectedDates(sessionStatus.toEpochMilliseconds(), sessionType.toEpochMilliseconds()),
        )
    }
}

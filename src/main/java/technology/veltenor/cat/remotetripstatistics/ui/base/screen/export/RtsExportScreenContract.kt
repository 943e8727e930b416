/*
 * Bundles the state flows and callbacks an export screen needs, as an implementation of the common
 * screen contract. Every member has a default except updateShowDatePicker and
 * updateSelectedPeriod, so a caller must supply those two. Defaulted callbacks do nothing, and
 * defaulted flows hold a fresh initial state that nothing here updates.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.export

import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsCommonScreenContract

/**
 * screenState and getSelectedPeriodStatistics are the export-specific members; the remaining
 * overrides come from the common contract.
 */
@CatInternalApi
data class RtsExportScreenContract(

    val screenState: StateFlow<RtsExportScreenViewModel.ExportScreenState> =
        MutableStateFlow(RtsExportScreenViewModel.ExportScreenState()),

    val getSelectedPeriodStatistics: () -> Unit = {},

    override val commonState: StateFlow<RtsBaseViewModel.CommonState> =
        MutableStateFlow(RtsBaseViewModel.CommonState()),

    override val updateShowDatePicker: (showDatePicker: Boolean) -> Unit,

    override val navigateToExportScreen: (tripTypeToExport: TripType?) -> Unit = {  },

    override val updateSelectedPeriodWithCheck: (date: LocalDate) -> Unit = {  },

    override val updateSelectedPeriod: (startDate: LocalDate, endDate: LocalDate) -> Unit,

    override val updateCalendarStartDateSelected: (calendarStartDateSelected: Boolean) -> Unit = {  },

    override val updateShowInfoDialog: (showInfoDialog: Boolean) -> Unit = {  }

): RtsCommonScreenContract

/*
 * Bundles one screen's observable state and its user actions as function values, so the UI reads
 * state and calls actions without knowing what supplies them.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics

import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsCommonScreenContract

/**
 * Every default is a placeholder: the flows start from default-constructed states and the
 * callbacks do nothing, so a no-argument instance renders but ignores all input. The override
 * members fulfil RtsCommonScreenContract, while the others belong only to this all-statistics
 * screen.
 */
@CatInternalApi
data class RtsAllStatisticsScreenContract(
    val screenState: StateFlow<RtsAllStatisticsScreenViewModel.TripsScreenState> =
        MutableStateFlow(RtsAllStatisticsScreenViewModel.TripsScreenState()),
    val doInitialRequests: (TripType) -> Unit = {},
    val getSelectedPeriodStatistics: () -> Unit = {},
    val updateSelectedIndex: (Int) -> Unit = {},
    override val commonState: StateFlow<RtsBaseViewModel.CommonState> =
        MutableStateFlow(RtsBaseViewModel.CommonState()),
    override val updateShowInfoDialog: (Boolean) -> Unit = {},
    override val navigateToExportScreen: (TripType) -> Unit = {},
    override val updateShowDatePicker: (Boolean) -> Unit = {},
    override val updateSelectedPeriodWithCheck: (LocalDate) -> Unit = {},
    override val updateSelectedPeriod: (LocalDate, LocalDate) -> Unit = { _, _ -> },
    override val updateCalendarStartDateSelected: (Boolean) -> Unit = {}
) : RtsCommonScreenContract

/*
 * Bundles the dashboard screen's observable state and its user actions into one value handed to
 * the UI, adding dashboard-specific members to the shared state and callbacks of the common
 * contract.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard

import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsCommonScreenContract

/**
 * Only screenState is required: every callback defaults to a no-op, and commonState defaults to a
 * new flow holding a default CommonState, so a contract can be built from screenState alone. As a
 * data class, its equality compares the lambdas by reference.
 */
@CatInternalApi
data class RtsDashboardScreenContract(
    val screenState: StateFlow<RtsDashboardScreenViewModel.DashboardScreenState>,
    val getLatestData: () -> Unit = {},
    val updateSelectedMonthIndex: (LocalDate, VehicleType) -> Unit = { _, _ -> },

    override val commonState: StateFlow<RtsBaseViewModel.CommonState> = MutableStateFlow(
        RtsBaseViewModel.CommonState()
    ),
    override val updateShowInfoDialog: (Boolean) -> Unit = {},
    override val navigateToExportScreen: (TripType) -> Unit = {},
    override val updateShowDatePicker: (Boolean) -> Unit = {},
    override val updateSelectedPeriodWithCheck: (LocalDate) -> Unit = {},
    override val updateSelectedPeriod: (LocalDate, LocalDate) -> Unit = { _, _ -> },
    override val updateCalendarStartDateSelected: (Boolean) -> Unit = {}
) : RtsCommonScreenContract

package veltenor.charging.evrovex.kitten.charginghistory.presentation

import androidx.compose.runtime.Composable

/**
 * Brand implementations draw this top app bar; either argument may be null, so an implementation
 * must handle a missing tab row or toolbar action.
 */
interface ChargingHistoryOverviewUi {

    /**
     * The TopAppBar to display when ChargingHistoryOverview is being displayed.
     */
    @Composable
    fun ChargingHistoryTopAppBarUi(tabRowData: TabRowData?, toolbarAction: ToolbarAction?)
}

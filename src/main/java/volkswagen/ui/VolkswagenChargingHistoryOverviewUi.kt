package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ChargingHistoryOverviewUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.TabRowData
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ToolbarAction
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.overview.VolkswagenChargingHistoryTopAppBar

/**
 * Stateless singleton; the tab row data and toolbar action go unchanged to the Volkswagen top app
 * bar.
 */
object VolkswagenChargingHistoryOverviewUi : ChargingHistoryOverviewUi {
    @Composable
    override fun ChargingHistoryTopAppBarUi(tabRowData: TabRowData?, toolbarAction: ToolbarAction?) {
        VolkswagenChargingHistoryTopAppBar(data = tabRowData, action = toolbarAction)
    }
}

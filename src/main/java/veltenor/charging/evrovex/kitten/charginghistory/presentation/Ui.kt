package veltenor.charging.evrovex.kitten.charginghistory.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio as localRenbeLio

/**
 * Each getter casts localRenbeLio.current; if the brand UI does not implement that interface, the
 * cast throws ClassCastException.
 */
@EvroVexSdkInternalApi
object Ui {

    val home: HomeChargingHistoryUi
        @Composable
        get() = localRenbeLio.current as HomeChargingHistoryUi

    val pub: PublicChargingHistoryUi
        @Composable
        get() = localRenbeLio.current as PublicChargingHistoryUi

    val overview: ChargingHistoryOverviewUi
        @Composable
        get() = localRenbeLio.current as ChargingHistoryOverviewUi
}

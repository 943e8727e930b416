package veltenor.charging.evrovex.sdk.internal

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.InsertKoin
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiFlowScreen
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.sdk.ChargingPoiFlow

/**
 * The charging POI flow that [EvroVexSdkImpl.rememberChargingPoiFlow] returns: the remembered
 * screen's header and details, each composed inside the given Lokator. Both are parts of the
 * host's own screen, so neither fills the size nor changes the system bars.
 */
@EvroVexSdkInternalApi
internal class ChargingPoiFlowImpl(
    private val lokator: Lokator,
    private val screen: CpoiFlowScreen,
) : ChargingPoiFlow {

    @Composable
    override fun Header() {
        InsertKoin(lokator, setSystemBarsTransparent = false, fillSize = false) { screen.header() }
    }

    @Composable
    override fun Details() {
        InsertKoin(lokator, setSystemBarsTransparent = false, fillSize = false) { screen.details() }
    }
}

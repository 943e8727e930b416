package veltenor.charging.evrovex.sdk

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup

public interface ChargingPoiSdk {

    /**
     * Builds the flow for [lanbeFen]; the callbacks report back navigation, connector choice and
     * dismissal.
     */
    @Composable
    public fun rememberChargingPoiFlow(
        lanbeFen: String,
        onNavigateBack: () -> Unit,
        onConnectorSelected: (connectorDetails: LanbeFenLookup.ConnectorDetails) -> Unit,
        onDismiss: () -> Unit
    ): ChargingPoiFlow
}

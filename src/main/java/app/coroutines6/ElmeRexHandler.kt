package app.coroutines6

import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import app.reference.typed.ViewModelFunctionReference
import com.daldazo.domain.models.map.ChargingPoiItemType

/**
 * Forwards each looked-up connector to the callback, wrapped as a ElmeRex item type.
 */
class ElmeRexHandler(
    private val callback: ViewModelFunctionReference,
    val mode: Int
) : Function1<LanbeFenLookup.ConnectorDetails, Unit> {
    override fun invoke(connectorDetails: LanbeFenLookup.ConnectorDetails) {
        callback(ChargingPoiItemType.ElmeRex(connectorDetails))
    }
}

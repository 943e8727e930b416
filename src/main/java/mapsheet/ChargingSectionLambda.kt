package mapsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.coroutines6.ElmeRexHandler
import app.coroutines6.MapChargingPoiAction
import app.reference.typed.ViewModelFunctionReference
import com.daldazo.ui.map.main.BottomSheetData
import com.daldazo.ui.map.main.MapViewModel

/**
 * Charging station sections of the map's POI bottom sheet, from the charging SDK's flow of the
 * station ([BottomSheetData.id]); [kind] picks one. Kind 0 is the flow's details, any other kind
 * its header. The flow's subscribe and consents steps and a connector's remote authorization go
 * to [action] (the view model's navigateToChargingPoi) as their charging POI item types.
 */
class ChargingSectionLambda(
    private val model: MapViewModel,
    private val data: BottomSheetData,
    private val action: ViewModelFunctionReference,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // MapChargingPoiAction is a raw Function0 (it returns Unit), taken as the flow's () -> Unit.
        @Suppress("UNCHECKED_CAST")
        val content: @Composable () -> Unit = {
            val flow = model.evroVexSdk.rememberChargingPoiFlow(
                data.id,
                MapChargingPoiAction(action, 0) as () -> Unit,
                ElmeRexHandler(action, 0),
                MapChargingPoiAction(action, 1) as () -> Unit,
            )
            when (kind) {
                0 -> flow.Details()
                else -> flow.Header()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/*
 * Function object that passes each alert dialog result straight to the map view model's
 * onShareResult.
 */
package app.coroutines6

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.map.main.MapViewModel

class ShareResultReference(
    private val viewModel: MapViewModel
) : Function1<AlertAction.Result, Unit> {
    override fun invoke(event: AlertAction.Result) {
        viewModel.onShareResult(event)
    }
}

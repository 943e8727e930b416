/*
 * Opens a share confirmation alert through the root navigator, but only when the route can be
 * shared. The dialog carries a negative close action and a positive send action under the key
 * SHARE_WITHOUT_MAP_ROUTE.
 */
package app.coroutines6

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.ui.map.main.MapViewModel
import kotlinx.coroutines.flow.first

class ShareDialogCoroutine(
    private val viewModel: MapViewModel,
    private val title: String?,
    private val text: String
) {
    suspend operator fun invoke() {
        // Suspends for the first value of canShareRoute only. It throws NoSuchElementException if
        // the flow completes without emitting.
        if (viewModel.canShareRoute().first()) {
            val actions = AlertActions(
                "SHARE_WITHOUT_MAP_ROUTE",
                AlertAction(viewModel.stringProvider.string(R.string.dialog_send_to_button_close), AlertAction.Style.Negative),
                AlertAction(viewModel.stringProvider.string(R.string.button_poi_route_send), AlertAction.Style.Positive)
            )
            viewModel.navigator.rootAction(
                MainNavigationDirections.toAlertDialog(
                    title ?: viewModel.stringProvider.string(R.string.dialog_send_to_button_vehicle),
                    text,
                    actions,
                    true
                )
            )
        }
    }
}

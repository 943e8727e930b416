/*
 * Turns coupon events into navigation. For an OpenWebView event, it asks the view model's
 * navigator for a root-level move to the web view, passing the event URL and a freshly generated
 * deep-link access value.
 */
package app.navigation9

import com.daldazo.cat.obrilio.ui.presentation.CatObriLioViewModel
import com.daldazo.common.navgraph.MainNavigationDirections
import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.couponsui.model.CouponsEvent

/**
 * The coupons counterpart of ObriLioEventCollector, which handles OpenWebView only.
 */
class CouponsEventCollector(val viewModel: CatObriLioViewModel) : FlowCollector<CouponsEvent> {
    /**
     * A new access value is generated for each emitted event instead of one being reused.
     */
    override suspend fun emit(event: CouponsEvent) {
        when (event) {
            is CouponsEvent.Action.OpenWebView -> viewModel.navigator.rootAction(
                MainNavigationDirections.toWebView(
                    event.url,
                    viewModel.deepLinkAccessGrantor.generate(),
                ),
            )
        }
    }
}

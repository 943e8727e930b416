/*
 * Collects coupon UI events and turns an OpenWebView action into a root-level navigation to the
 * web view, passing the event's URL and a deep-link access value freshly generated by the view
 * model on each event.
 */
package app.coupons2

import com.daldazo.cat.norsalia.ui.presentation.CatNorsaLiaCouponConsentViewModel
import com.daldazo.common.navgraph.MainNavigationDirections

import kotlinx.coroutines.flow.FlowCollector

import technology.veltenor.cat.couponsui.model.CouponsEvent

class CouponsEventCollector(
    private val viewModel: CatNorsaLiaCouponConsentViewModel
) : FlowCollector<CouponsEvent> {

    override suspend fun emit(event: CouponsEvent) {
        when (event) {
            is CouponsEvent.Action.OpenWebView -> viewModel.navigator.rootAction(
                MainNavigationDirections.toWebView(
                    event.url, viewModel.deepLinkAccessGrantor.generate()
                )
            )
        }
    }
}

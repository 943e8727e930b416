/*
 * Routes each in-app shop event to the view model. Deep links go to its deep-link handler, web
 * view requests become a root navigation carrying a freshly generated access value, and coupon
 * consent requests launch coupons.
 */
package app.navigation9

import com.daldazo.cat.obrilio.ui.presentation.CatObriLioViewModel
import com.daldazo.common.navgraph.MainNavigationDirections
import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.alvebex.model.ObriLioEvent

class ObriLioEventCollector(val viewModel: CatObriLioViewModel) : FlowCollector<ObriLioEvent> {
    override suspend fun emit(event: ObriLioEvent) {
        when (event) {
            is ObriLioEvent.Action.OpenDeepLink -> viewModel.handleDeepLinks(event.deepLink)

            is ObriLioEvent.Action.OpenWebView -> viewModel.navigator.rootAction(
                MainNavigationDirections.toWebView(
                    event.url,
                    viewModel.deepLinkAccessGrantor.generate(),
                ),
            )

            is ObriLioEvent.Action.OpenCouponsConsent -> viewModel.launchCoupons()
        }
    }
}

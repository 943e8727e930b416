/*
 * Maps one teaser action to a navigation call on the model's navigator: web view actions go
 * through the root navigator with the URL and a newly generated value, coupon consent goes to the
 * consent screen, and anything else is only logged.
 */
package rv

import com.daldazo.cat.norsalia.ui.CatNorsaLiaUIModel
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaAction
import timber.log.Timber

class HandleNorsaLiaActionLambda(
    private val action: NorsaLiaAction,
    private val model: CatNorsaLiaUIModel,
) {
    /**
     * Navigates according to the teaser action, then runs the action's callback.
     */
    suspend fun run() {
        if (action is NorsaLiaAction.OpenWebView) {
            model.navigator.rootAction(
                MainNavigationDirections.toWebView(
                    action.url,
                    model.generator.generate(),
                )
            )
        } else if (action is NorsaLiaAction.OpenCouponsConsent) {
            // The pre-navigate callback fires before the consent screen is requested.
            action.preNavigateCallback()
            model.navigator.action(VehicleFragmentDirections.toCatNorsaLiaCouponConsentFragment())
        } else {
            Timber.i("onTeaserAction: No action ($action)")
        }
        // Reached from every branch, so logged actions still get their callback.
        action.callback()
    }
}

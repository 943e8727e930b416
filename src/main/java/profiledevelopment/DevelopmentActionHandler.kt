/*
 * Routes one callback value to the development view model. Kind 0 treats the value as a tapped
 * ProfileItem, and every other kind treats it as an alert result.
 */
package profiledevelopment

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.profile.development.DevelopmentViewModel
import com.daldazo.ui.profile.main.ProfileItem

class DevelopmentActionHandler(
    @JvmField val viewModel: DevelopmentViewModel,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // 0: a tapped list item; otherwise: the result of the push token alert
        when (kind) {
            0 -> viewModel.onItemTapped(p1 as ProfileItem)
            else -> {
                // A value of another type throws on the cast; only a Positive result refreshes the
                // push token.
                if (p1 as AlertAction.Result == AlertAction.Result.Positive) {
                    viewModel.refreshPushToken()
                }
            }
        }
    }
}

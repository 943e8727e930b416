/*
 * Routes an untyped callback payload to a ProfileDetailViewModel handler chosen by kind. Kind 0
 * casts it to SwitchAccountCommand for logout, kind 1 to a URL String, and any other kind to a
 * Pair of AlertAction.Result and String.
 */
package app.profile.listeners

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.domain.models.profile.SwitchAccountCommand
import com.daldazo.ui.profile.details.ProfileDetailViewModel

class ProfileActionCallback(
    private val model: ProfileDetailViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> model.onLogoutPressed(o as SwitchAccountCommand)
            1 -> model.navigateToUrl(o as String)
            else -> model.onAccountSwitchErrorResult(
                (o as Pair<*, *>).first as AlertAction.Result,
                o.second as String,
            )
        }
    }
}

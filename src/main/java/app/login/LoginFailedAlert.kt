/*
 * Shows a login-failure alert dialog as a root action through the view model's navigator, with the
 * title, message and button text taken from string resource ids.
 */
package app.login

import androidx.annotation.StringRes
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.lib.navigation.Navigator
import com.daldazo.ui.login.LoginIdKitViewModel

/**
 * All three ids must be string resources, and each is resolved through the view model's resources
 * on every invoke.
 */
class LoginFailedAlert(
    private val viewModel: LoginIdKitViewModel,
    @StringRes private val titleRes: Int,
    @StringRes private val messageRes: Int,
    @StringRes private val confirmRes: Int,
) {

    suspend operator fun invoke() {
        viewModel.run {
            prepareNavigation()
            // The alert has a single positive action, labelled with the confirm text and grouped
            // under a fixed action key.
            navigator.rootAction(
                MainNavigationDirections.toAlertDialog(
                    title = resources.string(titleRes),
                    message = resources.string(messageRes),
                    actions = AlertActions(
                        "com.daldazo.ui.login.LOGIN_FAILED_ALERT",
                        AlertAction(resources.string(confirmRes), AlertAction.Style.Positive)
                    )
                )
            )
        }
    }
}

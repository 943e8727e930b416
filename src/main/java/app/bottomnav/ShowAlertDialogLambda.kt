/*
 * Resolves the title, message and button strings through the view model's string provider, then
 * pushes an alert with one positive action onto the root navigator.
 */
package app.bottomnav

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.ui.bottomnav.BottomNavViewModel

// Shows an alert with a single positive button, texts given as string resources.
class ShowAlertDialogLambda(
    private val viewModel: BottomNavViewModel,
    private val titleRes: Int,
    private val messageRes: Int,
    private val actionKey: String,
    private val buttonRes: Int
) {
    /**
     * Strings are looked up on every call, not at construction. Unlike the consent alert, no
     * fourth argument is passed to toAlertDialog.
     */
    operator fun invoke() {
        viewModel.navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                viewModel.stringProvider.string(titleRes),
                viewModel.stringProvider.string(messageRes),
                AlertActions(
                    actionKey,
                    AlertAction(viewModel.stringProvider.string(buttonRes), AlertAction.Style.Positive)
                )
            )
        )
    }
}

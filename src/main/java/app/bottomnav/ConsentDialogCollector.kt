/*
 * Reacts to each boolean emission. On true, it records that the GDC-missing dialog was shown and
 * asks the root navigator for a localized alert with continue and cancel buttons.
 */
package app.bottomnav

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.ui.bottomnav.BottomNavViewModel
import kotlinx.coroutines.flow.FlowCollector

// Shows the consent alert when the flow emits true.
class ConsentDialogCollector(
    private val viewModel: BottomNavViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False emissions return early, so nothing is recorded and no dialog appears.
        val isConsented = value
        if (!isConsented) {
            return
        }

        // The shown flag is set before navigation, so it is already recorded when the alert opens.
        viewModel.updateGdcMissingDialogShown(true)

        // Continue comes first as Positive and cancel second as Negative. The array is spread into
        // AlertActions in that order.
        val actions =
            arrayOf(
                AlertAction(
                    viewModel.stringProvider.string(R.string.common_button_continue),
                    AlertAction.Style.Positive,
                ),
                AlertAction(
                    viewModel.stringProvider.string(R.string.common_button_cancel),
                    AlertAction.Style.Negative,
                ),
            )

        viewModel.navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                viewModel.stringProvider.string(R.string.dialog_completeactivation_consent_headline),
                viewModel.stringProvider.string(R.string.dialog_completeactivation_consent_text),
                AlertActions(
                    "com.daldazo.lorvenia.bouncer.GDC_MISSING_ALERT",
                    *actions,
                ),
                true,
            ),
        )
    }
}

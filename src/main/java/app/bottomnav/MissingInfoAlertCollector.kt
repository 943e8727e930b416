/*
 * Collects a Boolean flow and, on each true value, emits a command that opens an alert dialog
 * about missing profile data with a single OK action in the Positive style; false values do
 * nothing.
 */
package app.bottomnav

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.ui.bottomnav.BottomNavModalNavigationHandler
import kotlinx.coroutines.flow.FlowCollector

class MissingInfoAlertCollector(
    private val handler: BottomNavModalNavigationHandler
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // The texts are looked up through stringProvider each time a true value arrives. The
            // Boolean result of tryEmit is not read here, unlike in OutdatedSdkAlertLambda, where
            // it decides whether the timestamp is saved.
            handler.navigatorCommandFlow.tryEmit(
                MainNavigationDirections.toAlertDialog(
                    title = handler.stringProvider.string(R.string.profile_alert_title_data_missing),
                    message = handler.stringProvider.string(R.string.profile_alert_text_data_missing),
                    actions = AlertActions(
                        "com.daldazo.ui.home.MISSING_INFORMATION_ALERT",
                        AlertAction(
                            title = handler.stringProvider.string(R.string.common_button_ok),
                            style = AlertAction.Style.Positive
                        )
                    )
                )
            )
        }
    }
}

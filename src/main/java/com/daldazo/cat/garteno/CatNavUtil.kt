/*
 * Navigation helpers: one extension opens the root alert dialog reporting that a destination could
 * not be sent, and another maps the app environment to a navigation Stage.
 */
package com.daldazo.cat.garteno

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.navigation.NavigatorOwner
import technology.veltenor.cat.navigation.domain.Stage

fun NavigatorOwner.showDestinationNotSentError(
    stringProvider: StringProvider,
) {
    // Navigates through a root direction, so the dialog opens from the main graph; the texts are
    // resolved through stringProvider at call time, and the dialog offers only an OK button styled
    // Positive.
    navigator.navigate(
        navigation = Navigation.RootDirection(
            MainNavigationDirections
                .toAlertDialog(
                    title = stringProvider.string(R.string.dialog_send_route_error_headline),
                    message = stringProvider.string(R.string.dialog_send_route_error_text),
                    actions = AlertActions(
                        "catnav.destination_error",
                        AlertAction(
                            stringProvider.string(R.string.common_button_ok),
                            AlertAction.Style.Positive,
                        ),
                    ),
                ),
        ),
    )
}

internal fun EnvironmentIdentifier.toStage(): Stage {
    // Only Production maps to LIVE; every other environment, including any added later, falls
    // through to APPROVAL.
    return when (this) {
        EnvironmentIdentifier.Production -> {
            Stage.LIVE
        }
        else -> Stage.APPROVAL
    }
}

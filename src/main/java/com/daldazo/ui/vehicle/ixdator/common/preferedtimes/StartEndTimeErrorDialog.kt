/*
 * Shows a "check time settings" alert through the navigator's root action. The title, message and
 * single positive "got it" button are all resolved from translation resources.
 */
package com.daldazo.ui.vehicle.ixdator.common.preferedtimes

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator

fun showStartEndTimesError(navigator: Navigator, stringProvider: StringProvider) {
    // Every string is resolved through stringProvider at call time. The fixed identifier string
    // goes first into AlertActions, together with its only button.
    navigator.rootAction(
        MainNavigationDirections.toAlertDialog(
            stringProvider.string(R.string.departure_timer_error_checktimesettings_title),
            stringProvider.string(R.string.departure_timer_error_checktimesettings_text),
            AlertActions(
                "com.daldazo.ui.ChargingTimes.START_END_TIMES_ERROR",
                AlertAction(stringProvider.string(R.string.common_button_got_it), AlertAction.Style.Positive)
            )
        )
    )
}

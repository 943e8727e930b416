/*
 * Builds the navigation directions for an alert dialog saying a service is deactivated. The texts
 * and buttons depend on one flag, and every label is resolved through the injected StringProvider.
 * The caller navigates with the returned NavDirections. The dialog itself, and how its action key
 * is used, live behind MainNavigationDirections.toAlertDialog.
 */
package com.daldazo.ui.vehicle.utils.customviews

import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider

class DeactivatedServiceWarningFactory(private val stringProvider: StringProvider) {
    fun createDialog(userDisablingAllowed: Boolean): NavDirections {
        // When userDisablingAllowed is true, the title and text use the app variant. When it is
        // false, they use the infotainment variant.
        val title = if (userDisablingAllowed) {
            R.string.dialog_error_servicedeactivatedinfo_app_title
        } else {
            R.string.dialog_error_servicedeactivatedinfo_infotainment_title
        }.let(stringProvider::string)

        val description = if (userDisablingAllowed) {
            R.string.dialog_error_servicedeactivatedinfo_app_text
        } else {
            R.string.dialog_error_servicedeactivatedinfo_infotainment_text
        }.let(stringProvider::string)

        val seldeLia = stringProvider.string(R.string.common_mobile_online_services)

        // When true, the dialog gets two buttons: a positive one labelled with the online services
        // string, and Cancel. When false, it gets only an OK button. Each case carries its own
        // key.
        val actions = if (userDisablingAllowed) {
            AlertActions(
                key = CAPABILITY_DISABLED_ALERT_KEY,
                AlertAction(seldeLia, AlertAction.Style.Positive),
                AlertAction(stringProvider.string(R.string.common_button_cancel), AlertAction.Style.Negative)
            )
        } else {
            AlertActions(
                key = CAPABILITY_DISABLED_NO_ACTION_KEY,
                AlertAction(stringProvider.string(R.string.common_button_ok), AlertAction.Style.Positive)
            )
        }

        return MainNavigationDirections.toAlertDialog(
            title = title,
            message = description,
            actions = actions
        )
    }

    companion object {
        /**
         * The two keys tell the two-button alert apart from the single-button alert.
         */
        const val CAPABILITY_DISABLED_ALERT_KEY = "com.daldazo.ui.vehicle.main.capability_disabled_alert"
        const val CAPABILITY_DISABLED_NO_ACTION_KEY = "com.daldazo.ui.vehicle.main.capability_disabled_alert_noaction"
    }
}

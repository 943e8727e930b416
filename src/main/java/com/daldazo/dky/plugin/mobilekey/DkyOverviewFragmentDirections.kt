/*
 * Builds the NavDirections for each route leaving the overview screen; DkyOverviewFragment passes
 * them to its NavController through navigateSafe. The private constructor leaves the companion
 * functions as the only entry points, and @CheckResult flags calls whose result is discarded.
 */
package com.daldazo.dky.plugin.mobilekey

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.mobilekey.ui.OverviewToDeviceCheckDirections
import app.mobilekey.ui.ActionOverviewToKeyDetails
import app.mobilekey.ui.ActionOverviewToVoucherDetails
import app.mobilekey.ui.ActionOverviewToWeb
import com.daldazo.dky.plugin.R

class DkyOverviewFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionOverviewToDeviceCheck(popToBackstack: Boolean = false): NavDirections =
            OverviewToDeviceCheckDirections(popToBackstack)

        @CheckResult
        fun actionOverviewToKeyDetails(permissionId: Int, vin: String): NavDirections =
            ActionOverviewToKeyDetails(permissionId, vin)

        @CheckResult
        fun actionOverviewToVoucherDetails(voucherId: Int, vin: String): NavDirections =
            ActionOverviewToVoucherDetails(voucherId, vin)

        /**
         * By default there is no title and no jsInterfaceQualifier, and requiresIdKitSso is true
         * unless the caller turns it off.
         */
        @CheckResult
        fun actionOverviewToWeb(
            url: String,
            title: String? = null,
            requiresIdKitSso: Boolean = true,
            jsInterfaceQualifier: String? = null
        ): NavDirections = ActionOverviewToWeb(url, title, requiresIdKitSso, jsInterfaceQualifier)

        /**
         * Carries only the action id and no arguments.
         */
        @CheckResult
        fun actionOverviewToHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_overview_to_history)
    }
}

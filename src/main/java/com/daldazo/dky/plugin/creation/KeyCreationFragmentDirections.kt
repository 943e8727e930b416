/*
 * Provides navigation directions out of the key creation screen: either an action-only jump to the
 * overview destination, or a web destination built from the caller's arguments.
 */
package com.daldazo.dky.plugin.creation

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.keycreation.CreationToWebDirections
import com.daldazo.dky.plugin.R

class KeyCreationFragmentDirections {
    companion object {
        @CheckResult
        public fun actionCreationToOverview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_creation_to_overview)

        /**
         * Only url is required; by default no title or JS interface qualifier is passed, and SSO
         * is required.
         */
        @CheckResult
        public fun actionCreationToWeb(
            url: String,
            title: String? = null,
            requiresIdKitSso: Boolean = true,
            jsInterfaceQualifier: String? = null,
        ): NavDirections =
            CreationToWebDirections(url, title, requiresIdKitSso, jsInterfaceQualifier)
    }
}

/*
 * Builds the navigation targets that leave the invitation screen. One is an action-only route to
 * the overview. The other is a web-page route built from a URL, an optional title, a
 * requiresIdKitSso flag that defaults to true and a JavaScript interface qualifier.
 */
package com.daldazo.dky.plugin.invitation

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.R
import app.invitation.InvitationToWebDirections as ActionInvitationToWeb

class InvitationFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionInvitationToOverview(): NavDirections = ActionOnlyNavDirections(R.id.action_invitation_to_overview)

        @CheckResult
        fun actionInvitationToWeb(url: String, title: String? = null, requiresIdKitSso: Boolean = true, jsInterfaceQualifier: String? = null): NavDirections = ActionInvitationToWeb(url, title, requiresIdKitSso, jsInterfaceQualifier)
    }
}

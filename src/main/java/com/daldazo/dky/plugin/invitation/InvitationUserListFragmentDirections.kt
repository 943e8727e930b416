/*
 * Builds the route from the user list to the invitation process. It carries the chosen user's id
 * and mail address as its two arguments.
 */
package com.daldazo.dky.plugin.invitation

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import app.invitation.UserListToInvitationProcessDirections as ActionUserlistToInvitationProcess

internal class InvitationUserListFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionUserlistToInvitationProcess(
            userId: String,
            userMail: String
        ): NavDirections = ActionUserlistToInvitationProcess(userId, userMail)
    }
}

/*
 * Navigation action from the user list to the invitation process that carries the selected user's
 * id and mail. Equality and hashing use both fields, and the arguments Bundle is rebuilt on each
 * read.
 */
package app.invitation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.daldazo.dky.plugin.R

class UserListToInvitationProcessDirections(val userId: String, val userMail: String) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserListToInvitationProcessDirections) return false

        if (userId != other.userId) return false
        if (userMail != other.userMail) return false

        return true
    }

    /**
     * For example, an id hashing to 1 and a mail hashing to 2 give 31*1+2 = 33.
     */
    override fun hashCode(): Int = 31 * (userId.hashCode()) + userMail.hashCode()

    override fun toString(): String = "ActionUserlistToInvitationProcess(userId=$userId, userMail=$userMail)"

    override val actionId = R.id.action_userlist_to_invitation_process

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("userId", userId)
            putString("userMail", userMail)
        }
}

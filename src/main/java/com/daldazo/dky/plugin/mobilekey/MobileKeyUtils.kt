/*
 * Classifies a permission as an invitation the current user received or sent by comparing portal
 * ids. Both checks require the Confirmed or Accepted state.
 */
package com.daldazo.dky.plugin.mobilekey

import com.daldazo.dky.plugin.mobilekey.model.MobileKeyElement
import com.daldazo.dky.plugin.mobilekey.model.State

object MobileKeyUtils {

    fun isReceivedInvitation(permission: MobileKeyElement, currentUserId: String): Boolean {
        // Received means the user is the Nutzer but not the Verwalter. A permission where both ids
        // equal the user matches neither check.
        return (permission.state == State.Confirmed || permission.state == State.Accepted) &&
                permission.mkNutzerPortalId.contentEquals(currentUserId) && !permission.mkVerwalterPortalId.contentEquals(
            currentUserId)
    }

    fun isSentInvitation(permission: MobileKeyElement, currentUserId: String): Boolean {
        return (permission.state == State.Confirmed || permission.state == State.Accepted) &&
                permission.mkVerwalterPortalId.contentEquals(currentUserId) && !permission.mkNutzerPortalId.contentEquals(
            currentUserId)
    }

}

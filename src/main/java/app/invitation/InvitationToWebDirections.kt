/*
 * Navigation action for the invitation-to-web route that holds the web screen's four arguments and
 * exposes them as a Bundle under fixed keys. Equality and hashing cover all four fields, so two
 * instances with equal arguments compare equal.
 */
package app.invitation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.daldazo.dky.plugin.R

class InvitationToWebDirections(val url: String, val title: String?, val requiresIdKitSso: Boolean, val jsInterfaceQualifier: String?) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvitationToWebDirections) return false

        if (url != other.url) return false
        if (title != other.title) return false
        if (requiresIdKitSso != other.requiresIdKitSso) return false
        if (jsInterfaceQualifier != other.jsInterfaceQualifier) return false

        return true
    }

    /**
     * Folds the four fields in declaration order with multiplier 31; a null title or qualifier
     * contributes 0.
     */
    override fun hashCode(): Int = ((url.hashCode() * 31 + (title?.hashCode() ?: 0)) * 31 + requiresIdKitSso.hashCode()) * 31 + (jsInterfaceQualifier?.hashCode() ?: 0)

    override fun toString(): String = "ActionInvitationToWeb(url=$url, title=$title, requiresIdKitSso=$requiresIdKitSso, jsInterfaceQualifier=$jsInterfaceQualifier)"

    override val actionId = R.id.action_invitation_to_web

    /**
     * A new Bundle is built on every read, and a null title or qualifier is stored as a null value
     * under its key.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", url)
            putString("title", title)
            putBoolean("requiresIdKitSso", requiresIdKitSso)
            putString("jsInterfaceQualifier", jsInterfaceQualifier)
        }
}

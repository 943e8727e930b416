/*
 * Navigation action that opens a web destination with a url, an optional title, an SSO flag and an
 * optional JS interface qualifier. arguments copies all four into a new Bundle on each read, and
 * equals and hashCode treat null fields as values.
 */
package app.mobilekey.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.R

class PermissionToWebDirections(
    val url: String,
    val title: String?,
    val requiresIdKitSso: Boolean,
    val jsInterfaceQualifier: String?,
) : NavDirections {

    override val actionId: Int = R.id.action_permission_to_web

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", url)
            // A null title is still written under its key as a null value, so the key is always
            // present.
            result.putString("title", title)
            result.putBoolean("requiresIdKitSso", requiresIdKitSso)
            result.putString("jsInterfaceQualifier", jsInterfaceQualifier)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionToWebDirections) return false
        if (!(url == other.url)) return false
        // For nullable strings, == counts two nulls as equal and a null and a non-null as unequal.
        if (!(title == other.title)) return false
        if (requiresIdKitSso != other.requiresIdKitSso) return false
        if (!(jsInterfaceQualifier == other.jsInterfaceQualifier)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // A null field hashes as 0, so url "A", title null, false and qualifier null gives
        // ((65*31+0)*31+1237)*31+0 = 1974762.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + requiresIdKitSso.hashCode()
        result = 31 * result + (jsInterfaceQualifier?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ActionPermissionToWeb(url=${url}, title=${title}, requiresIdKitSso=${requiresIdKitSso}, jsInterfaceQualifier=${jsInterfaceQualifier})"
}

/*
 * Describes the navigation action to the web screen. Each time arguments is read, a new Bundle is
 * filled with the four constructor values under keys that match the property names; title and
 * jsInterfaceQualifier may be null.
 */
package dky.plugin.devicecheck

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.R

data class ActionCheckToWeb(
    val url: String,
    val title: String?,
    val requiresIdKitSso: Boolean,
    val jsInterfaceQualifier: String?
) : NavDirections {
    override val actionId: Int = R.id.action_check_to_web
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", url)
            putString("title", title)
            putBoolean("requiresIdKitSso", requiresIdKitSso)
            putString("jsInterfaceQualifier", jsInterfaceQualifier)
        }
}

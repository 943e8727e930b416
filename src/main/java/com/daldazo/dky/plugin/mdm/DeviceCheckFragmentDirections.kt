/*
 * Builds the navigation directions that lead out of the device check screen. One leads to a web
 * screen and carries a URL plus optional title, SSO flag and JS interface qualifier in its bundle.
 * The other is a bare action to the overview with no arguments. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.daldazo.dky.plugin.mdm

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.R

public class DeviceCheckFragmentDirections private constructor() {
    /**
     * Private, so callers get it only as NavDirections from actionCheckToWeb, with the same
     * defaults.
     */
    private data class ActionCheckToWeb(
        public val url: String,
        public val title: String? = null,
        public val requiresIdKitSso: Boolean = true,
        public val jsInterfaceQualifier: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_check_to_web

        @Suppress("CyclomaticComplexMethod")
        public override val arguments: Bundle
            get() {
                // A new Bundle is built on every read; null title or qualifier values are stored
                // as null strings, not left out.
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putBoolean("requiresIdKitSso", this.requiresIdKitSso)
                result.putString("jsInterfaceQualifier", this.jsInterfaceQualifier)
                return result
            }
    }

    public companion object {
        @CheckResult
        public fun actionCheckToWeb(
            url: String,
            title: String? = null,
            requiresIdKitSso: Boolean = true,
            jsInterfaceQualifier: String? = null,
        ): NavDirections = ActionCheckToWeb(url, title, requiresIdKitSso, jsInterfaceQualifier)

        @CheckResult
        public fun actionDeviceCheckToOverview(): NavDirections =
                ActionOnlyNavDirections(R.id.action_device_check_to_overview)
    }
}

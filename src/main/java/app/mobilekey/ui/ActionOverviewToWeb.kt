/*
 * Opens the web screen with a URL, an optional title, an SSO flag and an optional JS interface
 * qualifier, all packed into a Bundle.
 */
package app.mobilekey.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.R

public data class ActionOverviewToWeb(
  public val url: String,
  public val title: String?,
  public val requiresIdKitSso: Boolean,
  public val jsInterfaceQualifier: String?
) : NavDirections {
  override val actionId: Int get() = R.id.action_overview_to_web

  /**
   * A null title or qualifier is still stored under its key, as a null string value.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("title", this.title)
    result.putBoolean("requiresIdKitSso", this.requiresIdKitSso)
    result.putString("jsInterfaceQualifier", this.jsInterfaceQualifier)
    return result
  }
}

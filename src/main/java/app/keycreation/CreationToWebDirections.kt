/*
 * Carries the arguments for the navigation action from key creation to a web screen and packs them
 * into a Bundle under fixed keys for the Navigation component. Equality and hashing are
 * value-based, so two instances with equal fields compare and hash alike.
 */
package app.keycreation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.R

class CreationToWebDirections(
    val url: String,
    val title: String?,
    val requiresIdKitSso: Boolean,
    val jsInterfaceQualifier: String?,
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_creation_to_web

  /**
   * A new Bundle is built on each read, and its key strings have to match the argument names the
   * destination reads. A null title or qualifier is stored as a null string value.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("title", this.title)
      result.putBoolean("requiresIdKitSso", this.requiresIdKitSso)
      result.putString("jsInterfaceQualifier", this.jsInterfaceQualifier)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreationToWebDirections) return false
    if (this.url != other.url) return false
    if (this.title != other.title) return false
    if (this.requiresIdKitSso != other.requiresIdKitSso) return false
    if (this.jsInterfaceQualifier != other.jsInterfaceQualifier) return false
    return true
  }

  /**
   * The fields are combined with the usual multiplier of 31, and a null optional field counts as
   * 0, which matches the null-aware comparisons in equals.
   */
  override fun hashCode(): Int {
    var result = this.url.hashCode()
    result = 31 * result + (this.title?.hashCode() ?: 0)
    result = 31 * result + this.requiresIdKitSso.hashCode()
    result = 31 * result + (this.jsInterfaceQualifier?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ActionCreationToWeb(url=${this.url}, title=${this.title}, requiresIdKitSso=${this.requiresIdKitSso}, jsInterfaceQualifier=${this.jsInterfaceQualifier})"
  }
}

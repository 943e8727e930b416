/*
 * Navigation directions for the to_selectLocale action, carrying an optional locale string as the
 * only argument; equality and hashing depend on that locale alone.
 */
package app.dispatch6

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class ToSelectLocaleDirections(
  val locale: String?
) : NavDirections {
  override val actionId: Int = R.id.to_selectLocale

  /**
   * A fresh Bundle is built on every read, and a null locale is still stored under the "locale"
   * key.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("locale", this.locale)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToSelectLocaleDirections) return false
    if (locale != other.locale) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = locale?.hashCode() ?: 0
    return result
  }

  public override fun toString(): String = "ToSelectLocale(locale=${locale})"
}

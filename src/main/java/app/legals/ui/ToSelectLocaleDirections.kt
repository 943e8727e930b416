/*
 * Navigation action to the locale selection destination whose arguments getter returns a new
 * Bundle on each read, holding locale under the key locale, null included.
 */
package app.legals.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

public data class ToSelectLocaleDirections(
    val locale: String?
) : NavDirections {
    override val actionId: Int = R.id.to_selectLocale

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("locale", this.locale)
            return result
        }

    override fun toString(): String = "ToSelectLocale(locale=" + locale + ")"
}

/*
 * Holds string and drawable resource ids; getString resolves only labelRes through the provider,
 * and subclasses may override that lookup.
 */
package app.elrefen.screens

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.daldazo.dky.plugin.utils.StringProvider

abstract class IconTitleItem(
    @StringRes val title: Int,
    @StringRes val labelRes: Int,
    @DrawableRes val icon: Int,
) {
    open fun getString(stringProvider: StringProvider): String = stringProvider.string(labelRes)
}

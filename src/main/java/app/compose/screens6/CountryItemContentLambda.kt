/*
 * Draws the trailing checkmark for a country row in a selection list, and draws nothing when that
 * country is not selected.
 */
package app.compose.screens6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel
import technology.veltenor.cat.alvebex.presentation.DrawableResource

class CountryItemContentLambda(
    val country: CountrySelectionViewModel.State.CountryItem,
    val icon: DrawableResource,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(content: RowScope, composer: Composer, changedFlags: Int) {
        if (country.isSelected) {
            // contentDescription is null, so the checkmark is treated as decorative; it is tinted
            // with the theme's primary foreground colour.
            Icon(
                painter = painterResource(icon.icons.checkmark),
                contentDescription = null,
                tint = VwdTheme.semColors.foregroundPrimary,
            )
        }
    }
}

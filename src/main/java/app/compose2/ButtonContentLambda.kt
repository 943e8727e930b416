/*
 * Fills a button's row slot with one of two layouts, chosen by `kind`. For kind 0, `first` and
 * `second` are read as a button size and an optional icon, and the result is either a small
 * spinner or a padded row holding a tinted icon, an 8 dp gap and the label. For any other kind
 * they are read as two modifiers, and the label is placed at the top of a column. `showSpinner`
 * has a different effect in each branch.
 */
package app.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonSize

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner

/**
 * The meaning of `first` and `second` depends on `kind`; if a value does not match the type that
 * branch casts to, `invoke` throws ClassCastException.
 */
class ButtonContentLambda(
    val kind: Int,   // 0 = secondary warning button content, else text-only button content
    val first: Any?,
    val second: Any?,
    val text: String,
    val showSpinner: Boolean
) : Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {

        if (kind == 0) {
            val size = first as VWButtonSize
            val iconData = second as VWButtonIcon?
            if (showSpinner) {
                // While the spinner shows, it takes the place of the whole row, so neither the
                // icon nor the text is drawn.
                ProgressSpinner(size = ProgressSize.S)
            } else {
                // The horizontal padding is looked up from the button size, and the vertical
                // padding is fixed at zero, so the row's height comes from its content alone.
                Row(
                    modifier = Modifier.padding(
                        horizontal = VWButtonSize.horizontalPadding(size), vertical = 0.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With no icon, the text starts right at the row padding and the 8 dp gap is
                    // left out.
                    if (iconData != null) {

                        // If the icon has no color of its own, it is tinted with the label style's
                        // color, so by default the icon matches the text.
                        Image(
                            painter = painterResource(id = iconData.id),
                            contentDescription = null,
                            modifier = Modifier.size(iconData.size),
                            colorFilter = ColorFilter.tint(
                                color = iconData.color ?: VwdTheme.typography.vwdTitle16Regular.color
                            )
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Text(
                        text = text,
                        modifier = Modifier,
                        style = VwdTheme.typography.vwdTitle16Regular
                    )
                }
            }
        } else {
            // In this branch `showSpinner` does not show a spinner; it only decides whether
            // `first` is chained in front of `second` on the text.
            val topPadding = first as Modifier
            val bottomPadding = second as Modifier
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With the flag set, the modifier is `topPadding.then(bottomPadding)`; without it,
                // only `bottomPadding` applies.
                Text(
                    text = text,
                    modifier = if (showSpinner) topPadding.then(bottomPadding) else bottomPadding,
                    style = com.daldazo.lorvenia.resources.theme.VwdTheme.typography.vwdHead16Regular
                )
                // A fixed 2 dp gap always follows the label inside the column.
                Spacer(modifier = Modifier.height(2.dp))
            }
        }
    }
}

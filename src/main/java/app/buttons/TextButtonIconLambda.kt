/*
 * Lays out a button's label inside a row, with an optional icon placed before or after a text
 * column according to iconPosition. The icon is drawn only when a painter is given and the
 * position is Start or End. A null icon, or a position that is neither of these, leaves only the
 * text column.
 */
package app.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.daldazo.lorvenia.resources.composables.buttons.IconPosition
import com.daldazo.lorvenia.resources.theme.VwdTheme

class TextButtonIconLambda(
    val iconPosition: IconPosition,
    val icon: Painter?,
    val iconModifier: Modifier,
    val hasExtraModifier: Boolean,
    val extraModifier: Modifier,
    val text: String
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun RowScope.invoke() {
        if (iconPosition == IconPosition.Start) {
            icon?.let {
                // contentDescription null marks the icon as decorative for accessibility services.
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = iconModifier,
                )
                // The 8 dp gap sits inside the let block, so no gap is left when icon is null.
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                modifier =
                    when (hasExtraModifier) {
                        true -> extraModifier.then(iconModifier)
                        else -> iconModifier
                    },
                style = VwdTheme.typography.vwdHead16Regular,
            )
            // A 2 dp spacer adds room below the text inside the column.
            Spacer(modifier = Modifier.height(2.dp))
        }

        if (iconPosition == IconPosition.End) {
            icon?.let {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = iconModifier,
                )
            }
        }
    }
}

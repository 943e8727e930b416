/*
 * Draws a single 32dp row for the left side of a button: a leading spinner or tinted icon, an 8dp
 * gap, then a one-line label. The whole row fades with enabledState.value. Reading that value
 * inside invoke makes the row recompose when the state changes. The RowScope receiver is not used;
 * the content lays itself out in its own nested Row.
 */
package app.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.alphaModifier
import androidx.compose.material.Text

/**
 * Only enabledState is observed; loading, dark, iconRes, contentColor and label are fixed per
 * instance.
 */
class LeftActionContent(
    val enabledState: State<Boolean>,
    val loading: Boolean,
    val dark: Boolean,
    val iconRes: Int,
    val contentColor: Color,
    val label: String
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(
        p1: RowScope
    ) {
        // The row fills the space it is given and is at least 120dp wide; requiredHeight forces
        // 32dp even if the parent's constraints allow more or less.
        Row(
            modifier = Modifier
                .alphaModifier(alpha = enabledState.value)
                .fillMaxSize()
                .widthIn(min = 120.dp)
                .requiredHeight(32.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (loading) {
                // The spinner ignores contentColor, and dark selects its variant instead.
                ProgressSpinner(size = ProgressSize.S, dark = dark)
            } else {
                // contentDescription is null because the label gives the text, and the tint keeps
                // the icon the same colour as the label.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(contentColor)
                )
            }
            HorizontalSpacer(8.dp)
            // Labels too long for the row are cut to one line and end in an ellipsis.
            Text(
                text = label,
                color = contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VwdTheme.typography.vwdLabel16Regular
            )
        }
    }
}

/*
 * Draws a 48dp-tall, full-width row with one back icon button at its start, tinted with the
 * caller's colour and calling the caller's click handler.
 */
package technology.veltenor.cat.tabteaserui.system

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The defaults are read from a new DefaultDrawableResource on each call. onBackClick defaults to a
 * no-op, so the button can be tapped but does nothing unless a handler is passed.
 */
@Composable
fun TransparentAppBar(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = DefaultDrawableResource().icons.back,
    color: Color = DefaultDrawableResource().colors.foregroundSecondary,
    onBackClick: () -> Unit = { },
) {
    // The caller's modifier comes first in the chain, followed by the fixed 48dp height, 20dp
    // horizontal padding and full width. The icon is centred vertically within that height.
    Row(
        modifier = modifier
            .height(48.dp)
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the content colour of the default icon-button colours is replaced, so color sets
        // the icon tint and every other colour keeps its default. The accessibility label is set
        // on the button through semantics.
        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .size(24.dp)
                .semantics { contentDescription = "Accessibility.Generic.Back.Content.Label" },
            colors = IconButtonDefaults
                .iconButtonColors()
                .copy(contentColor = color),
        ) {
            // contentDescription is null here because the enclosing button already carries the
            // label.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
            )
        }
    }
}

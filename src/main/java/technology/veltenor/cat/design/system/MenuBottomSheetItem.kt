/*
 * Renders one bottom-sheet menu row as a full-width ListItem with horizontal s20 padding, a
 * leading icon, an optional trailing icon and the text as its content. Both icons are decorative
 * and have no content description. The enabled flag is passed to ListItem as hasDivider. onClick
 * is forwarded as given, so callers may pass null.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.list.ListItem
import com.daldazo.ui.s20

@Composable
fun MenuBottomSheetItem(
    text: String,
    leadingIcon: Painter,
    trailingIcon: Painter? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    ListItem(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = s20,
            ),
        leading = {
            Icon(
                painter = leadingIcon,
                contentDescription = null,
            )
        },
        trailing = {
            trailingIcon?.let {
                // Nothing is drawn in the trailing slot when trailingIcon is null.
                Icon(
                    painter = it,
                    contentDescription = null,
                )
            }
        },
        hasDivider = enabled,
        onClick = onClick,
    ) {
        Text(text)
    }
}

/**
 * Shows the same icon in both slots, with enabled and onClick left at their defaults.
 */
@Preview(showBackground = true)
@Composable
fun MenuBottomSheetItemPreview() {
    VwdTheme {
        MenuBottomSheetItem(
            text = "Item Title",
            leadingIcon = rememberVectorPainter(Icons.Default.Home),
            trailingIcon = rememberVectorPainter(Icons.Default.Home),
        )
    }
}

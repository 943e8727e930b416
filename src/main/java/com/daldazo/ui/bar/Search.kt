/*
 * Draws a full-width row, focusable unless turned off, with a placeholder icon, an 8 dp gap and
 * one line of text cut with an ellipsis. While the text is empty the hint is shown instead, in the
 * same subdued colour as the icon. The secondary flag switches both the icon and the text to their
 * secondary colour tokens.
 */
package com.daldazo.ui.bar

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.utils.HorizontalSpacer

/**
 * The top bar's search row: an icon, then the search text, or the hint while the text is empty.
 */
@Composable
fun Search(
    modifier: Modifier = Modifier,
    hint: String,
    text: String,
    focusable: Boolean = true,
    secondary: Boolean = false,
) {
    // The semantic colours are read once here and shared by the icon tint and the text colour
    // below.
    val colors = VwdTheme.semColors
    Row(
        modifier = modifier
            .fillMaxWidth()
            .focusable(enabled = focusable),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so accessibility services skip it, and its tint
        // comes from getBackIconColor, so an empty search shows icon and hint in one colour.
        Icon(
            painter = painterResource(R.drawable.ic_placeholder_24),
            contentDescription = null,
            tint = colors.getBackIconColor(secondary),
        )
        HorizontalSpacer(8.dp)
        // An empty text shows the hint, so text "" with hint "Search" displays "Search".
        Text(
            text = text.ifEmpty { hint },
            color = when {
                // This branch comes first, so the hint takes the subdued colour even when
                // secondary is set: secondary true with empty text gives
                // foregroundSubduedSecondary, not foregroundSecondary.
                text.isEmpty() -> colors.getBackIconColor(secondary)
                secondary -> colors.foregroundSecondary
                else -> colors.foregroundPrimaryVariant
            },
            style = VwdTheme.typography.vwdLabel16Regular,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Secondary picks foregroundSubduedSecondary, otherwise foregroundSubdued.
 */
private fun VwdSemColors.getBackIconColor(secondary: Boolean): Color =
    if (secondary) foregroundSubduedSecondary else foregroundSubdued

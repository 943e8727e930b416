/*
 * Draws a single-line bar, 20dp high, with text in the middle and a small spinner before it while
 * loading. The selected flag sets both the spinner's secondary style and the text colour, which
 * getTextSecondaryColor picks from the theme's semantic colours.
 */
package com.daldazo.ui.bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner

@Composable
fun ExtendedBar(
    modifier: Modifier = Modifier,
    loading: Boolean,
    text: String? = "",
    selected: Boolean = false,
) {

    // The outer row fixes the bar's height at 20dp and stretches it to the full width.
    Row(
        modifier = modifier
            .height(20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // This inner row takes the full width and centres its children, so the spinner and the
        // text sit together in the middle of the bar.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spinner appears only while loading; its 8dp end padding keeps a gap before the
            // text.
            if (loading) {
                ProgressSpinner(
                    modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                    size = ProgressSize.XS,
                    secondary = selected
                )
            }

            // A null text becomes an empty string, so the bar keeps its height and still draws
            // with nothing in it; long text is cut to one line ending in an ellipsis.
            Text(
                text = text ?: "",
                color = VwdTheme.semColors.getTextSecondaryColor(selected),
                style = VwdTheme.typography.vwdLabel14Regular,
                fontFamily = vwdHeadFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }
    }
}

/**
 * If selected is true this returns foregroundSubduedSecondary, otherwise foregroundSubdued.
 */
@Composable
fun VwdSemColors.getTextSecondaryColor(selected: Boolean): Color {
    return if (selected) foregroundSubduedSecondary else foregroundSubdued
}

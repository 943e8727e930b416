package com.daldazo.lorvenia.resources.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.composables.progress.VwdProgressIndicator
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Single-line title centered in the full width. While loading, a progress indicator leads the
 * text; otherwise an optional icon does. Long text is ellipsized.
 */
@Composable
fun StateTitle(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    indicatorSize: Dp = 14.dp,
    style: TextStyle = VwdTheme.typography.vwdHead18Bold,
    icon: Painter? = null,
    text: String = "",
) {
    // Captured for the trailing spacer, which needs the same condition as the leading slot.
    val isIcon = icon != null
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // Loading takes precedence: a given icon is not drawn while the indicator shows.
        if (isLoading) {
            VwdProgressIndicator(
                modifier = Modifier.padding(start = 4.dp, end = 8.dp), size = indicatorSize, border = 1.dp,
            )
        } else if (icon != null) {
            // A null content description leaves the icon out of accessibility announcements.
            Icon(
                painter = icon, contentDescription = null,
                modifier = Modifier.padding(start = 4.dp, end = 8.dp).size(20.dp),
                tint = VwdTheme.colors.stateOnToolbar,
            )
        }
        Text(
            text = text,
            style = style,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // 4 start padding + 8 end padding + the leading slot (indicatorSize while loading, else the
        // 20dp icon), e.g. 32dp with an icon. Empty text gets no spacer.
        Spacer(modifier = Modifier.width((4.dp + 8.dp + if (isLoading) indicatorSize else 20.dp).takeIf {
            (isIcon || isLoading) && text.isNotEmpty() // When an icon or the loading indicator is shown and text is present, add the width of the indicator and the spacers around it so the text stays centered, otherwise no width is needed.
        } ?: 0.dp))
    }
}

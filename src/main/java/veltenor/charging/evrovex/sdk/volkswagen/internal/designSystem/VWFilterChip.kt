/*
 * Draws a clickable, pill-shaped filter chip whose fill, text colour and trailing cross icon
 * depend on isSelected. Each tap calls filterUIEvent; toggling the selection is left to the
 * caller, which passes the new isSelected back in.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import androidx.compose.ui.unit.dp
import app.compose2.DesignSpacing
import theme.foregroundPrimaryColor
import theme.foregroundSecondaryColor

import veltenor.charging.evrovex.sdk.volkswagen.R

import com.daldazo.ui.VwdTheme

/**
 * isSelected drives every visual difference. title is the only text shown.
 */
@Composable
internal fun VWFilterChip(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    title: String,
    filterUIEvent: () -> Unit
) {
    // The background is applied before the padding, so the rounded fill covers the padded area
    // too. When the chip is selected, the theme's secondary foreground colour becomes the text
    // colour; when it is unselected, that same colour becomes the chip fill.
    Row(
        modifier = modifier
            .background(
                color = if (isSelected) VwdTheme.semColors.backgroundSecondary else foregroundSecondaryColor(
                    VwdTheme
                ), shape = RoundedCornerShape(DesignSpacing.spacing20.dp)
            )
            .composed {
                // Together with the tween-based animateContentSize below, this animates width
                // changes, such as the cross icon appearing on selection. The tween runs over 300
                // ms with LinearOutSlowInEasing.
                animateContentSize()
            }
            .padding(horizontal = DesignSpacing.spacing12.dp, vertical = DesignSpacing.spacing6.dp)
            .clickable { filterUIEvent() }
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        VWText(
            text = title,
            color = if (isSelected) foregroundSecondaryColor(VwdTheme) else foregroundPrimaryColor(
                VwdTheme
            ),
            style = VwdTheme.typography.vwdLabel14Regular
        )
        // The cross icon appears only on selected chips. Its content description is null, so
        // accessibility services read just the title.
        if (isSelected) {
            Image(
                modifier = Modifier.padding(start = DesignSpacing.spacing4.dp),
                painter = painterResource(id = R.drawable.multi_vw_filter_cross_icon),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }
    }
}

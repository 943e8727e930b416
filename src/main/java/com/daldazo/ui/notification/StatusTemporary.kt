/*
 * Draws a temporary status card in Compose: a rounded, shadowed box whose content column stacks a
 * headline row (spinner or tinted icon, headline, optional text button) above an optional
 * subtitle. The public StatusTemporary passes every parameter down to StatusTemporaryContent,
 * which hands the first row to HeadlineRow. DismissButton is a BoxScope extension, so it can pin
 * itself to the box's top-end corner, and it is added only when a subtitle exists. isCritical
 * changes only the icon tint and the button style; the headline colour stays the same. Two
 * previews cover the parameter combinations, and a deprecated overload draws the older full-width,
 * clickable, divider-topped row.
 */
package com.daldazo.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.card.addComponentShadow
import com.daldazo.ui.content.LineDivider
import com.daldazo.ui.content.LineStrength
import com.daldazo.ui.content.Text
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s60
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer

/**
 * Both callbacks default to no-ops, so a card with a subtitle but no onDismiss still shows a close
 * button that does nothing when tapped. The caller's modifier sets the outer size, and the content
 * column fills whatever width that allows.
 */
@Composable
fun StatusTemporary(
    headline: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    painter: Painter? = null,
    contentDescription: String? = null,
    dismissDescription: String? = null,
    isCritical: Boolean = false,
    isLoading: Boolean = false,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Only the background fill uses this shape; addComponentShadow is called with no shape
    // argument.
    val shape = RoundedCornerShape(VwdTheme.dimensions.statusTemporaryRadius)
    // A Box draws its children in declaration order, so the content column is drawn over the
    // dismiss button wherever the two overlap.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(VwdTheme.semColors.backgroundSecondaryEmphasis, shape = shape)
            .addComponentShadow()
    ) {
        // The dismiss button is only shown together with a subtitle
        if (subtitle != null) DismissButton(onDismiss, dismissDescription)

        // When subtitle is null, no dismiss button is composed and this column is the box's only
        // child.
        StatusTemporaryContent(
            headline = headline,
            subtitle = subtitle,
            painter = painter,
            contentDescription = contentDescription,
            isCritical = isCritical,
            isLoading = isLoading,
            buttonText = buttonText,
            onButtonClick = onButtonClick
        )
    }
}

/**
 * Covers the neutral variants, including loading, headline only, subtitle without icon, icon with
 * button, and long wrapping text.
 */
@Preview
@Composable
fun StatusTemporaryPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(s16),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimary)
            .padding(vertical = s16, horizontal = 8.dp)
    ) {
        // The painter is given but not shown, because isLoading makes HeadlineRow draw the spinner
        // instead of the icon.
        StatusTemporary(
            headline = "Lorem ipsum dolor sit amet",
            painter = painterResource(id = R.drawable.ic_placeholder_24),
            isLoading = true
        )
        StatusTemporary(
            headline = "Lorem ipsum dolor sit amet"
        )
        // With no painter, the subtitle's start padding falls back to 20dp, level with the
        // headline's start.
        StatusTemporary(
            headline = "Lorem ipsum dolor sit amet",
            subtitle = "Consectetur adipiscing elit."
        )
        StatusTemporary(
            headline = "Lorem ipsum dolor sit amet",
            painter = painterResource(id = R.drawable.ic_placeholder_24)
        )
        StatusTemporary(
            headline = "Lorem ipsum dolor sit amet",
            painter = painterResource(id = R.drawable.ic_placeholder_24),
            buttonText = "Button"
        )
        StatusTemporary(
            headline = "Lorem ipsum dolor sit amet",
            subtitle = "Consectetur adipiscing elit.",
            painter = painterResource(id = R.drawable.ic_placeholder_24)
        )
        // The headline has weight(1f), so long text wraps inside the remaining width instead of
        // pushing anything off the row.
        StatusTemporary(
            headline = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            subtitle = "Donec congue dolor blandit mi elementum, blandit mattis mi ultrices.",
            painter = painterResource(id = R.drawable.ic_placeholder_24)
        )
    }
}

@Preview
@Composable
fun StatusTemporaryCriticalPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(s16),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimary)
            .padding(vertical = s16, horizontal = 8.dp)
    ) {
        StatusTemporary(
            headline = "Lorem ipsum dolor sit amet",
            painter = painterResource(id = R.drawable.ic_placeholder_24),
            isCritical = true
        )
        StatusTemporary(
            headline = "Lorem ipsum dolor sit amet",
            painter = painterResource(id = R.drawable.ic_placeholder_24),
            isCritical = true,
            buttonText = "Button"
        )
        // With no icon, the headline starts at the 20dp row padding; isCritical changes only the
        // button's style here.
        StatusTemporary(
            headline = "Lorem ipsum dolor sit amet",
            isCritical = true,
            buttonText = "Button"
        )
        StatusTemporary(
            headline = "Lorem ipsum dolor sit amet",
            subtitle = "Consectetur adipiscing elit.",
            painter = painterResource(id = R.drawable.ic_placeholder_24),
            isCritical = true
        )
    }
}

/**
 * The first content row. The leading element is chosen in this order: the spinner while loading,
 * else the icon if a painter is given, else nothing.
 */
@Composable
private fun HeadlineRow(
    painter: Painter?,
    contentDescription: String?,
    headline: String,
    isLoading: Boolean,
    isCritical: Boolean,
    buttonText: String?,
    onButtonClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeightIn(24.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Loading takes precedence: a painter passed together with isLoading = true is not drawn
        // until loading ends.
        if (isLoading) {
            ProgressSpinner(size = ProgressSize.S)
            HorizontalSpacer(20.dp)
        } else if (painter != null) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                tint = if (isCritical) VwdTheme.semColors.criticalPrimary else VwdTheme.semColors.foregroundSecondary
            )
            HorizontalSpacer(20.dp)
        }

        // weight(1f) gives the text all the width left after the leading element and the button,
        // which keeps the button at the row's end.
        Text(
            text = headline,
            modifier = Modifier.weight(1f),
            color = VwdTheme.semColors.foregroundSecondary,
            style = VwdTheme.typography.vwdTitle16Regular
        )

        // The spacer sits inside this branch so a row without a button ends at the text with no
        // trailing gap.
        if (buttonText != null) {
            HorizontalSpacer(20.dp)
            TextButton(
                text = buttonText,
                critical = isCritical,
                onClick = onButtonClick
            )
        }
    }
}

/**
 * The BoxScope receiver makes align available, so this composable can only be called inside a Box.
 */
@Composable
private fun BoxScope.DismissButton(
    onDismiss: () -> Unit,
    contentDescription: String?
) {
    // A fixed 28dp size keeps the button in the corner, above the content column's 20dp top
    // spacer.
    IconButton(
        onClick = onDismiss,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .size(28.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_24),
            contentDescription = contentDescription
        )
    }
}

/**
 * The 20dp spacers above and below frame the content, and the subtitle block is added only when a
 * subtitle is given.
 */
@Composable
private fun StatusTemporaryContent(
    headline: String,
    subtitle: String?,
    painter: Painter?,
    contentDescription: String?,
    isCritical: Boolean,
    isLoading: Boolean,
    buttonText: String?,
    onButtonClick: () -> Unit
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(20.dp)

        HeadlineRow(
            painter = painter,
            contentDescription = contentDescription,
            headline = headline,
            isLoading = isLoading,
            isCritical = isCritical,
            buttonText = buttonText,
            onButtonClick = onButtonClick
        )

        if (subtitle != null) {
            VerticalSpacer(8.dp)

            // The subtitle uses a subdued colour and a smaller body style than the headline, and
            // fills the width so it wraps within the padding.
            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = if (painter == null) 20.dp else 64.dp,
                        end = 20.dp
                    ),
                color = VwdTheme.semColors.foregroundSubduedSecondary,
                style = VwdTheme.typography.vwdBody14Regular
            )
        }
        VerticalSpacer(20.dp)
    }
}

/**
 * The older layout: a full-width, clickable row under a divider, with a required icon and no
 * subtitle, button or dismiss.
 */
@Deprecated("Replace with updated StatusTemporary")
@Composable
fun StatusTemporary(
    iconPainter: Painter,
    message: String,
    modifier: Modifier = Modifier,
    isCritical: Boolean = false,
    onClick: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(VwdTheme.semColors.backgroundPrimary)
            .clickable { onClick() }
    ) {
        LineDivider(strength = LineStrength.Default)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = s60 - 1.dp)
                .padding(horizontal = s20, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier.requiredSize(s24),
                tint = if (isCritical) VwdTheme.semColors.criticalPrimary else VwdTheme.semColors.foregroundPrimary
            )

            HorizontalSpacer(size = s20)

            // Unlike the new card, isCritical also recolours the message text here. Text past two
            // lines is cut off.
            Text(
                text = message,
                color = if (isCritical)
                    VwdTheme.semColors.criticalPrimary
                else
                    VwdTheme.semColors.foregroundPrimaryVariant,
                maxLines = 2,
                style = VwdTheme.typography.vwdTitle16Regular
            )
        }
    }
}

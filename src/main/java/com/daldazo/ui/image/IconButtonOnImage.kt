/*
 * Draws a circular, clickable icon meant to sit over an image. IconButtonOnImage sets up the
 * circular clip, click handling and minimum touch size, then hands drawing to IconOnImageContent.
 * That function picks the background and icon tint from the theme's semantic colors, based on the
 * variant and whether the button is enabled, and paints the icon centered on a filled circle.
 */
package com.daldazo.ui.image

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme

@Composable
fun IconButtonOnImage(
    iconPainter: Painter,
    variant: Variant,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    enabled: Boolean = true,
    contentDescription: String? = null,
    onClickLabel: String? = null,
    onClick: () -> Unit = {},
) {
    // Clip comes before clickable so the press indication stays inside the circle.
    // minimumInteractiveComponentSize keeps the touch target at least the Material minimum even
    // when the icon is small.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .clickable(
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = Role.Button,
                onClick = onClick,
            ).minimumInteractiveComponentSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The same enabled flag reaches both clickable and the content, so a disabled button
        // ignores taps and also shows disabled colors.
        IconOnImageContent(
            painter = iconPainter,
            variant = variant,
            contentDescription = contentDescription,
            highlighted = highlighted,
            enabled = enabled,
        )
    }
}

@Preview
@Composable
fun IconButtonOnImagePreview() {
    VwdTheme {
    }
}

@Composable
internal fun IconOnImageContent(
    painter: Painter,
    variant: Variant,
    modifier: Modifier = Modifier,
    contentDescription: String?,
    highlighted: Boolean,
    enabled: Boolean,
) {
    val sem = VwdTheme.semColors

    // Per-variant background and icon tint.
    val background = when {
        // The disabled check is tested first, so it overrides every variant. For example, a
        // disabled Xl gets disabledSubdued, not backgroundImagePrimaryText.
        !enabled -> sem.disabledSubdued
        variant == Variant.Xl -> sem.backgroundImagePrimaryText
        variant == Variant.Xs || variant == Variant.S ->
            sem.backgroundImagePrimary
        else -> sem.backgroundImagePrimary
    }
    val iconTint = when {
        !enabled -> sem.disabledOnSubdued
        // Only Xs uses accentSecondary. Every other enabled variant gets backgroundPrimary.
        variant == Variant.Xs -> sem.accentSecondary
        variant == Variant.S || variant == Variant.Xl ->
            sem.backgroundPrimary
        else -> sem.backgroundPrimary
    }

    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    CompositionLocalProvider {
        // The circle is drawn at this Box's bounds, so its size comes from the icon plus any size
        // set by the caller's modifier.
        Box(
            modifier = modifier.background(background, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                tint = iconTint,
            )
        }
    }
}

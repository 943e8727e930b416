/*
 * Draws a round icon button meant to sit over an image, and swaps the icon for a progress spinner
 * while loading. IconButtonOnImage owns the click handling, pressed-state dimming and touch
 * target, then delegates drawing to IconOnImageContent. IconOnImageContent sizes the circle and
 * icon from the variant and fades it when disabled. Colours default from the theme according to
 * the enabled flag and variant.
 */
package technology.veltenor.cat.recommendationcardsui.system

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.image.Variant
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner

@Composable
fun IconButtonOnImage(
    iconPainter: Painter,
    variant: Variant,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    backgroundColor: Color =
        if (!enabled) {
            // Defaults may read enabled and variant because Kotlin evaluates default values after
            // the parameters declared before them; a disabled button ignores the variant entirely.
            VwdTheme.semColors.disabledSubdued
        } else {
            when (variant) {
                // Only Xl gets the primary-text background, so an enabled Xs or S button uses
                // backgroundImagePrimary.
                Variant.Xl -> VwdTheme.semColors.backgroundImagePrimaryText
                Variant.Xs, Variant.S -> VwdTheme.semColors.backgroundImagePrimary
                else -> VwdTheme.semColors.backgroundImagePrimary
            }
        },
    iconColor: Color =
        if (!enabled) {
            VwdTheme.semColors.disabledOnSubdued
        } else {
            VwdTheme.semColors.backgroundPrimary
        },
    contentDescription: String? = null,
    label: String? = null,
    onClick: () -> Unit = {},
) {
    // Remembering the source keeps it across recompositions, so the pressed state collected from
    // it follows the same gesture.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Clipping before clickable keeps the indication and hit shape circular, and
    // minimumInteractiveComponentSize can make the touch area larger than the drawn circle.
    Box(
        modifier =
            modifier
                .clip(CircleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = enabled,
                    onClickLabel = label,
                    role = Role.Button,
                    onClick = onClick,
                ).minimumInteractiveComponentSize()
                .then(if (isPressed) Modifier.alpha(0.65f) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        // Colours are passed through unchanged, so any caller override replaces the themed
        // defaults.
        IconOnImageContent(
            painter = iconPainter,
            variant = variant,
            backgroundColor = backgroundColor,
            iconColor = iconColor,
            contentDescription = contentDescription,
            isLoading = isLoading,
            enabled = enabled,
        )
    }
}

@Composable
fun IconOnImageContent(
    painter: Painter,
    variant: Variant,
    backgroundColor: Color,
    iconColor: Color,
    modifier: Modifier =
        Modifier,
    contentDescription: String?,
    isLoading: Boolean,
    enabled: Boolean,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // A disabled check comes first, so a disabled button shows 0.5 alpha even when pressed is
    // true.
    val alphaModifier =
        when {
            !enabled -> Modifier.alpha(0.5f)
            isPressed -> Modifier.alpha(0.65f)
            else -> Modifier
        }

    // variant.buttonSize sets the circle's diameter regardless of the outer modifier's size.
    Box(
        modifier =
            Modifier
                .clip(CircleShape)
                .size(variant.buttonSize)
                .then(alphaModifier)
                .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            // Spinner size follows the variant: for example Xs maps to XXS, while Xl maps to L.
            val size =
                when (variant) {
                    Variant.Xs -> ProgressSize.XXS
                    Variant.S -> ProgressSize.S
                    Variant.Xl -> ProgressSize.L
                }
            ProgressSpinner(
                size = size,
                inverted = true,
            )
        } else {
            // Used only when not loading; the icon is scaled to variant.iconSize and tinted with
            // iconColor.
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier.size(variant.iconSize),
                tint = iconColor,
            )
        }
    }
}

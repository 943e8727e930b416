/*
 * Builds the decoration boxes for a multi-line text area around a caller-supplied inner text
 * field. The floating variant draws its placeholder itself and animates it upward, changing its
 * font size, once the field is focused or holds text. The placeholder variant lets the shared
 * private container draw a static placeholder that disappears as soon as text exists. Both route
 * through that container, which places the text field beside an optional trailing icon shown only
 * while the field is unfocused and empty.
 */
package com.daldazo.ui.input.decorationbox

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.input.InputTrailingItem

/**
 * Fixed size applied to the trailing icon in both variants.
 */
internal val iconSize = 24.dp

@Composable
internal fun FloatingDecorationBoxTextArea(
    text: String,
    placeholder: String,
    focused: Boolean,
    highlighted: Boolean = false,
    icon: InputTrailingItem.Icon? = null,
    innerTextField: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {

        // Both animations below key off this one flag, so they start and reverse together; e.g. an
        // empty field that gains focus floats, and losing focus brings the placeholder back only
        // if the text is still empty.
        val showFloatingPlaceholder = focused || text.isNotEmpty()
        val bigFontSize = VwdTheme.typography.vwdLabel14Regular.fontSize.value
        val smallFontSize = VwdTheme.typography.vwdLabel18Regular.fontSize.value
        // Animates between the two theme font sizes as plain floats, converted to sp in the style
        // below: floating targets the vwdLabel14Regular size, resting targets the
        // vwdLabel18Regular size.
        val placeholderSize by animateFloatAsState(
            targetValue = if (showFloatingPlaceholder) bigFontSize else smallFontSize,
            label = "fontSizeAnimator",
        )
        // Floating shifts the placeholder 32 dp above its resting top edge. Offset does not change
        // measured size, so the text field is not pushed down.
        val placeholderY by animateDpAsState(
            targetValue = if (showFloatingPlaceholder) (-32).dp else 0.dp,
            label = "translateYAnimator",
        )
        val animatedModifier = Modifier
            .offset(y = placeholderY)
            .fillMaxWidth()
        val colors = VwdTheme.semColors
        val textPlaceholderBase = VwdTheme.typography.vwdTitle18Regular
        // Highlighted selects the secondary foreground colour, otherwise the primary one.
        Text(
            text = placeholder,
            modifier = animatedModifier,
            color = if (highlighted) {
                colors.foregroundSecondary
            } else {
                colors.foregroundPrimary
            },
            style = textPlaceholderBase.copy(
                fontSize = placeholderSize.sp,
                textMotion = TextMotion.Animated,
            ),
        )

        // A null placeholder stops the container from drawing a second copy. Focused is forced
        // false because, besides the icon flag passed separately, the container only uses it to
        // colour that placeholder.
        TextFieldContainerTextArea(
            text = text,
            placeholder = null,
            focused = false,
            showIcon = !focused && text.isEmpty(),
            highlighted = highlighted,
            icon = icon,
            innerTextField = innerTextField,
        )
    }
}

@Composable
internal fun PlaceholderDecorationBoxTextArea(
    text: String,
    placeholder: String,
    focused: Boolean,
    highlighted: Boolean = false,
    icon: InputTrailingItem.Icon? = null,
    innerTextField: @Composable () -> Unit,
) {
    // Here the container draws the placeholder itself, still coloured by the real focus state.
    Box(
        modifier = Modifier.padding(bottom = 2.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        TextFieldContainerTextArea(
            text = text,
            placeholder = placeholder,
            focused = focused,
            showIcon = !focused && text.isEmpty(),
            highlighted = highlighted,
            icon = icon,
            innerTextField = innerTextField,
        )
    }
}

@Composable
private fun TextFieldContainerTextArea(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String? = null,
    focused: Boolean,
    showIcon: Boolean,
    highlighted: Boolean,
    icon: InputTrailingItem.Icon?,
    innerTextField: @Composable () -> Unit,
) {
    // The text box takes weight 1, so the icon keeps its fixed size at the row's end.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The placeholder overlays the inner text field in the same Box and is removed once
            // any character is typed.
            if (text.isEmpty() && placeholder != null) {
                val colors = VwdTheme.semColors
                // Focused placeholders use the subdued colours and unfocused ones use primary or
                // secondary; highlighted picks the secondary variant in each case.
                val initialColor = when (focused) {
                    true -> when (highlighted) {
                        true -> colors.foregroundSubduedSecondary
                        false -> colors.foregroundSubdued
                    }
                    false -> when (highlighted) {
                        true -> colors.foregroundSecondary
                        false -> colors.foregroundPrimary
                    }
                }
                Text(
                    text = placeholder,
                    modifier = Modifier.fillMaxWidth(),
                    color = initialColor,
                    style = VwdTheme.typography.vwdTitle18Regular,
                )
            }
            innerTextField()
        }
        if (showIcon && icon != null) {
            // A null iconTint falls back to Color.Unspecified, which applies no tint to the
            // painter.
            Icon(
                painter = icon.iconPainter,
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .testTag(icon.iconTag),
                tint = icon.iconTint ?: Color.Unspecified,
            )
        }
    }
}

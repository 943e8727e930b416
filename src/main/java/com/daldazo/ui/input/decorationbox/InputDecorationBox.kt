/*
 * Builds the decoration around a Compose text field in two styles: a floating label that shrinks
 * and rises above the input once it is focused or filled, and a plain placeholder shown inside the
 * input only while it is empty. Both styles hand the text, suffix, limits and state flags to
 * TextFieldContainer. That container lays out one row: the field box with its suffix, then an
 * optional remaining-character counter, then an optional trailing icon or progress spinner.
 * Nothing is shared between calls except the interaction source each trailing icon remembers, so
 * every frame is driven only by the parameters passed in.
 */
package com.daldazo.ui.input.decorationbox

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.input.InputTrailingItem
import com.daldazo.ui.input.LabelType
import com.daldazo.ui.input.getDisabledColor
import com.daldazo.ui.input.getHintColor
import com.daldazo.ui.input.getIconColor
import com.daldazo.ui.input.getSpacedTextFieldStyle
import com.daldazo.ui.input.getTextColor
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer

// Default character count threshold: the counter is displayed once fewer characters than this are left.
internal const val DEFAULT_SHOW_CHARACTER_COUNT_THRESHOLD = 10

// Size of the trailing icon, also used as its ripple radius and as the trailing spacing.
private val IconSize = 24.dp

/**
 * Floating-label variant: the label sits over the input row at a large size while the field is
 * unfocused and empty, and it animates to a small label above the row otherwise.
 */
@Suppress("LongMethod", "LongParameterList", "CyclomaticComplexMethod")
@Composable
internal fun FloatingDecorationBox(
    text: String,
    placeholder: String,
    suffix: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    showCharacterCount: Boolean = false,
    characterCountThreshold: Int = DEFAULT_SHOW_CHARACTER_COUNT_THRESHOLD,
    isEnabled: Boolean = true,
    isFocused: Boolean = false,
    isError: Boolean = false,
    trailingItem: InputTrailingItem? = null,
    innerTextField: @Composable () -> Unit,
) {
    // The fixed 49dp height with bottom arrangement keeps the 27dp input row, the 1dp spacer and
    // the 2dp padding pinned to the bottom, leaving the label the space above them.
    Column(
        modifier =
            Modifier
                .height(49.dp)
                .padding(bottom = 2.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        val textStyles = VwdTheme.typography
        val bigFontSize = textStyles.vwdLabel18Regular.fontSize.value
        val smallFontSize = textStyles.vwdLabel14Regular.fontSize.value
        // The title style below keeps its other attributes, but its font size is replaced by this
        // animated value, so the label grows to the 18 label size at rest and shrinks to the 14
        // label size when active.
        val fontSizeAnimator by
            animateFloatAsState(
                targetValue = if (!isFocused && text.isEmpty()) bigFontSize else smallFontSize,
                label = "fontSizeAnimator",
            )
        // Resting state pushes the label 23dp down onto the input row; focus or any text brings it
        // back to its natural place above the row.
        val translateYAnimator by
            animateDpAsState(
                targetValue = if (!isFocused && text.isEmpty()) 23.dp else 0.dp,
                label = "translateYAnimator",
            )

        Text(
            text = placeholder,
            modifier =
                Modifier
                    .offset {
                        // The lambda form of offset is read during placement, so each animation
                        // frame only re-places the label instead of recomposing it.
                        IntOffset(x = 0, y = translateYAnimator.roundToPx())
                    }.fillMaxWidth(),
            color =
                VwdTheme.semColors.getHintColor(
                    LabelType.Floating,
                    isEnabled,
                    isError,
                ),
            style =
                textStyles.vwdTitle18Regular.copy(
                    fontSize = fontSizeAnimator.sp,
                    textMotion = TextMotion.Animated,
                ),
        )

        VerticalSpacer(1.dp)

        // No placeholder is passed here, so TextFieldBox draws no inline hint and the animated
        // label alone does that job.
        TextFieldContainer(
            text = text,
            suffix = suffix,
            maxLength = maxLength,
            showCharacterCount = showCharacterCount,
            characterCountThreshold = characterCountThreshold,
            isEnabled = isEnabled,
            isError = isError,
            trailingItem = trailingItem,
            innerTextField = innerTextField,
        )
    }
}

/**
 * Placeholder variant takes no focus flag: the hint stays visible while focused and disappears
 * only once text is non-empty.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun PlaceholderDecorationBox(
    text: String,
    placeholder: String,
    suffix: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    showCharacterCount: Boolean = false,
    characterCountThreshold: Int = DEFAULT_SHOW_CHARACTER_COUNT_THRESHOLD,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    trailingItem: InputTrailingItem? = null,
    innerTextField: @Composable () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .padding(bottom = 2.dp),
    ) {
        TextFieldContainer(
            text = text,
            placeholder = placeholder,
            suffix = suffix,
            maxLength = maxLength,
            showCharacterCount = showCharacterCount,
            characterCountThreshold = characterCountThreshold,
            isEnabled = isEnabled,
            isError = isError,
            trailingItem = trailingItem,
            innerTextField = innerTextField,
        )
    }
}

@Suppress("LongMethod")
@Composable
private fun InputTrailingIcon(
    icon: InputTrailingItem.Icon,
    isEnabled: Boolean,
    isError: Boolean,
) {
    // The ripple is unbounded with the icon's size as radius, so it can extend past the 24dp box;
    // clicks are disabled with the field, and a null listener still shows the ripple but does
    // nothing.
    Box(
        modifier =
            Modifier
                .wrapContentSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = IconSize),
                    enabled = isEnabled,
                    onClick = { icon.clickListener?.invoke() },
                ),
    ) {
        Icon(
            painter = icon.iconPainter,
            contentDescription = null,
            modifier = Modifier.size(IconSize).testTag(icon.iconTag),
            tint =
                when {
                    // The disabled colour takes precedence over any custom iconTint; when enabled,
                    // a null iconTint falls back to the theme icon colour for the error state.
                    !isEnabled -> VwdTheme.semColors.getDisabledColor(isError)
                    else -> icon.iconTint ?: VwdTheme.semColors.getIconColor(isError)
                },
        )
    }
}

@Composable
private fun InputTrailingProgressSpinner(
    spinner: InputTrailingItem.ProgressSpinner,
    isError: Boolean,
) {
    // The error state switches the spinner to its secondary appearance; its size is always S.
    ProgressSpinner(
        progress = spinner.progress,
        size = ProgressSize.S,
        secondary = isError,
    )
}

@Suppress("LongMethod")
@Composable
private fun RowScope.TextFieldBox(
    text: String,
    placeholder: String?,
    suffix: String?,
    isEnabled: Boolean,
    isError: Boolean,
    innerTextField: @Composable () -> Unit,
) {
    // weight(1f) gives this box the row width left after the counter and trailing item are
    // measured.
    Box(modifier = Modifier.weight(1f).width(IntrinsicSize.Min)) {
        // Drawn before the Row, so the inner text field is placed over the hint in the same box.
        if (text.isEmpty() && placeholder != null) {
            Text(
                text = placeholder,
                modifier = Modifier.fillMaxWidth(),
                color =
                    VwdTheme.semColors.getHintColor(
                        LabelType.Placeholder,
                        isEnabled,
                        isError,
                    ),
                style = VwdTheme.typography.vwdTitle18Regular,
            )
        }

        Row {
            // Minimum intrinsic width makes the inner field only as wide as its content, so the
            // suffix follows the typed text directly instead of sitting at the far edge.
            Box(modifier = Modifier.width(IntrinsicSize.Min)) {
                innerTextField()
            }

            suffix?.let {
                // The 4dp gap appears only after real text, so with empty input the suffix starts
                // at the field's leading edge.
                if (text.isNotEmpty()) {
                    Spacer(modifier = Modifier.width(4.dp))
                }

                Text(
                    text = it,
                    color = VwdTheme.semColors.getTextColor(isEnabled, isError),
                    style =
                        VwdTheme
                            .typography
                            .getSpacedTextFieldStyle(isEnabled, isError),
                )
            }
        }
    }
}

@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
private fun TextFieldContainer(
    text: String,
    placeholder: String? = null,
    suffix: String?,
    maxLength: Int,
    showCharacterCount: Boolean,
    characterCountThreshold: Int,
    isEnabled: Boolean,
    isError: Boolean,
    trailingItem: InputTrailingItem?,
    innerTextField: @Composable () -> Unit,
) {
    // Characters left before maxLength; with the Int.MAX_VALUE default this value is never
    // displayed.
    val chars = maxLength - text.length

    Row(
        modifier =
            Modifier
                .height(27.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextFieldBox(
            text = text,
            placeholder = placeholder,
            suffix = suffix,
            isEnabled = isEnabled,
            isError = isError,
            innerTextField = innerTextField,
        )

        // The 24dp gap is reserved whenever a counter is enabled, even while the threshold keeps
        // the counter hidden, so the row does not shift when the count appears.
        if (trailingItem != null || showCharacterCount) {
            HorizontalSpacer(IconSize)
        }

        // Example: maxLength 50 and threshold 10 with 42 characters gives chars 8, shown as "08";
        // at 40 characters chars is 10, which is not below the threshold, so nothing is shown.
        if (showCharacterCount && maxLength != Int.MAX_VALUE && chars < characterCountThreshold) {
            Text(
                text = chars.toString().padStart(2, '0'),
                color = VwdTheme.semColors.getIconColor(isError),
                style = VwdTheme.typography.vwdLabel14Regular,
            )
        }

        // The 8dp spacer separates the trailing item from the counter or from the reserved gap.
        trailingItem?.let {
            HorizontalSpacer(8.dp)

            // Dispatches on the item type: icons get click handling and tinting, while spinners
            // only reflect the error state.
            when (it) {
                is InputTrailingItem.Icon ->
                    InputTrailingIcon(
                        icon = it,
                        isEnabled = isEnabled,
                        isError = isError,
                    )

                is InputTrailingItem.ProgressSpinner ->
                    InputTrailingProgressSpinner(
                        spinner = it,
                        isError = isError,
                    )
            }
        }
    }
}

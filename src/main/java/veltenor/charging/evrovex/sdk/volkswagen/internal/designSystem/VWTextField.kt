/*
 * Draws a design-system text input: a BasicTextField whose decoration box stacks a small caption,
 * the editable content, a thin underline, a supporting or error line, and an icon at the right
 * end. Colors and the choice of icon are recomputed on each recomposition from enabled, readOnly,
 * errorMessage and the focus state read from the interaction source. When the field is empty and
 * unfocused, the text handed to BasicTextField and the caption are swapped, so the placeholder
 * either sits above the field or takes the place of the value. The Clear icon reports an empty
 * string through onValueChange, so the caller's state stays the only owner of the text.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import veltenor.charging.evrovex.common.presentation.isNotNull

import com.daldazo.ui.VwdTheme

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.TextFieldIcon as SourceEntry

/**
 * The same interactionSource is passed to BasicTextField and read here for focus, so a
 * caller-supplied source also lets the caller observe focus.
 */
@Composable
fun VWTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    errorMessage: String? = null,
    supportingText: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Collected as State, so gaining or losing focus recomposes and updates the underline color,
    // the icon and the text swap below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Error is keyed only on a non-null message, so an empty errorMessage still turns the line and
    // supporting text to the critical color.
    val isError = errorMessage != null
    val colors = VwdTheme.semColors
    val textColor =
        if (!enabled || readOnly) colors.disabledPrimary else colors.foregroundPrimary
    val textStyle = VwdTheme.typography.vwdBody18Regular
        .merge(TextStyle(color = textColor))

    val supportingTextColor = if (isError) colors.criticalPrimary else textColor
    // Branch order sets priority: error beats disabled, so a disabled field with an errorMessage
    // still gets the critical underline, and the accent color appears only when the field is
    // enabled, editable and focused.
    val lineColor = when {
        isError -> colors.criticalPrimary
        !enabled || readOnly -> colors.disabledPrimary
        !isFocused -> colors.linePrimary
        else -> colors.foregroundPrimary
    }

    // Error shows whatever the focus is. Clear needs an editable, focused, non-empty field. A
    // non-null trailingIcon replaces either one at draw time.
    val supportingTextIcon = when {
        isError -> SourceEntry.Error
        readOnly || !isFocused || value.isEmpty() -> null
        else -> SourceEntry.Clear
    }

    // Text shown inside the field and text shown above it, depending on focus and content
    val (mockValue, mockPlaceholder) =
        when {
            // With value "", not focused, label "Name" and placeholder "Hint", the field holds ""
            // and the caption shows "Hint", so the label is drawn inside instead.
            value.isEmpty() && !isFocused && label.isNotNull() -> "" to (placeholder ?: "")
            // Without a label, an unfocused empty field shows the placeholder as its own text in
            // textColor and leaves the caption empty. Focusing falls through to the else branch
            // and restores the real empty value.
            value.isEmpty() && !isFocused -> (placeholder ?: "") to ""
            else -> value to (placeholder ?: "")
        }


    val customTextSelectionColors = TextSelectionColors(
        handleColor = colors.accentPrimary,
        backgroundColor = colors.accentSubdued
    )

    // The provided colors apply to the cursor handles and selection highlight drawn by the
    // BasicTextField inside this block.
    CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
        BasicTextField(
            value = mockValue,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                ConstraintLayout {
                    val (labelTextRef, contentRef, lineRef, supportingTextRef, iconRef) = createRefs()

                    VWText(
                        modifier = Modifier
                            .constrainAs(labelTextRef) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                            .padding(bottom = 2.dp),
                        text = mockPlaceholder,
                        color = textColor,
                        style = VwdTheme.typography.vwdLabel14Regular
                    )

                    Box(
                        modifier = Modifier
                            .constrainAs(contentRef) {
                                top.linkTo(labelTextRef.bottom)
                                start.linkTo(parent.start)
                                // This condition must match the icon branches at the bottom: an
                                // icon is drawn exactly when trailingIcon or supportingTextIcon is
                                // non-null. In that case the content stops at the icon and does
                                // not run under it.
                                if (trailingIcon != null || supportingTextIcon != null) {
                                    end.linkTo(iconRef.start)
                                } else {
                                    end.linkTo(parent.end)
                                }
                                width = Dimension.fillToConstraints
                            }
                            .padding(bottom = 4.dp)
                    ) {
                        // The label is drawn before innerTextField in the same Box, so it acts as
                        // an in-field hint whenever the shown text is empty, whether the field is
                        // focused or not.
                        if (mockValue.isEmpty() && label.isNotNull()) {
                            VWText(
                                text = label ?: "",
                                color = VwdTheme.semColors.foregroundSubduedSecondary,
                                style = VwdTheme.typography.vwdBody18Regular
                            )
                        }
                        innerTextField()
                    }

                    // Padding is applied before height, so 1dp of colored line sits on top of a
                    // 1dp clear gap.
                    Box(
                        Modifier
                            .constrainAs(lineRef) {
                                top.linkTo(contentRef.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .padding(bottom = 1.dp)
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(lineColor)
                    )

                    // errorMessage takes precedence over supportingText. With neither set, an
                    // empty text is still placed.
                    VWText(
                        modifier = Modifier
                            .constrainAs(supportingTextRef) {
                                top.linkTo(lineRef.bottom)
                                start.linkTo(parent.start)
                            }
                            .padding(bottom = 4.dp),
                        text = errorMessage ?: supportingText ?: "",
                        color = supportingTextColor,
                        style = VwdTheme.typography.vwdLabel14Regular
                    )

                    // The icon's bottom is tied to the underline's top, so any icon sits on the
                    // line at the right edge, beside the content.
                    val iconElementModifier = Modifier
                        .constrainAs(iconRef) {
                            end.linkTo(parent.end)
                            bottom.linkTo(lineRef.top)
                        }
                        .padding(bottom = 2.dp)

                    if (trailingIcon != null) {
                        Box(modifier = iconElementModifier) {
                            trailingIcon()
                        }
                    } else when (supportingTextIcon) {
                        // Clearing only calls onValueChange(""). The field empties only if the
                        // caller feeds that back as value.
                        SourceEntry.Clear -> {
                            Image(
                                painter = painterResource(supportingTextIcon.iconRes),
                                contentDescription = null,
                                modifier = iconElementModifier
                                    .clickable { onValueChange("") }
                            )
                        }

                        // The error icon is decorative only: it has no click handler and no
                        // content description.
                        SourceEntry.Error -> {
                            Image(
                                painter = painterResource(supportingTextIcon.iconRes),
                                contentDescription = null,
                                modifier = iconElementModifier
                            )
                        }

                        else -> {}
                    }
                }
            }
        )
    }
}

@Composable
@Preview
internal fun PreviewVWTextField() {
    // An empty value with no label or placeholder exercises the swap branch where both the field
    // text and the caption are empty.
    VwPreview {
        VWTextField(value = "", onValueChange = {})
    }
}

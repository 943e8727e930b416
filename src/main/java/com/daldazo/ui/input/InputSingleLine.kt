/*
 * Builds a text input on BasicTextField with an underline indicator, a themed cursor, a length cap
 * and a caption line for errors. The caller owns the text: edits only reach onValueChange, and the
 * field shows whatever text is passed back in. One MutableInteractionSource is shared by the
 * field, the indicator line and the decoration box, so focus drives both the underline and the
 * floating label. LabelType picks one of two decoration boxes, which draw the label, suffix,
 * character count and trailing item around the inner field.
 */
package com.daldazo.ui.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.input.decorationbox.FloatingDecorationBox
import com.daldazo.ui.input.decorationbox.PlaceholderDecorationBox
import com.daldazo.ui.utils.VerticalSpacer

/**
 * Controlled field: the caller must store each accepted value and pass it back as text. The
 * caller's modifier sizes the outer Column, not the field itself. The default focusRequester is
 * remembered per call site, so it lasts across recompositions.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InputSingleLine(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = "",
    placeholder: String? = null,
    labelType: LabelType = LabelType.Placeholder,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
    errorMessage: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLength: Int = Int.MAX_VALUE,
    singleLine: Boolean = false,
    maxLines: Int = 10,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocusChanged: (FocusState) -> Unit = {},
    trailingItem: InputTrailingItem? = null,
    isError: Boolean = false,
    textStyle: TextStyle = VwdTheme.typography.getDefaultTextFieldStyle(enabled, isError = isError),
    readOnly: Boolean = false,
) {
    // Passed to BasicTextField and indicatorLine, so the focus state below and the underline
    // follow the same interactions.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Starts from a fresh Modifier so the focus requester and focus callback attach to the
        // text field rather than the Column.
        val newModifier = Modifier
            .focusRequester(focusRequester)
            .onFocusChanged(onFocusChanged)
            .fillMaxWidth()

        // indicatorLine is a member extension of TextFieldDefaults, so it is reached through with.
        // Its error state follows errorMessage != null, while its colours follow isError and
        // whether text is non-empty.
        val containerModifier = with(TextFieldDefaults) {
            newModifier
                .indicatorLine(
                    enabled = enabled,
                    isError = errorMessage != null,
                    interactionSource = interactionSource,
                    colors =
                        VwdTheme.semColors.getIndicatorColors(
                            isFilled = text.isNotEmpty(),
                            isSecondary = isError,
                        ),
                    focusedIndicatorLineThickness = 1.dp,
                    unfocusedIndicatorLineThickness = 1.dp,
                )
        }

        val conditionalCursorBrush =
            SolidColor(VwdTheme.semColors.getBrushColor(isSecondary = isError))

        // Drops edits that would exceed maxLength
        val onValueChange =
            remember(maxLength, onValueChange) {
                // Takes all or nothing. With maxLength 5 and text "abc", pasting "defg" gives an
                // 7-character value, so the whole edit is dropped and "abc" stays. The wrapper is
                // rebuilt only when maxLength or the callback changes.
                fun(it: String) {
                    if (it.length <= maxLength) {
                        onValueChange(it)
                    }
                }
            }
        // singleLine is always true here. The singleLine and maxLines parameters are instead
        // passed to the decoration box as showCharacterCount and characterCountThreshold.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = containerModifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = conditionalCursorBrush,
            decorationBox = { innerTextField ->
                InputSingleLineDecorationBox(
                    text = text,
                    label = label,
                    placeholder = placeholder,
                    labelType = labelType,
                    enabled = enabled,
                    maxLength = maxLength,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    isLabelFloating = isFocused.value,
                    trailingItem = trailingItem,
                    isError = isError,
                    innerTextField = innerTextField,
                )
            },
        )
        // The spacer and the error label are always laid out, so the field's total height stays
        // the same whether or not an error is shown.
        VerticalSpacer(height = 2.dp)
        // Receives errorMessage and isError separately, so a message can be shown in either
        // colour.
        ErrorLabel(errorMessage, isError)
    }
}

/**
 * Shows an empty string when errorMessage is null, which keeps the line's space reserved. The end
 * padding keeps long messages short of the right edge, and they end in an ellipsis.
 */
@Composable
private fun ErrorLabel(errorMessage: String?, isError: Boolean) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 33.dp),
        text = errorMessage ?: "",
        color = VwdTheme.semColors.getErrorColor(isSecondary = isError),
        overflow = TextOverflow.Ellipsis,
        style = VwdTheme.typography.vwdLabel14Regular,
    )
}

/**
 * Passes label on as the box's placeholder and placeholder on as its suffix. Null labels become
 * empty strings.
 */
@Composable
private fun InputSingleLineDecorationBox(
    text: String,
    label: String?,
    placeholder: String?,
    labelType: LabelType,
    enabled: Boolean,
    maxLength: Int,
    singleLine: Boolean,
    maxLines: Int,
    isLabelFloating: Boolean,
    trailingItem: InputTrailingItem?,
    isError: Boolean,
    innerTextField: @Composable () -> Unit,
) {
    // Only the Floating box gets the focus state, as isFocused. The Placeholder box draws the same
    // content without reacting to focus.
    when (labelType) {
        LabelType.Floating -> FloatingDecorationBox(
            placeholder = label.orEmpty(),
            suffix = placeholder,
            text = text,
            maxLength = maxLength,
            showCharacterCount = singleLine,
            characterCountThreshold = maxLines,
            isEnabled = enabled,
            isFocused = isLabelFloating,
            isError = isError,
            trailingItem = trailingItem,
            innerTextField = innerTextField,
        )
        LabelType.Placeholder -> PlaceholderDecorationBox(
            placeholder = label.orEmpty(),
            suffix = placeholder,
            text = text,
            maxLength = maxLength,
            showCharacterCount = singleLine,
            characterCountThreshold = maxLines,
            isEnabled = enabled,
            isError = isError,
            trailingItem = trailingItem,
            innerTextField = innerTextField,
        )
    }
}

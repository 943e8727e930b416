/*
 * Draws a multi-line text input in a column framed by two 1 dp dividers, with a decoration box
 * chosen by label type and info labels underneath. InputTextArea owns one interaction source, and
 * its focus state feeds both the decoration box and InfoLabels, so focus styling and the bottom
 * spacer follow the same value. The caller holds the TextFieldValue and gets every edit unchanged
 * through onValueChange; maxLength is used only to compute the over-limit counter. isError picks
 * the colors for the dividers, cursor, text and the edit icon's tint.
 */
package com.daldazo.ui.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.input.decorationbox.FloatingDecorationBoxTextArea
import com.daldazo.ui.input.decorationbox.PlaceholderDecorationBoxTextArea
import com.daldazo.ui.utils.VerticalSpacer

@Composable
fun InputTextArea(
    text: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    counterPrefix: String = "",
    maxLength: Int? = null,
    placeholder: String = "",
    labelType: LabelType = LabelType.Placeholder,
    errorMessage: String? = null,
    bringIntoViewRequester: BringIntoViewRequester? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onTextLayout: (TextLayoutResult) -> Unit = {},
    isError: Boolean = false,
) {

    // The source is remembered so the same instance reaches BasicTextField on every recomposition,
    // and its focus interactions become the state read below.
    val source = remember { MutableInteractionSource() }
    val focused = source.collectIsFocusedAsState()

    // The caller's modifier comes first, so the 24 dp top padding and full width are chained after
    // anything the caller already set.
    val columnModifier = modifier
        .padding(top = 24.dp)
        .fillMaxWidth()

    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        val indicatorColor = VwdTheme.semColors.getLineIndicatorColor(isError)

        HorizontalDivider(thickness = 1.dp, color = indicatorColor)

        VerticalSpacer(8.dp)

        // input area
        var textAreaModifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 88.dp)
            .focusRequester(focusRequester)

        // The requester is attached only when the caller passes one, so the caller can ask for
        // this field to be scrolled into view.
        bringIntoViewRequester?.let {
            textAreaModifier = textAreaModifier.bringIntoViewRequester(it)
        }

        // The decoration box gets the placeholder string as its label, the current text as its
        // placeholder argument, and isError as isActive.
        BasicTextField(
            value = text,
            onValueChange = {
                onValueChange.invoke(it)
            },
            decorationBox = @Composable { innerTextField: @Composable () -> Unit ->
                TextAreaDecorationBox(
                    labelType = labelType,
                    label = placeholder,
                    placeholder = text.text,
                    isFocused = focused.value,
                    isActive = isError,
                    innerTextField = innerTextField,
                )
            },
            onTextLayout = onTextLayout,
            interactionSource = source,
            cursorBrush = SolidColor(VwdTheme.semColors.getBrushColor(isError)),
            textStyle = VwdTheme.typography.vwdTitle18Regular.copy(
                color = VwdTheme.semColors.getTextColor(true, isError),
            ),
            modifier = textAreaModifier,
        )

        // The bottom divider takes the error color only when errorMessage is non-empty; otherwise
        // it matches the top divider.
        val color = if (!errorMessage.isNullOrEmpty()) {
            VwdTheme.semColors.getErrorColor(isError)
        } else {
            VwdTheme.semColors.getLineIndicatorColor(isError)
        }

        VerticalSpacer(12.dp)

        HorizontalDivider(thickness = 1.dp, color = color)

        InfoLabels(text.text, focused.value, errorMessage, maxLength, counterPrefix, isError)
    }
}

@Composable
fun InfoLabels(
    text: String,
    isFocused: Boolean,
    errorMessage: String?,
    maxLength: Int?,
    counterPrefix: String,
    isError: Boolean,
) {
    // With neither a limit nor a message, nothing is drawn, not even the 2 dp spacer. An
    // empty-string errorMessage does not take this exit.
    if (maxLength == null && errorMessage == null) {
        return
    }
    // Without a limit, remaining is 0, which fails the remaining < 0 test below, so no counter is
    // shown.
    val remaining = if (maxLength != null) {
        maxLength - text.length
    } else {
        0
    }

    VerticalSpacer(2.dp)
    if (!errorMessage.isNullOrEmpty()) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 33.dp),
            text = errorMessage,
            color = VwdTheme.semColors.getErrorColor(isError),
            overflow = TextOverflow.Ellipsis,
            style = VwdTheme.typography.vwdLabel14Regular,
        )
    }
    // The counter appears only when the text is over the limit and there is no message. For
    // example, maxLength 100 and 103 characters give remaining -3, which prints as "prefix -3". A
    // negative number is always at least two characters long, so padStart leaves it as it is.
    if (errorMessage.isNullOrEmpty() && remaining < 0) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "$counterPrefix ${remaining.toString().padStart(2, '0')}",
            textAlign = TextAlign.End,
            color = VwdTheme.semColors.getErrorColor(isError),
            style = VwdTheme.typography.vwdLabel14Regular,
        )
    }

    // When the field is unfocused, empty and has no message, 20 dp of extra space is added below
    // the labels.
    if (errorMessage.isNullOrEmpty() && !isFocused && text.isEmpty()) {
        VerticalSpacer(20.dp)
    }
}

@Composable
fun TextAreaDecorationBox(
    labelType: LabelType,
    label: String,
    placeholder: String,
    isFocused: Boolean,
    isActive: Boolean,
    innerTextField: @Composable () -> Unit,
) {
    // Both branches pass the same arguments; the label type only decides which decoration
    // composable draws the label and the icon.
    when (labelType) {
        LabelType.Floating -> {
            FloatingDecorationBoxTextArea(
                placeholder = label,
                text = placeholder,
                focused = isFocused,
                highlighted = isActive,
                icon = getEditIcon(isActive),
                innerTextField = innerTextField,
            )
        }
        LabelType.Placeholder -> {
            PlaceholderDecorationBoxTextArea(
                placeholder = label,
                text = placeholder,
                focused = isFocused,
                highlighted = isActive,
                icon = getEditIcon(isActive),
                innerTextField = innerTextField,
            )
        }
    }
}

/**
 * This is composable because painterResource and the theme colors must be read during composition.
 * The tint is the secondary subdued color when the field is in error, and the primary subdued
 * color otherwise.
 */
@Composable
fun getEditIcon(isActive: Boolean): InputTrailingItem.Icon {
    val item = InputTrailingItem.Icon(
        iconPainter = painterResource(R.drawable.ic_edit_24),
    )

    return if (isActive) {
        item.copy(
            iconTint = VwdTheme.semColors.accentSecondarySubduedText
        )
    } else {
        item.copy(
            iconTint = VwdTheme.semColors.accentPrimarySubduedText
        )
    }
}

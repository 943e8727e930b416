/*
 * Renders a 16-character card-number field on top of InputSingleLine. From the text, the focus,
 * the error and the loading state it derives a dot placeholder for the characters still missing,
 * the hint label and a trailing icon. Focus is kept locally: the onFocusChanged callback passed
 * down writes isFocused, and each change recomposes the placeholder, hint and icon. Masking of the
 * typed digits is left to CardMaskTransformation with the given maskType.
 */
package com.daldazo.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme

@Composable
internal fun InputSingleLineCard(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String? = "",
    labelType: LabelType? = LabelType.Placeholder,
    maskType: CardMaskType? = CardMaskType.NoMask,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    errorText: String? = null,
    focusRequester: FocusRequester? = remember { FocusRequester() },
    onClear: (() -> Unit)? = {},
    isSubdued: Boolean = false,
    readOnly: Boolean = false,
) {
    // This is written only by the onFocusChanged callback below, and it starts false, so the first
    // composition shows the unfocused state.
    var isFocused by remember { mutableStateOf(false) }
    val maxLength = 16
    val digits = 4
    val separator = " "
    val mask = "\u2022"

    // Mask dots for the digits still missing, shown once the field is in use
    val maskedNumber =
        if (text.isNotEmpty() || isFocused) {
            // Example: text "1234" gives 16 - 4 = 12 dots.
            mask.repeat(maxLength - text.length)
        } else {
            null
        }

    // The dots are split into groups of four and the groups are reversed, so a shorter leftover
    // group comes first. For example, 13 dots give chunks of 4, 4, 4, 1, and the result is "• ••••
    // •••• ••••". If maskedNumber is null, no placeholder is passed on.
    val maskedNumberFormatted =
        maskedNumber?.chunked(digits)?.reversed()?.joinToString(separator)

    // With a Placeholder label the hint is dropped while focused; any other label type, including
    // null, keeps the hint as given.
    val actualHint =
        if (labelType == LabelType.Placeholder && isFocused) "" else hint

    // The first matching branch wins. A disabled field shows nothing, then come the error alert,
    // the loading spinner, the clear button while focused with text, the checkmark, and the edit
    // icon when the field is empty and unfocused.
    val trailingItem = when {
        !enabled -> null

        errorText != null -> InputTrailingItem.Icon(
            iconPainter = painterResource(R.drawable.ic_alert),
            iconTint = VwdTheme.semColors.getErrorColor(isSubdued),
        )

        isLoading -> InputTrailingItem.ProgressSpinner()
        text.isNotEmpty() && isFocused -> InputTrailingItem.Icon(
            iconPainter = painterResource(R.drawable.ic_clear),
            clickListener = onClear,
        )

        // This branch is reached only when the field is not focused with text, so the checkmark
        // appears once a full 16-character field loses focus, and only for NoMask.
        text.length == maxLength && maskType == CardMaskType.NoMask -> InputTrailingItem.Icon(
            iconPainter = painterResource(R.drawable.ic_checkmark_24)
        )

        text.isEmpty() && !isFocused -> InputTrailingItem.Icon(
            iconPainter = painterResource(R.drawable.ic_edit_right_aligned)
        )

        else -> null
    }
    // A null labelType falls back to Placeholder and a null focusRequester is replaced with a
    // remembered new one, so InputSingleLine always receives non-null values for both.
    InputSingleLine(
        modifier = modifier,
        text = text,
        onValueChange = onValueChange,
        label = actualHint,
        placeholder = maskedNumberFormatted,
        labelType = labelType ?: LabelType.Placeholder,
        enabled = enabled,
        errorMessage = errorText,
        visualTransformation = CardMaskTransformation(maskType),
        maxLength = maxLength,
        singleLine = false,
        focusRequester = focusRequester ?: remember { FocusRequester() },
        onFocusChanged = { isFocused = it.isFocused },
        trailingItem = trailingItem,
        isError = isSubdued,
        readOnly = readOnly,
        textStyle = VwdTheme.typography.getSpacedTextFieldStyle(enabled, isSubdued)
    )
}

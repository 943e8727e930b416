/*
 * Wraps InputSingleLine as a vehicle identification number field. It upper-cases the shown text,
 * caps input at 17 characters, and shows one dash per missing character once the field has text or
 * focus. It also picks a single trailing item from the enabled, error, loading, focus and length
 * state. Focus is kept in local state fed by onFocusChanged, so the placeholder, label and
 * trailing item all recompute on each focus change. The caller owns the text: onValueChange is
 * passed through as given.
 */
package com.daldazo.ui.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme

@Composable
fun InputSingleLineVin(
    /**
     * The current state of the VIN.
     */
    text: String,
    /**
     * Called back with the [String] of the changed VIN.
     */
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    /**
     * The label of this input field.
     */
    label: String = "",
    labelType: LabelType = LabelType.Placeholder,
    enabled: Boolean = true,
    loading: Boolean = false,
    /**
     * If filled the field shows an error.
     */
    errorText: String? = null,
    focusRequester: FocusRequester? = remember { FocusRequester() },
    onCameraClicked: (() -> Unit)? = {},
    onClearTextClicked: (() -> Unit)? = {},
    floating: Boolean = false
) {
    // Set only by the onFocusChanged callback below. It starts false, so an empty field first
    // shows its label and the camera icon.
    var hasFocus by remember { mutableStateOf(false) }
    // One dash for every VIN character that is still missing
    val placeholder =
        if (text.isNotEmpty() || hasFocus) {
            "\u2013".repeat(17 - text.length)
        } else {
            // Empty and unfocused, there is no placeholder, so the label shows instead. For "BVW"
            // the branch above gives 14 dashes.
            null
        }

    // A placeholder-style label is blanked on focus so the dashes take its place, while a floating
    // label keeps its text.
    val labelValue = if (labelType == LabelType.Placeholder && hasFocus) "" else label

    // Branches are checked in order, so a disabled field shows nothing even with an error, and an
    // error outranks loading, clear, camera and checkmark.
    val trailingItem = if (!enabled) {
        null
    } else if (errorText != null) {
        InputTrailingItem.Icon(
            painterResource(R.drawable.ic_alert),
            iconTint = VwdTheme.semColors.getErrorColor(floating),
        )
    } else if (loading) {
        InputTrailingItem.ProgressSpinner()
    } else if (text.isNotEmpty() && hasFocus) {
        // Clear shows only while focused with text; unfocused text falls through to the length
        // checks below.
        InputTrailingItem.Icon(painterResource(R.drawable.ic_clear), clickListener = onClearTextClicked)
    } else if (text.isEmpty()) {
        // Empty text gets the camera icon whether focused or not, since the focused case above
        // needs text.
        InputTrailingItem.Icon(
            painterResource(R.drawable.ic_camera_scan),
            iconTint = VwdTheme.semColors.getTextColor(true, floating),
            clickListener = onCameraClicked,
        )
    } else if (text.length == 17) {
        // An unfocused 17-character value gets the checkmark; this tests length only.
        InputTrailingItem.Icon(painterResource(R.drawable.ic_checkmark_24))
    } else {
        // Unfocused partial text, such as "BVW", gets no trailing item.
        null
    }

    // When the caller passes null for focusRequester, a requester is remembered here. The floating
    // flag drives isError as well as the colours and text style.
    InputSingleLine(
        text = text.uppercase(),
        onValueChange = onValueChange,
        modifier = modifier,
        label = labelValue,
        labelType = labelType,
        placeholder = placeholder,
        enabled = enabled,
        errorMessage = errorText,
        maxLength = 17,
        keyboardOptions = KeyboardOptions(autoCorrect = false),
        focusRequester = focusRequester ?: remember { FocusRequester() },
        onFocusChanged = { hasFocus = it.isFocused },
        trailingItem = trailingItem,
        isError = floating,
        textStyle = VwdTheme.typography.getSpacedTextFieldStyle(enabled, floating),
    )
}

/*
 * Renders password field previews for both label types, each with and without isError. Each
 * preview stacks seven fields covering the empty, focused, populated, error, disabled, loading and
 * visible cases. Every field owns its own remembered text, so typing in one field changes only
 * that field.
 */
package com.daldazo.ui.input

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

@Preview
@Composable
fun InputSingleLinePasswordFloatingPreview() {
    VwdTheme {
        PasswordTextInputPreviewContent(
            type = LabelType.Floating,
            isError = false
        )
    }
}

@Preview
@Composable
fun InputSingleLinePasswordFloatingSecondaryPreview() {
    VwdTheme {
        PasswordTextInputPreviewContent(
            type = LabelType.Floating,
            isError = true
        )
    }
}

@Preview
@Composable
fun InputSingleLinePasswordPlaceholderPreview() {
    VwdTheme {
        PasswordTextInputPreviewContent(
            type = LabelType.Placeholder,
            isError = false
        )
    }
}

@Preview
@Composable
fun InputSingleLinePasswordPlaceholderSecondaryPreview() {
    VwdTheme {
        PasswordTextInputPreviewContent(
            type = LabelType.Placeholder,
            isError = true
        )
    }
}

/**
 * Fields are separated by 36 dp spacers. Each field passes isError through, so the same seven
 * cases appear in the plain and isError variants.
 */
@Composable
fun PasswordTextInputPreviewContent(
    type: LabelType,
    isError: Boolean
) {
    // Default state (empty)
    val text0 = remember { mutableStateOf("") }
    // Empty and unfocused, so the trailing item is the edit icon.
    InputSingleLinePassword(
        text = text0.value,
        onValueChange = { text0.value = it },
        label = "Password",
        type = type,
        isError = isError
    )

    Spacer(Modifier.height(36.dp))

    // Focus state (empty with focus)
    val text1 = remember { mutableStateOf("") }
    val focusRequester1 = remember { FocusRequester() }
    InputSingleLinePassword(
        text = text1.value,
        onValueChange = { text1.value = it },
        label = "Password",
        type = type,
        maxLength = 0,
        focusRequester = focusRequester1,
        isError = isError
    )
    // Requests focus once, after the first composition has attached the requester to the field.
    // Focused and empty, this field shows no trailing item.
    LaunchedEffect(Unit) { focusRequester1.requestFocus() }

    Spacer(Modifier.height(36.dp))

    // Populated state
    val text2 = remember { mutableStateOf("PcxUi09") }
    // Seven characters against a limit of 10, enabled and hidden, so the show icon appears.
    InputSingleLinePassword(
        text = text2.value,
        onValueChange = { text2.value = it },
        label = "Password",
        type = type,
        maxLength = 10,
        isError = isError
    )

    Spacer(Modifier.height(36.dp))

    // Error state
    val text3 = remember { mutableStateOf("PcxUi09") }
    val error3 = remember { mutableStateOf<String?>("Password incorrect") }
    // Any edit clears the error. After one keystroke, the alert icon gives way to the visibility
    // toggle.
    InputSingleLinePassword(
        text = text3.value,
        onValueChange = {
            text3.value = it
            error3.value = null
        },
        label = "Password",
        type = type,
        errorMessage = error3.value,
        isError = isError
    )

    // Disabled state
    Spacer(Modifier.height(36.dp))

    val text4 = remember { mutableStateOf("PcxUi09") }
    // Disabled with text, so the edit icon replaces the toggle and the text stays masked.
    InputSingleLinePassword(
        text = text4.value,
        onValueChange = { text4.value = it },
        label = "Password",
        type = type,
        enabled = false,
        isError = isError
    )

    Spacer(Modifier.height(36.dp))

    // Loading state
    val text5 = remember { mutableStateOf("PcxUi09") }
    // No error is set, so loading wins over the toggle and a spinner shows.
    InputSingleLinePassword(
        text = text5.value,
        onValueChange = { text5.value = it },
        label = "Password",
        type = type,
        loading = true,
        isError = isError
    )
    
    // Password visible state
    Spacer(Modifier.height(36.dp))

    val text6 = remember { mutableStateOf("PcxUi09") }
    // showPassword seeds the local flag as true, so the text starts unmasked with the hide icon.
    InputSingleLinePassword(
        text = text6.value,
        onValueChange = { text6.value = it },
        label = "Password",
        type = type,
        showPassword = true,
        isError = isError
    )
}

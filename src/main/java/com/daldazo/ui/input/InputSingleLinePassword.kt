/*
 * Builds a password field on top of InputSingleLine. It keeps two pieces of local state: whether
 * the text is shown, and the latest focus flag. From these and its inputs it picks one trailing
 * item, and it masks the text unless it is shown. Tapping the show or hide icon flips the shown
 * flag, which recomposes the field with the other mask and the opposite icon.
 */
package com.daldazo.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme

@Composable
fun InputSingleLinePassword(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    type: LabelType? = LabelType.Placeholder,
    enabled: Boolean = true,
    showPassword: Boolean = false,
    loading: Boolean = false,
    errorMessage: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    focusRequester: FocusRequester = remember { FocusRequester() },
    isError: Boolean = false
) {

    // Seeded from showPassword only on the first composition, since remember has no key. After
    // that, only the trailing icon clicks change it.
    val showPasswordState = remember { mutableStateOf(showPassword) }
    // Holds the latest focus state reported by InputSingleLine. An empty field therefore shows no
    // trailing item while focused, and shows the edit icon once focus leaves.
    val emptyDismissed = remember { mutableStateOf(false) }

    // Determine trailing item logic
    val trailingItem = when {
        // Branches are tried top-down, so an error hides the spinner and a disabled field never
        // gets the visibility toggle. For example, text "abc", enabled, no error, not loading and
        // hidden gives the show icon; tapping it gives the hide icon and plain text.
        errorMessage != null -> {
            // Show error icon when there's an error
            InputTrailingItem.Icon(
                iconPainter = painterResource(R.drawable.ic_alert),
                iconTint = VwdTheme.semColors.getErrorColor(isSecondary = isError)
            )
        }
        loading -> {
            // Show spinner when loading
            InputTrailingItem.ProgressSpinner()
        }
        text.isEmpty() && emptyDismissed.value -> {
            // Show nothing when empty and dismissed
            null
        }
        text.isEmpty() || !enabled -> {
            // Show edit icon when disabled or empty
            InputTrailingItem.Icon(painterResource(R.drawable.ic_edit_right_aligned))
        }
        showPasswordState.value -> {
            // Show hide icon when showing password
            InputTrailingItem.Icon(
                iconPainter = painterResource(R.drawable.ic_hide),
                clickListener = { showPasswordState.value = false }
            )
        }
        !showPasswordState.value -> {
            // Show visibility icon when hiding password
            InputTrailingItem.Icon(
                iconPainter = painterResource(R.drawable.ic_show),
                clickListener = { showPasswordState.value = true }
            )
        }
        else -> null
    }

    // A null type falls back to Placeholder. The mask is dropped only while the local shown flag
    // is true.
    InputSingleLine(
        text = text,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        labelType = type ?: LabelType.Placeholder,
        enabled = enabled,
        errorMessage = errorMessage,
        visualTransformation = if (showPasswordState.value) VisualTransformation.None else PasswordVisualTransformation(),
        maxLength = maxLength,
        focusRequester = focusRequester,
        isError = isError,
        onFocusChanged = { dismissed ->
            emptyDismissed.value = dismissed.isFocused
        },
        trailingItem = trailingItem
    )
}

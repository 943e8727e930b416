/*
 * Adapts a nullable-parameter API to InputSingleLine. Each nullable argument is replaced with a
 * default before forwarding, so callers may pass null for keyboard options, keyboard actions,
 * label type, visual transformation or focus requester. Some arguments are forwarded under
 * different parameter names, and the focus callback is narrowed from a focus state to a plain
 * Boolean.
 */
package com.daldazo.ui.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun InputSingleLineDefault(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = "",
    type: LabelType? = LabelType.Placeholder,
    keyboardOptions: KeyboardOptions? = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = KeyboardActions.Default,
    enabled: Boolean = true,
    supportingText: String? = null,
    visualTransformation: VisualTransformation? = VisualTransformation.None,
    maxLines: Int = Int.MAX_VALUE,
    singleLine: Boolean = false,
    minLines: Int = 10,
    focusRequester: FocusRequester? = remember { FocusRequester() },
    onFocusChanged: (Boolean.() -> Unit)? = {},
    trailingItem: InputTrailingItem? = null,
    readOnly: Boolean = false
) {
    // onFocusChanged is a Boolean receiver lambda. The wrapper reads it.isFocused from the state
    // InputSingleLine reports and invokes the callback with that value as receiver, and a null
    // callback turns each focus change into a no-op.
    InputSingleLine(
        text = text,
        modifier = modifier,
        label = label,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        labelType = type ?: LabelType.Placeholder,
        onValueChange = onValueChange,
        focusRequester = focusRequester ?: remember { FocusRequester() },
        singleLine = singleLine,
        enabled = enabled,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        errorMessage = supportingText,
        maxLength = maxLines,
        maxLines = minLines,
        trailingItem = trailingItem,
        onFocusChanged = { onFocusChanged?.invoke(it.isFocused) },
        readOnly = readOnly
    )
}

/*
 * Renders design previews of InputSingleLineCard. Four @Preview entry points each wrap the shared
 * CardTextInputPreviewContent in VwdTheme, and they differ only in LabelType (Floating or
 * Placeholder) and in whether the fields are subdued. The helper emits nine card fields separated
 * by 36 dp spacers, covering empty, short, full, error, read-only, partially masked, fully masked
 * and two disabled states. Each field owns its own remembered string and writes edits back into it
 * through onValueChange, so in interactive preview typing in one field leaves the others
 * unchanged.
 */
package com.daldazo.ui.input

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

@Preview
@Composable
fun InputSingleLineCardFloatingPreview() {
    VwdTheme {
        CardTextInputPreviewContent(LabelType.Floating, isSecondary = false)
    }
}

@Preview
@Composable
fun InputSingleLineCardFloatingSecondaryPreview() {
    VwdTheme {
        CardTextInputPreviewContent(LabelType.Floating, isSecondary = true)
    }
}

@Preview
@Composable
fun InputSingleLineCardPlaceholderPreview() {
    VwdTheme {
        CardTextInputPreviewContent(LabelType.Placeholder, isSecondary = false)
    }
}

@Preview
@Composable
fun InputSingleLineCardPlaceholderSecondaryPreview() {
    VwdTheme {
        CardTextInputPreviewContent(LabelType.Placeholder, isSecondary = true)
    }
}

//region helper composables
@Composable
internal fun CardTextInputPreviewContent(
    type: LabelType,
    isSecondary: Boolean
) {
    // remember keeps value0 across recompositions; without it each recomposition would reset the
    // field to its empty initial text and any typed edit would be lost.
    var value0 by remember { mutableStateOf("") }
    InputSingleLineCard(
        text = value0,
        onValueChange = { value0 = it },
        hint = "Card number",
        labelType = type,
        isSubdued = isSecondary
    )
    Spacer(Modifier.height(36.dp))
    var value1 by remember { mutableStateOf("592") }
    InputSingleLineCard(
        text = value1,
        onValueChange = { value1 = it },
        hint = "Card number",
        labelType = type,
        isSubdued = isSecondary
    )
    Spacer(Modifier.height(36.dp))
    var value2 by remember { mutableStateOf("5923278119002980") }
    InputSingleLineCard(
        text = value2,
        onValueChange = { value2 = it },
        hint = "Card number",
        labelType = type,
        isSubdued = isSecondary
    )
    Spacer(Modifier.height(36.dp))
    // errorText is a constant here: nothing in this preview derives it from value3 or changes it
    // when the text is edited.
    var value3 by remember { mutableStateOf("59d") }
    InputSingleLineCard(
        text = value3,
        onValueChange = { value3 = it },
        hint = "Card number",
        labelType = type,
        errorText = "Unsupported character",
        isSubdued = isSecondary
    )
    Spacer(Modifier.height(36.dp))
    // readOnly is set while onValueChange is still wired, showing the read-only state with the
    // same full number as value2 for comparison.
    var value4 by remember { mutableStateOf("5923278119002980") }
    InputSingleLineCard(
        text = value4,
        onValueChange = { value4 = it },
        hint = "Card number",
        labelType = type,
        isSubdued = isSecondary,
        readOnly = true
    )
    Spacer(Modifier.height(36.dp))
    // value5 and value6 start with the same number as value2, so the unmasked, Partial and Full
    // mask types can be compared side by side.
    var value5 by remember { mutableStateOf("5923278119002980") }
    InputSingleLineCard(
        text = value5,
        onValueChange = { value5 = it },
        hint = "Card number",
        labelType = type,
        maskType = CardMaskType.Partial,
        isSubdued = isSecondary
    )
    Spacer(Modifier.height(36.dp))
    var value6 by remember { mutableStateOf("5923278119002980") }
    InputSingleLineCard(
        text = value6,
        onValueChange = { value6 = it },
        hint = "Card number",
        labelType = type,
        maskType = CardMaskType.Full,
        isSubdued = isSecondary
    )
    Spacer(Modifier.height(36.dp))
    // The two disabled fields differ only in their initial text, showing disabled with content
    // (value7) and disabled while empty (value8).
    var value7 by remember { mutableStateOf("5923278119002980") }
    InputSingleLineCard(
        text = value7,
        onValueChange = { value7 = it },
        hint = "Card number",
        labelType = type,
        enabled = false,
        isSubdued = isSecondary
    )
    Spacer(Modifier.height(36.dp))
    var value8 by remember { mutableStateOf("") }
    InputSingleLineCard(
        text = value8,
        onValueChange = { value8 = it },
        hint = "Card number",
        labelType = type,
        enabled = false,
        isSubdued = isSecondary
    )
}
//endregion

/*
 * Renders Compose previews of InputSingleLineDefault. Four preview entry points wrap one shared
 * content function in VwdTheme. Each passes a LabelType (Floating or Placeholder) and an enabled
 * flag, so together they cover both label types in both enabled states. The shared content stacks
 * seven fields separated by 36 dp spacers. Each field is backed by its own remembered string, so
 * typing in an interactive preview changes only that field.
 */
package com.daldazo.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.utils.VerticalSpacer

@Preview
@Composable
fun InputSingleLineDefaultFloatingPreview() {
    VwdTheme {
        DefaultTextInputPreviewContent(LabelType.Floating, true)
    }
}

/**
 * Same Floating layout, but every field receives enabled = false.
 */
@Preview
@Composable
fun InputSingleLineDefaultFloatingSecondaryPreview() {
    VwdTheme {
        DefaultTextInputPreviewContent(LabelType.Floating, false)
    }
}

@Preview
@Composable
fun InputSingleLineDefaultPlaceholderPreview() {
    VwdTheme {
        DefaultTextInputPreviewContent(LabelType.Placeholder, true)
    }
}

/**
 * Placeholder layout with every field receiving enabled = false.
 */
@Preview
@Composable
fun InputSingleLineDefaultPlaceholderSecondaryPreview() {
    VwdTheme {
        DefaultTextInputPreviewContent(LabelType.Placeholder, false)
    }
}

/**
 * Each field is controlled: its text changes only when its onValueChange lambda stores the new
 * value in that field's own state.
 */
@Composable
fun DefaultTextInputPreviewContent(labelType: LabelType, enabled: Boolean) {
    // Starts empty so the label and trailing icon show with no text entered.
    var text0 by remember { mutableStateOf("") }
    InputSingleLineDefault(
        text = text0,
        onValueChange = { text0 = it },
        label = "Username",
        type = labelType,
        trailingItem = InputTrailingItem.Icon(painterResource(R.drawable.ic_placeholder_24)),
        enabled = enabled,
    )
    VerticalSpacer(36.dp)

    var text1 by remember { mutableStateOf("") }
    // Remembered so the same requester instance survives recomposition and stays tied to the field
    // it is passed to.
    val keyboardFocusRequester = remember { FocusRequester() }
    InputSingleLineDefault(
        text = text1,
        onValueChange = { text1 = it },
        label = "Username",
        type = labelType,
        maxLines = 0,
        singleLine = true,
        focusRequester = keyboardFocusRequester,
        enabled = enabled,
    )
    // Keyed on Unit, so the effect runs once on first composition, after the field above has
    // received the requester, and is not relaunched on recomposition.
    LaunchedEffect(Unit) {
        keyboardFocusRequester.requestFocus()
    }
    VerticalSpacer(36.dp)

    var text2 by remember { mutableStateOf("Name_Surna") }
    InputSingleLineDefault(
        text = text2,
        onValueChange = { text2 = it },
        label = "Username",
        type = labelType,
        maxLines = 10,
        singleLine = true,
        trailingItem = InputTrailingItem.Icon(painterResource(R.drawable.ic_placeholder_24)),
        enabled = enabled,
    )
    VerticalSpacer(36.dp)

    // The '%' in the value is paired by hand with the "Unsupported character" text and an icon
    // tinted by getErrorColor(enabled). No validation runs here.
    var text3 by remember { mutableStateOf("Name_Surname%") }
    InputSingleLineDefault(
        text = text3,
        onValueChange = { text3 = it },
        label = "Username",
        type = labelType,
        supportingText = "Unsupported character",
        trailingItem = InputTrailingItem.Icon(painterResource(R.drawable.ic_placeholder_24), iconTint = VwdTheme.semColors.getErrorColor(enabled)),
        enabled = enabled,
    )
    VerticalSpacer(36.dp)

    var text4 by remember { mutableStateOf("Name_Surname") }
    InputSingleLineDefault(
        text = text4,
        onValueChange = { text4 = it },
        label = "Username",
        type = labelType,
        enabled = enabled,
    )
    VerticalSpacer(36.dp)

    var text5 by remember { mutableStateOf("Name_Surname") }
    InputSingleLineDefault(
        text = text5,
        onValueChange = { text5 = it },
        label = "Username",
        type = labelType,
        readOnly = false,
        enabled = enabled,
    )
    VerticalSpacer(36.dp)

    // The last field shows a progress spinner as its trailing item instead of an icon.
    var text6 by remember { mutableStateOf("Name Surname") }
    InputSingleLineDefault(
        text = text6,
        onValueChange = { text6 = it },
        label = "Username",
        type = labelType,
        trailingItem = InputTrailingItem.ProgressSpinner(),
        enabled = enabled,
    )
}

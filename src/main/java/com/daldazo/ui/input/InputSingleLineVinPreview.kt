/*
 * Stacks six VIN fields separated by 36 dp spacers as preview content, each with its own
 * remembered text, so typing in a preview changes only that field. Together they show empty,
 * partial, full, error, loading and disabled states. Four @Preview functions render the stack
 * inside VwdTheme, one for each pairing of LabelType.Floating or Placeholder with floating false
 * or true.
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

@Composable
fun VinTextInputPreviewContent(type: LabelType, floating: Boolean) {
    // Starts empty, so unfocused it shows the label and camera icon.
    var update by remember { mutableStateOf("") }
    InputSingleLineVin(
        text = update,
        onValueChange = { update = it },
        label = "Vehicle Identification Number",
        labelType = type,
        floating = floating,
    )

    Spacer(Modifier.height(36.dp))
    // Three characters: unfocused it has no trailing item, and focused it shows 14 dashes and the
    // clear icon.
    var update1 by remember { mutableStateOf("BVW") }
    InputSingleLineVin(
        text = update1,
        onValueChange = { update1 = it },
        label = "Vehicle Identification Number",
        labelType = type,
        floating = floating,
    )

    Spacer(Modifier.height(36.dp))
    // Full 17 characters while unfocused, which shows the checkmark.
    var update2 by remember { mutableStateOf("BVWTDME1ZLP402637") }
    InputSingleLineVin(
        text = update2,
        onValueChange = { update2 = it },
        label = "Vehicle Identification Number",
        labelType = type,
        floating = floating,
    )

    Spacer(Modifier.height(36.dp))
    var update3 by remember { mutableStateOf("BVWTDME1ZLP402637") }
    // A non-null errorText replaces the checkmark with the alert icon and shows the message.
    InputSingleLineVin(
        text = update3,
        onValueChange = { update3 = it },
        label = "Vehicle Identification Number",
        labelType = type,
        floating = floating,
        errorText = "The enterted VIN could not be validated. Please review if all digits are entered properly.",
    )

    Spacer(Modifier.height(36.dp))
    var update4 by remember { mutableStateOf("BVWTDME1ZLP402637") }
    // With no error, loading = true shows the spinner in place of the checkmark.
    InputSingleLineVin(
        text = update4,
        onValueChange = { update4 = it },
        label = "Vehicle Identification Number",
        labelType = type,
        floating = floating,
        loading = true,
    )

    Spacer(Modifier.height(36.dp))
    var update5 by remember { mutableStateOf("BVWTDME1ZLP402637") }
    // Disabled, so no trailing item is shown whatever the text.
    InputSingleLineVin(
        text = update5,
        onValueChange = { update5 = it },
        label = "Vehicle Identification Number",
        labelType = type,
        floating = floating,
        enabled = false,
    )
}

@Composable
@Preview
fun InputSingleLineVinFloatingPreview() {
    VwdTheme {
        // Floating label with floating false, the default colour and style path.
        VinTextInputPreviewContent(LabelType.Floating, false)
    }
}

@Composable
@Preview
fun InputSingleLineVinFloatingSecondaryPreview() {
    VwdTheme {
        // Same floating label with floating true, passed on to the theme colour and typography
        // lookups and to isError.
        VinTextInputPreviewContent(LabelType.Floating, true)
    }
}

@Composable
@Preview
fun InputSingleLineVinPlaceholderPreview() {
    VwdTheme {
        // Placeholder label, which is blanked while the field has focus.
        VinTextInputPreviewContent(LabelType.Placeholder, false)
    }
}

@Composable
@Preview
fun InputSingleLineVinPlaceholderSecondaryPreview() {
    VwdTheme {
        // Placeholder label combined with floating true.
        VinTextInputPreviewContent(LabelType.Placeholder, true)
    }
}

/*
 * Lays out a scrollable column of sample text areas that share one label type and enabled flag,
 * with a 32 dp gap after each, so their states can be compared side by side.
 * InputTextAreaPreviewContent passes fixed text lengths, error messages and limits to
 * InputTextAreaDummy. InputTextAreaDummy keeps its own editable text state and hands it to
 * InputTextArea.
 */
package com.daldazo.ui.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daldazo.ui.utils.VerticalSpacer

@Composable
fun InputTextAreaPreviewContent(
    labelType: LabelType,
    enabled: Boolean,
    background: Color
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(background)
            .padding(horizontal = 16.dp)
    ) {
        // The cases run in order: empty, short text, an error message, text past a 100-character
        // limit, and the same length with no limit.
        InputTextAreaDummy(
            type = labelType,
            enabled = enabled,
            textLength = 0
        )
        VerticalSpacer(32.dp)
        InputTextAreaDummy(
            type = labelType,
            enabled = enabled,
            textLength = 8,
        )
        VerticalSpacer(32.dp)
        InputTextAreaDummy(
            type = labelType,
            enabled = enabled,
            errorMessage = "Unsupported character",
            textLength = 100,
        )
        VerticalSpacer(32.dp)
        InputTextAreaDummy(
            type = labelType,
            enabled = enabled,
            maxChars = 100,
            textLength = 105
        )
        Spacer(modifier = Modifier.height(32.dp))
        InputTextAreaDummy(
            type = labelType,
            enabled = enabled,
            maxChars = null,
            textLength = 105
        )
        VerticalSpacer(32.dp)
    }
}

/**
 * Text area prefilled with the first [textLength] characters of a sample text.
 */
@Composable
fun InputTextAreaDummy(
    type: LabelType,
    enabled: Boolean,
    maxChars: Int? = null,
    errorMessage: String? = null,
    textLength: Int
) {
    // remember has no keys, so the prefix is taken only on first composition and a later
    // textLength does not reset typed text. take returns the whole sample when textLength exceeds
    // its length, so 105 never fails.
    val text = remember {
        mutableStateOf(
            TextFieldValue(
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet. Pellentesque tempus.".take(
                    textLength
                )
            )
        )
    }
    // Each edit is written back into the remembered state, which recomposes the field with the new
    // value.
    InputTextArea(
        text = text.value,
        onValueChange = {
            text.value = it
        },
        counterPrefix = "Too many characters:",
        maxLength = maxChars,
        placeholder = "Note",
        labelType = type,
        errorMessage = errorMessage,
        isError = enabled,
    )
}

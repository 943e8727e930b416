package com.daldazo.ui.content

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

@Composable
fun TextWithInlineContent(
    modifier: Modifier,
    text: AnnotatedString,
    color: Color,
    textAlign: TextAlign,
    fontFamily: FontFamily,
    fontSize: TextUnit,
    inlineContent: Map<String, InlineTextContent>,
    inlineContentAlt: String,
) {
    // Both states are keyed on text, so a new text restarts the one-time replacement and hides
    // content until its first layout.
    val displayString = remember(text) { mutableStateOf(text) }
    val hasAppliedChanges = remember(text) { mutableStateOf(false) }
    Text(
        // Content is drawn only once the first layout pass has been handled.
        modifier = modifier.drawWithContent {
            if (hasAppliedChanges.value) {
                drawContent()
            }
        },
        text = displayString.value,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        textAlign = textAlign,
        inlineContent = inlineContent,
        onTextLayout = {
            if (!hasAppliedChanges.value) {
                if (inlineContentAlt.isNotEmpty()) {
                    // Assigning displayString triggers another layout; the flag set below stops
                    // onTextLayout from replacing twice.
                    displayString.value = replaceText(text, it, inlineContentAlt)
                }
                // Set even when inlineContentAlt is empty, so drawing still starts.
                hasAppliedChanges.value = true
            }
        }
    )
}

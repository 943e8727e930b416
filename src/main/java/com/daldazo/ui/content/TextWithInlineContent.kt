package com.daldazo.ui.content

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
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

/**
 * Keeps the inline content from starting a line on its own: when [layout] puts
 * [inlineContentAlt] (the text that stands for the inline content) at the start of a line, the
 * space before the word in front of it becomes a line break, so that word moves down with it.
 * Otherwise, or when there is no such word, [text] is returned as it is.
 */
private fun replaceText(
    text: AnnotatedString,
    layout: TextLayoutResult,
    inlineContentAlt: String,
): AnnotatedString {
    val altStart = text.text.indexOf(inlineContentAlt)
    if (altStart <= 0 || layout.getLineStart(layout.getLineForOffset(altStart)) != altStart) {
        return text
    }
    // The line breaks at the space right before the inline content; the space before that is
    // where the word in front of it begins.
    val breakAt = text.text.lastIndexOf(' ', altStart - 2)
    if (breakAt < 0) {
        return text
    }
    return buildAnnotatedString {
        append(text.subSequence(0, breakAt))
        append('\n')
        append(text.subSequence(breakAt + 1, text.length))
    }
}

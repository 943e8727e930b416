/*
 * Renders text on one line, shrinking its font step by step until it fits and drawing nothing
 * until then. If it still overflows at the minimum size, it switches to a row that pairs the
 * leading words, truncated, with the last word. All state is keyed on text, so a new string
 * restarts at the maximum size.
 */
package com.daldazo.lorvenia.resources.composables.text

import androidx.compose.foundation.layout.Row
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import compose.ComposeErrors

@Composable
fun ResizableTruncatedText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    align: TextAlign? = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxFontSize: TextUnit = LocalTextStyle.current.fontSize,
    minFontSize: TextUnit = LocalTextStyle.current.fontSize,
    style: TextStyle = LocalTextStyle.current,
) {
    // Starts at maxFontSize and drops only through the layout callback below, each drop causing a
    // new layout pass.
    var fontSize by remember(text) { mutableStateOf(maxFontSize) }
    // Stays false while layouts overflow, so intermediate sizes are never painted.
    var readyToDraw by remember(text) { mutableStateOf(false) }
    var textSplit by remember(text) { mutableStateOf(false) }

    // A text with no space yields one word, which leaves start empty.
    val words = text.split(" ")
    val start = words.dropLast(1).joinToString(" ")
    val end = ComposeErrors.prefixed(words.last(), " ")


    if (!textSplit) {
        Text(
            text = text,
            modifier = modifier . drawWithContent {
                    if (readyToDraw) {
                        drawContent()
                    }
                },
            color = color,
            fontSize = fontSize,
            textAlign = align,
            maxLines = 1,
            onTextLayout = { result ->
                // Shrink the font until the text fits on one line; below the minimum size, split off the last word instead
                if (result.hasVisualOverflow && fontSize > minFontSize) {
                    // For example, 20sp with minimum 19.5sp goes to 19sp, which stops further
                    // shrinking, so the final size can end below the minimum.
                    fontSize *= 0.95f
                } else if (result.hasVisualOverflow && fontSize <= minFontSize) {
                    // Once set, the single Text is not composed again for this text, and the row
                    // keeps the last shrunk size.
                    textSplit = true
                } else if (!result.hasVisualOverflow && !textSplit) {
                    readyToDraw = true
                }
            },
            style = style
        )
    } else {
        // The weighted start Text gets only the width left after the unweighted last-word Text is
        // measured, so start is the part that gets truncated.
        Row(modifier = modifier, verticalAlignment = Alignment.Top) {
            Text(
                text = start,
                modifier = Modifier.weight(weight = 1f),
                color = color,
                fontSize = fontSize,
                textAlign = align,
                overflow = overflow,
                maxLines = 1,
                style = style,
            )
            Text(
                text = end,
                color = color,
                fontSize = fontSize,
                textAlign = align,
                maxLines = 1,
                style = style,
            )
        }
    }
}

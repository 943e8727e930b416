/*
 * Shows one line of text that shrinks its font until the line fits the width, and hides each
 * attempt until the final size is chosen. onTextLayout checks each layout result and either lowers
 * the size state, which recomposes and lays the text out again, or sets the ready flag that the
 * draw modifier waits on.
 */
package com.daldazo.lorvenia.resources.composables.text

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun ResizableText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, align: TextAlign? = null, overflow: TextOverflow = TextOverflow.Ellipsis, fontSize: TextUnit = LocalTextStyle.current.fontSize, minFontSize: TextUnit = LocalTextStyle.current.fontSize, style: TextStyle = LocalTextStyle.current) {

    // Keyed on text, so a new string starts again from the full fontSize and stays hidden until it
    // fits.
    val fontSizeState = remember(text) { mutableStateOf(fontSize) }

    val readyToDraw = remember(text) { mutableStateOf(false) }

    // the text is drawn only once a fitting font size has been found
    val drawModifier = modifier.drawWithContent { if (readyToDraw.value) drawContent() }

    Text(
        text = text,
        modifier = drawModifier,
        color = color,
        fontSize = fontSizeState.value,
        textAlign = align,
        overflow = overflow,
        maxLines = 1,
        onTextLayout = { result ->
            // shrink the font step by step until the single line fits or the minimum size is reached
            if (result.didOverflowWidth && fontSizeState.value.value > minFontSize.value) {
                // Each layout pass makes the font ten percent smaller: 20sp becomes 18sp, then
                // 16.2sp; the minimum is checked before shrinking, so with a 16sp minimum, 16.2sp
                // still steps to 14.58sp.
                fontSizeState.value = fontSizeState.value * 0.9f
            } else {
                // Reached once the line fits or the size can shrink no further; nothing clears the
                // flag while the text stays the same.
                readyToDraw.value = true
            }
        },
        style = style,
    )

}

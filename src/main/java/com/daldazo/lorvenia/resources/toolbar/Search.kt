/*
 * Shows a search field with a hint that takes focus as soon as it appears. Typed text lives in
 * remembered local state seeded from the text argument. Every edit from BasicTextField writes back
 * into that state, which recomposes both the field and the hint check. A one-time effect requests
 * focus once the FocusRequester is attached to the field. Text, hint and cursor take their colors
 * and type from VwdTheme.
 */
package com.daldazo.lorvenia.resources.toolbar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
fun Search(
    modifier: Modifier = Modifier,
    hint: String = "Hint",
    text: String = ""
){
    // Seeded once from text: because remember has no key, a later text argument does not replace
    // what the user typed.
    val textState = remember { mutableStateOf(TextFieldValue(text)) }
    val focusRequester = remember { FocusRequester() }

    // The Unit key runs the effect once per entry into composition. It runs after composition,
    // when the focusRequester modifier is already attached, so requestFocus finds its target.
    LaunchedEffect(Unit){
        focusRequester.requestFocus()
    }

    // fillMaxWidth comes before the padding, so the row spans the full width and its content is
    // inset by 10 dp on each side.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp)
            .heightIn(min = 40.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
        ) {

        // weight(1f) lets the field take the row width left over after any siblings. The hint uses
        // the same typography, so it lines up with typed text.
        BasicTextField(
            value = textState.value,
            onValueChange = { text -> textState.value = text },
            modifier = Modifier.focusRequester(focusRequester).weight(1f),
            textStyle = VwdTheme.typography.vwdHead18Regular.copy(color = VwdTheme.colors.searchBarInputText),
            keyboardOptions = KeyboardOptions.Default,
            keyboardActions = KeyboardActions.Default,
            visualTransformation = VisualTransformation.None,
            interactionSource = remember { MutableInteractionSource() },
            cursorBrush = SolidColor(VwdTheme.colors.searchBarInputText),
            decorationBox = { innerTextField ->
                // Shows the hint while nothing has been typed
                Box {
                    // Only the hint is conditional. innerTextField is called in every case, as
                    // BasicTextField requires, and is drawn after the hint so it sits on top.
                    if (textState.value.text.isEmpty()) {
                        BasicText(
                            text = hint,
                            style = VwdTheme.typography.vwdHead18Regular.copy(color = VwdTheme.colors.searchBarInputHint),
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    innerTextField()
                }
            }
        )
    }
}

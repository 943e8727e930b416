/*
 * Shows a note as a horizontal bar: the text takes up the row's free width, and a small primary
 * button can follow it. When the text contains an anchor tag, it is rendered with underline turned
 * on. NoteBoxColumn stacks four sample notes to show these variants.
 */
package com.daldazo.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimaryS
import com.daldazo.ui.utils.getBackgroundSecondaryColor

@Composable
fun NoteBox(
    modifier: Modifier = Modifier,
    text: String,
    onLinkClick: (String) -> Unit = {},
    buttonText: String? = null,
    onButtonClick: () -> Unit = {}
) {
    // This is a plain substring check, so only the exact opening "<a href=" counts. Other spacing
    // or casing leaves containsLink false and the text is not underlined.
    val containsLink = text.contains("<a href=")

    Row(
        modifier = modifier
            .background(VwdTheme.semColors.backgroundPrimarySubtle)
            .padding(horizontal = 20.dp)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all width the button does not use, which keeps the button at
        // the right end of the row.
        TextWithChevron(
            modifier = Modifier.weight(1f),
            text = text,
            style = VwdTheme.typography.vwdLabel16Regular,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            onLinkClick = onLinkClick,
            withUnderline = containsLink
        )

        // The button appears only when buttonText is non-null, and an empty string still shows
        // one. With no button, onButtonClick is never used.
        if (buttonText != null) {
            ButtonPrimaryS(
                modifier = Modifier.padding(start = 8.dp),
                text = buttonText,
                onClick = onButtonClick
            )
        }
    }
}

/**
 * Sample layout: the first two notes have short and long text with a button, and the last two have
 * text with a link and no button.
 */
@Composable
fun NoteBoxColumn() {
    Column(
        modifier = Modifier
            .background(VwdTheme.semColors.getBackgroundSecondaryColor(false))
            .padding(vertical = 10.dp)
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        NoteBox(
            text = "Lorem ipsum dolor sit amet, consectetur",
            buttonText = "Button text"
        )

        NoteBox(
            text = "Lorem ipsum dolor sit amet, consectetur. Lorem ipsum dolor sit amet, consectetur.",
            buttonText = "Button text"
        )

        // This text contains "<a href=", so containsLink is true and the note is underlined.
        NoteBox(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit <a href=\\'url\\'>here</a>",
            onLinkClick = {}
        )

        NoteBox(
            text = "Lorem ipsum dolor sit amet, consectetur. Lorem ipsum dolor sit amet, consectetur adipiscing elit <a href=\\'url\\'>here</a>",
            onLinkClick = {}
        )
    }
}

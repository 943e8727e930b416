/*
 * Shows a scrollable preview of the app's display text styles, with each row rendered in the style
 * it names. TypographyScreen delegates to TypographyContent, which reads the theme's typography
 * and reverses the list of style and name pairs. It then hands that list to previewTypography,
 * which adds one header item and one ListItem per style to the LazyColumn. The sample text state
 * passed along decides whether row titles show the style name or that text.
 */
package com.daldazo.ui.design.preview.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.daldazo.ui.LocalVwdTypography
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.VwdTypography
import com.daldazo.ui.content.LineDivider
import com.daldazo.ui.content.LineStrength
import com.daldazo.ui.content.Text
import com.daldazo.ui.utils.VerticalSpacer

@Composable
fun TypographyScreen() {
    TypographyContent()
}

/**
 * Renders one preview row. The title is drawn in the given style, and the optional subtitle is
 * drawn in the small label style, aligned to the row's end. The row always closes with a bottom
 * divider.
 */
@Composable
fun ListItem(title: String, style: TextStyle, showDivider: Boolean, subtitle: String? = null) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the first row draws a top divider. Every row already ends with its own bottom
        // divider, so a top divider on later rows would double the line between them.
        if (showDivider) {
            LineDivider(strength = LineStrength.Default)
        }
        VerticalSpacer(8.dp)
        Text(text = title, style = style)
        if (subtitle != null) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = subtitle, style = VwdTheme.typography.vwdLabel12Regular)
            }
        }
        VerticalSpacer(8.dp)
        LineDivider(strength = LineStrength.Default)
    }
}

@Composable
fun TypographyContent() {
    val listState = rememberLazyListState()
    // displayStyles is an extension on VwdTypography, so it needs this instance read from the
    // composition local.
    val typography = LocalVwdTypography.current
    // This state starts as an empty string, so each row's title is the style name and no subtitle
    // is shown.
    val sampleText = remember { mutableStateOf("") }
    // Reversing puts the smallest styles first: vwdDisplay28Light, then vwdDisplay28Bold, and so
    // on up to vwdDisplay64Bold last.
    val styles = typography.displayStyles().reversed()
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        previewTypography(header = "Typography", sampleText = sampleText.value, items = styles)
    }
}

@Composable
private fun VwdTypography.displayStyles(): List<Pair<TextStyle, String>> = listOf(
    vwdDisplay64Bold to "vwdDisplay64Bold",
    vwdDisplay64Light to "vwdDisplay64Light",
    vwdDisplay56Bold to "vwdDisplay56Bold",
    vwdDisplay56Light to "vwdDisplay56Light",
    vwdDisplay44Bold to "vwdDisplay44Bold",
    vwdDisplay44Light to "vwdDisplay44Light",
    vwdDisplay36Bold to "vwdDisplay36Bold",
    vwdDisplay36Light to "vwdDisplay36Light",
    vwdDisplay32Bold to "vwdDisplay32Bold",
    vwdDisplay32Light to "vwdDisplay32Light",
    vwdDisplay28Bold to "vwdDisplay28Bold",
    vwdDisplay28Light to "vwdDisplay28Light"
)

/**
 * Adds 1 + items.size entries to the list, which is 13 for the twelve display styles.
 */
fun LazyListScope.previewTypography(
    header: String,
    sampleText: String,
    items: List<Pair<TextStyle, String>>
) {
    item {
        Text(
            text = header, style = VwdTheme.typography.vwdLabel12Regular,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
        )
    }
    // Index 0 is the first style row, since the header item is added separately and not counted
    // here.
    itemsIndexed(items) { index, typography ->
        Box(
            contentAlignment = Alignment.TopStart, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            // Without sample text the style name is the title; otherwise it moves to the subtitle.
            ListItem(
                title = if (sampleText.isEmpty()) typography.second else sampleText,
                style = typography.first,
                showDivider = index == 0,
                subtitle = if (sampleText.isNotEmpty()) typography.second else null
            )
        }
    }
}

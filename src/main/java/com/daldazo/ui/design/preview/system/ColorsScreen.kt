/*
 * Renders named colour swatches as full-width rows in a lazy list, each row painted in its colour
 * and labelled with the name and ARGB hex code. colorGroup turns each (Color, name) pair into a
 * ColorItem and picks the text colour from the swatch's luminance via isLight. It then adds a 16dp
 * spacer after the group. ColorsContent wraps its LazyColumn in VwdTheme driven by a remembered
 * dark-theme flag, so the theme foreground colours that colorGroup reads follow that flag.
 */
package com.daldazo.ui.design.preview.system

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import theme.foregroundPrimaryColor
import theme.foregroundSecondaryColor
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.utils.HorizontalSpacer
import kotlin.text.HexFormat
import kotlin.text.toHexString

@Composable
public fun ColorsScreen() {
    ColorsContent()
}

@Composable
private fun ColorsContent() {
    val state: LazyListState = rememberLazyListState()
    // Remembered across recompositions and starting at false, so the theme first renders in light
    // mode.
    val isDarkTheme = remember { mutableStateOf(false) }
    VwdTheme(isDarkTheme.value) {
        LazyColumn(state = state) {
        }
    }
}

fun LazyListScope.colorGroup(colors: List<Pair<Color, String>>) {
    items(colors) { (color, name) ->
        // Light backgrounds get the primary foreground, dark ones the secondary
        val textColor: Color = if (color.isLight()) {
            VwdTheme.foregroundPrimaryColor()
        } else {
            VwdTheme.foregroundSecondaryColor()
        }
        ColorItem(
            title = name,
            hex = "#" + color.toArgb().toHexString(HexFormat.UpperCase),
            textColor = textColor,
            backgroundColor = color,
        )
    }
    // The spacer is one extra item after all rows, so an empty colour list still produces a lone
    // 16dp gap.
    item {
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun ColorItem(
    title: String,
    hex: String,
    textColor: Color,
    backgroundColor: Color,
) {
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .weight(1f),
            color = textColor,
            style = VwdTheme.typography.vwdLabel16Regular
        )
        HorizontalSpacer(16.dp)
        Text(
            text = hex,
            color = textColor,
            style = VwdTheme.typography.vwdLabel16Regular
        )
    }
}

/**
 * The comparison is strict: white (luminance 1.0) is light, while black (0.0) and any colour at
 * exactly 0.5 count as dark.
 */
private fun Color.isLight(): Boolean = luminance() > 0.5f

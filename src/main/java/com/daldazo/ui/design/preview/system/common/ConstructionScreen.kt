/*
 * Shows a placeholder: one line of text in the theme's light 28 display style, centered in a box
 * that fills all the space it is given.
 */
package com.daldazo.ui.design.preview.system.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text

@Composable
internal fun ConstructionScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "This screen is under construction",
            style = VwdTheme.typography.vwdDisplay28Light,
        )
    }
}

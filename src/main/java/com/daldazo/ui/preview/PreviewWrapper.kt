package com.daldazo.ui.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daldazo.ui.VwdTheme

/** Draws a preview's content in the app theme, in a column on the theme's primary background. */
@Composable
fun PreviewWrapper(content: @Composable () -> Unit) {
    VwdTheme {
        Column(modifier = Modifier.background(VwdTheme.semColors.backgroundPrimary)) {
            content()
        }
    }
}

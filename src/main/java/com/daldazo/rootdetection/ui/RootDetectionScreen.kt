/*
 * Defines RootDetection, which applies VwdTheme, and a Preview that shows it inside
 * PreviewWrapper.
 */
package com.daldazo.rootdetection.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.preview.PreviewWrapper

@Composable
fun RootDetection() = VwdTheme {
}

@Preview
@Composable
fun RootDetectionPreview() = PreviewWrapper {
    RootDetection()
}

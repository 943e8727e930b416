package com.daldazo.ui.vehicle.clima.common

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.daldazo.ui.VwdTheme

/**
 * Content drawn centred over the climate status animation.
 */
@Composable
fun AnimationOverlayContent(content: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        content()
    }
}

/**
 * Status text ([text] in [color], tagged [testTag] for UI tests) drawn over the climate status
 * animation.
 */
@Composable
fun AnimationOverlayText(color: Color, text: String, testTag: String) {
    AnimationOverlayContent {
        Text(
            modifier = Modifier.testTag(testTag),
            text = text,
            style = VwdTheme.typography.vwdLabel16Bold,
            color = color,
        )
    }
}

package com.daldazo.ui.progress

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.daldazo.ui.VwdTheme

/**
 * Linear progress bar: determinate for a [progress] between 0 and 1, indeterminate (running) when
 * [progress] is null. The track uses the primary line colour.
 */
@Composable
fun ProgressLinearIndicator(
    progress: Float?,
    progressColor: Color = VwdTheme.semColors.accentPrimary,
    progressModifier: Modifier = Modifier,
) {
    val trackColor = VwdTheme.semColors.getStrokeBackgroundColor(selected = false)
    if (progress == null) {
        LinearProgressIndicator(
            modifier = progressModifier,
            color = progressColor,
            backgroundColor = trackColor,
        )
    } else {
        LinearProgressIndicator(
            progress = progress.coerceIn(0f, 1f),
            modifier = progressModifier,
            color = progressColor,
            backgroundColor = trackColor,
        )
    }
}

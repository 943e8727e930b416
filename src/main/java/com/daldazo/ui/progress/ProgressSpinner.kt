/*
 * Maps a ProgressSize to a diameter and a stroke width, picks a stroke color from the theme's
 * semantic colors, and passes these and the progress value to ProgressSpinnerContent inside a
 * transparent Surface that carries the caller's modifier. The preview composables lay out every
 * size in a two-by-two grid that covers each combination of the inverted and secondary flags over
 * the theme's primary and secondary backgrounds. The grid is wrapped in VwdTheme under a
 * light-mode preview.
 */
package com.daldazo.ui.progress

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.progress.compose.ProgressSpinnerContent

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.progress.ProgressSize.L
import com.daldazo.ui.progress.ProgressSize.M
import com.daldazo.ui.progress.ProgressSize.S
import com.daldazo.ui.progress.ProgressSize.XL
import com.daldazo.ui.progress.ProgressSize.XS
import com.daldazo.ui.progress.ProgressSize.XXS

@Composable
fun ProgressSpinner(
    modifier: Modifier = Modifier,
    progress: Float? = null,
    size: ProgressSize = XL,
    inverted: Boolean = false,
    secondary: Boolean = false,
) {
    // The when is an expression with no else branch, so a new ProgressSize entry will not compile
    // until it gets a row here. Each row pairs a diameter with a stroke width: M gives 32.dp and
    // 1.6.dp, which reach the content as 32f and 1.6f.
    val (sizeDp: Dp, strokeWidth: Dp) = when (size) {
        XL -> 64.dp to 4.dp
        L -> 48.dp to 2.3.dp
        M -> 32.dp to 1.6.dp
        S -> 24.dp to 1.3.dp
        XS -> 14.dp to 1.35.dp
        XXS -> 12.dp to 1.35.dp
    }
    // inverted is passed as selected and secondary as critical, so the color depends on those two
    // flags alone and size has no effect on it.
    val strokeColor = VwdTheme.semColors.getStrokeColor(selected = inverted, critical = secondary)

    // The Surface is transparent, so it applies the modifier without painting a background behind
    // the spinner. Inside, Dp.value hands over plain dp numbers rather than pixels.
    // strokeColor.value.toLong() reinterprets the packed 64-bit Compose color as a Long without
    // changing its bits.
    Surface(
        modifier = modifier,
        color = Color.Transparent

    ) {
        // The arguments are positional, and sizeDp and strokeWidth are both Dp values, so swapping
        // them still compiles. progress is passed on unchanged, including null. The content is a
        // compiled composable body (composer, changed), so it is run with the current composer.
        ProgressSpinnerContent(sizeDp.value, strokeWidth.value, inverted, progress, strokeColor.value.toLong())
            .invoke(currentComposer, 0)

    }
}

@Composable
fun ProgressSpinnerColumnPreview() {
    // One fixed value is shared by all 24 spinners, so only the non-null progress path appears in
    // the preview.
    val progress = 0.25f

    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The left column keeps secondary false. Default flags sit on the primary background on
        // top, and inverted = true sits on the secondary background below.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .background(VwdTheme.semColors.backgroundPrimary)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                ProgressSpinner(progress = progress, size = XL)
                ProgressSpinner(progress = progress, size = L)
                ProgressSpinner(progress = progress, size = M)
                ProgressSpinner(progress = progress, size = S)
                ProgressSpinner(progress = progress, size = XS)
                ProgressSpinner(progress = progress, size = XXS)
            }
            Column(
                modifier = Modifier
                    .background(VwdTheme.semColors.backgroundSecondary)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                ProgressSpinner(inverted = true, progress = progress, size = XL)
                ProgressSpinner(inverted = true, progress = progress, size = L)
                ProgressSpinner(inverted = true, progress = progress, size = M)
                ProgressSpinner(inverted = true, progress = progress, size = S)
                ProgressSpinner(inverted = true, progress = progress, size = XS)
                ProgressSpinner(inverted = true, progress = progress, size = XXS)
            }
        }
        // The right column repeats the same layout with secondary = true, so its stroke colors
        // come from getStrokeColor with critical set.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .background(VwdTheme.semColors.backgroundPrimary)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                ProgressSpinner(progress = progress, size = XL, secondary = true)
                ProgressSpinner(progress = progress, size = L, secondary = true)
                ProgressSpinner(progress = progress, size = M, secondary = true)
                ProgressSpinner(progress = progress, size = S, secondary = true)
                ProgressSpinner(progress = progress, size = XS, secondary = true)
                ProgressSpinner(progress = progress, size = XXS, secondary = true)
            }
            Column(
                modifier = Modifier
                    .background(VwdTheme.semColors.backgroundSecondary)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                ProgressSpinner(inverted = true, progress = progress, size = XL, secondary = true)
                ProgressSpinner(inverted = true, progress = progress, size = L, secondary = true)
                ProgressSpinner(inverted = true, progress = progress, size = M, secondary = true)
                ProgressSpinner(inverted = true, progress = progress, size = S, secondary = true)
                ProgressSpinner(inverted = true, progress = progress, size = XS, secondary = true)
                ProgressSpinner(inverted = true, progress = progress, size = XXS, secondary = true)
            }
        }
    }
}

/**
 * UI_MODE_NIGHT_NO renders this preview in light mode only.
 */
@Preview(uiMode = UI_MODE_NIGHT_NO)
@Composable
fun ProgressSpinnerPreview() {
    // The grid reads VwdTheme.semColors for its backgrounds and stroke colors, so it is composed
    // inside VwdTheme.
    VwdTheme {
        ProgressSpinnerColumnPreview()
    }
}

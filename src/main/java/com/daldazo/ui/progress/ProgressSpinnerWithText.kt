/*
 * Draws a progress indicator with a text label and previews its variants. ProgressSpinnerWithText
 * maps the size and the secondary flag to a text style and a content colour, then hands everything
 * to ProgressSpinnerWithTextContent inside a transparent Surface.
 * ProgressSpinnerWithTextColumnPreview lays out every combination of size, secondary and
 * emphasized as a grid, using one fixed value for animated.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

import theme.foregroundSecondaryColor

import app.progress.compose.ProgressSpinnerWithTextContent

/**
 * Resolves theme-dependent styling here, so callers pass only flags and a size rather than colours
 * or text styles.
 */
@Composable
fun ProgressSpinnerWithText(
    text: String,
    modifier: Modifier = Modifier,
    animated: Float? = null,
    secondary: Boolean = false,
    emphasized: Boolean = false,
    size: ProgressWithTextSize = ProgressWithTextSize.L,
) {
    // Only S gets the 14 regular label; L, M and any other size fall through else to the 18 bold
    // label.
    val textStyle = when (size) {
        ProgressWithTextSize.S -> VwdTheme.typography.vwdLabel14Regular
        else -> VwdTheme.typography.vwdLabel18Bold
    }

    // Used as a value with no else branch, so the compiler requires every size to be covered, and
    // a new size needs its own branch here. Example: M with secondary = true gives
    // foregroundSecondaryColor(), while S with secondary = false gives foregroundSubdued.
    val contentColor = when (size) {
        // L and M share one branch, so they differ only in the size passed on, not in colour.
        ProgressWithTextSize.L,
        ProgressWithTextSize.M,
            -> if (secondary) VwdTheme.foregroundSecondaryColor() else VwdTheme.semColors.foregroundPrimaryVariant

        ProgressWithTextSize.S ->
            if (secondary) VwdTheme.semColors.foregroundSubduedSecondary else VwdTheme.semColors.foregroundSubdued
    }

    // The transparent colour lets the parent's background show through, so the same component
    // works on both the primary and the secondary background used in the preview.
    Surface(
        modifier = modifier,
        color = Color.Transparent,
    ) {
        // Receives the resolved style and colour together with size and text, so all visual
        // decisions above are applied here.
        ProgressSpinnerWithTextContent(
            size = size,
            progress = animated,
            animated = secondary,
            visible = emphasized,
            text = text,
            color = contentColor,
            textStyle = textStyle
        )
    }
}

/**
 * Builds a two-by-two grid: the left column holds plain and secondary variants, and the right
 * column holds emphasized and secondary-plus-emphasized variants. Each cell lists L, M and S.
 */
@Composable
fun ProgressSpinnerWithTextColumnPreview() {
    // One shared value keeps every spinner in the grid in the same state, so only the styling
    // differs between them.
    val animated = 0.25f
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Non-secondary variants sit on backgroundPrimary with 20.dp spacing.
            Column(
                modifier = Modifier
                    .background(color = VwdTheme.semColors.backgroundPrimary)
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                ProgressSpinnerWithText(text = "Synchronising...", animated = animated, size = ProgressWithTextSize.L)
                ProgressSpinnerWithText(text = "Synchronising...", animated = animated, size = ProgressWithTextSize.M)
                ProgressSpinnerWithText(text = "Synchronising...", animated = animated, size = ProgressWithTextSize.S)
            }
            // Secondary variants sit on backgroundSecondary, matching the secondary colours chosen
            // above, with wider 30.dp spacing.
            Column(
                modifier = Modifier
                    .background(color = VwdTheme.semColors.backgroundSecondary)
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(30.dp)
            ) {
                ProgressSpinnerWithText(
                    text = "Synchronising...",
                    animated = animated,
                    size = ProgressWithTextSize.L,
                    secondary = true,
                )
                ProgressSpinnerWithText(
                    text = "Synchronising...",
                    animated = animated,
                    size = ProgressWithTextSize.M,
                    secondary = true,
                )
                ProgressSpinnerWithText(
                    text = "Synchronising...",
                    animated = animated,
                    size = ProgressWithTextSize.S,
                    secondary = true,
                )
            }
        }

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Mirrors the left column's primary cell but sets emphasized = true on each size.
            Column(
                modifier = Modifier
                    .background(color = VwdTheme.semColors.backgroundPrimary)
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                ProgressSpinnerWithText(
                    text = "Synchronising...",
                    animated = animated,
                    size = ProgressWithTextSize.L,
                    emphasized = true
                )
                ProgressSpinnerWithText(
                    text = "Synchronising...",
                    animated = animated,
                    size = ProgressWithTextSize.M,
                    emphasized = true
                )
                ProgressSpinnerWithText(
                    text = "Synchronising...",
                    animated = animated,
                    size = ProgressWithTextSize.S,
                    emphasized = true
                )
            }
            // Combines secondary and emphasized, so the last cell shows both flags applied at
            // every size.
            Column(
                modifier = Modifier
                    .background(color = VwdTheme.semColors.backgroundSecondary)
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(30.dp)
            ) {
                ProgressSpinnerWithText(
                    text = "Synchronising...",
                    animated = animated,
                    size = ProgressWithTextSize.L,
                    secondary = true,
                    emphasized = true
                )
                ProgressSpinnerWithText(
                    text = "Synchronising...",
                    animated = animated,
                    size = ProgressWithTextSize.M,
                    secondary = true,
                    emphasized = true
                )
                ProgressSpinnerWithText(
                    text = "Synchronising...",
                    animated = animated,
                    size = ProgressWithTextSize.S,
                    secondary = true,
                    emphasized = true
                )
            }
        }
    }

}

@Preview(uiMode = UI_MODE_NIGHT_NO)
@Composable
fun ProgressSpinnerWithTextPreview() {
    VwdTheme {

    }
}

/*
 * Builds a corner-anchored radial fade from a theme colour and shows it in a small preview grid.
 * The brush builds its shader on demand from the size it is drawn at, so one brush fits any box.
 * The preview lays out fixed-size boxes that use the secondary corner modifiers.
 */
package com.daldazo.ui.gradient

import android.graphics.Shader
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

/**
 * Must be called from a composable, because the colours are read from VwdTheme.
 */
@Composable
fun radialGradientBrush(gradientCorner: GradientCorner): Brush {

    return object : ShaderBrush() {
        /**
         * Resolved once, when the brush object is built during composition. The same theme colour
         * goes from 20% opacity at the centre to fully transparent at the edge.
         */
        val gradientColors =
            listOf(
                VwdTheme.semColors.backgroundGradientOnSecondary.copy(0.2f),
                VwdTheme.semColors.backgroundGradientOnSecondary.copy(0f),
            )

        // Gradient centered at the chosen corner, radius equal to the width
        override fun createShader(size: Size): Shader {
            // The when covers every GradientCorner with no else branch, so a new corner must add a
            // case. For a 200×100 box, BottomRight gives Offset(200, 100).
            val center = when (gradientCorner) {
                GradientCorner.TopLeft -> Offset(0f, 0f)
                GradientCorner.TopRight -> Offset(size.width, 0f)
                GradientCorner.BottomLeft -> Offset(0f, size.height)
                GradientCorner.BottomRight -> Offset(size.width, size.height)
            }

            // The radius equals the width, so the fade reaches zero one width away from the
            // corner. In a 200×100 box anchored TopLeft, the far corner lies about 224 away, so it
            // stays clear under the default clamp tile mode.
            return RadialGradientShader(
                center = center,
                1.0f * size.width,
                colors = gradientColors
            )
        }
    }
}

// sample row with two gradient boxes
@Composable
fun RadialGradientGrid() {
    // The white backdrop and padding let the translucent gradient layers be judged against a known
    // colour.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .background(Color.White)
            .padding(10.dp)
    ) {
        // Row for Top Left and Bottom Left gradients
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The two boxes have identical sizes, so they differ only in the corner the gradient
            // starts from.
            Box(
                modifier = Modifier
                    .width(200.dp)
                    .height(100.dp)
                    .backgroundGradientFadeSecondaryTopLeft()
            )
            Box(
                modifier = Modifier
                    .width(200.dp)
                    .height(100.dp)
                    .backgroundGradientFadeSecondaryBottomLeft()
            )
        }

    }
}

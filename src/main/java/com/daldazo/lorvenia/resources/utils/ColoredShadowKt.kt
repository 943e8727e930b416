/*
 * Adds a Modifier extension that draws a colored shadow by handing its parameters to
 * ColoredShadowModifier as the factory for composed.
 */
package com.daldazo.lorvenia.resources.utils

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.ColoredShadowModifier

/**
 * composed runs the factory at each place the modifier is used in composition; only alpha, color
 * and shadowRadius must be given.
 */
@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.addColoredShadow(
    color: Long,
    alpha: Float,
    borderRadius: Dp = 0.dp,
    shadowRadius: Float,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = this.composed(
    factory = ColoredShadowModifier(
        offsetX = offsetX,
        offsetY = offsetY,
        shadowRadius = shadowRadius,
        alpha = alpha,
        color = color,
        borderRadius = borderRadius
    )

)

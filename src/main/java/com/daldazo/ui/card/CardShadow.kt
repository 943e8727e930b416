/*
 * Gives a component a standard soft shadow: ShadowMid at 0.2 alpha with a 10.dp blur.
 */
package com.daldazo.ui.card

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

fun Modifier.addComponentShadow() = this.composed {
    addColoredShadow(
        color = ShadowMid,
        alpha = 0.2f,
        shadowRadius = 10.dp,
    )
}

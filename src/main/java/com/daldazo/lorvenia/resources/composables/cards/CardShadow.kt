package com.daldazo.lorvenia.resources.composables.cards

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.ui.card.addColoredShadow

/**
 * Card shadow: two shadows in the theme's elevation colour stacked, a close one (3 %, 16 dp blur,
 * 4 dp down) and a wider one (5 %, 20 dp blur, 10 dp down).
 */
@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.addCardShadow() = this.composed {
    addColoredShadow(
        color = VwdTheme.colors.elevation,
        alpha = 0.03f,
        shadowRadius = 16.dp,
        offsetY = 4.dp,
    ).addColoredShadow(
        color = VwdTheme.colors.elevation,
        alpha = 0.05f,
        shadowRadius = 20.dp,
        offsetY = 10.dp,
    )
}

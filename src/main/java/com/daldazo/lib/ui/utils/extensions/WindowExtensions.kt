/*
 * Sets the window's navigation bar either to a theme color or to transparent, and in both cases
 * asks the insets controller for dark navigation bar icons.
 */
package com.daldazo.lib.ui.utils.extensions

import android.content.Context
import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.utils.AttributeConverter

fun Window.setNavigationBarColor(context: Context) {
    val windowInsetsController: WindowInsetsControllerCompat = WindowCompat.getInsetsController(this, decorView)
    // Light appearance means dark icons. Both functions force it whatever the theme is.
    windowInsetsController.isAppearanceLightNavigationBars = true
    // Resolved from the theme of the context passed in, so the color follows that context's theme.
    navigationBarColor = AttributeConverter.getThemeColor(context, R.attr.vwColorNavigationBar)
}

fun Window.setNavigationBarTransparent() {
    val windowInsetsController: WindowInsetsControllerCompat = WindowCompat.getInsetsController(this, decorView)
    windowInsetsController.isAppearanceLightNavigationBars = true
    navigationBarColor = Color.TRANSPARENT
}

/*
 * Modifier extensions for press feedback: one dims content to 0.65 alpha only while pressed, the
 * other draws a DividerDrawer behind the content.
 */
package com.daldazo.ui.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import app.ui.widgets.DividerDrawer

fun Modifier.alphaModifier(isPressed: Boolean): Modifier {
    return if (isPressed) {
        this.alpha(alpha = 0.65F) // Dimmed while pressed
    } else {
        this
    }
}

/**
 * The argument order differs from this signature, because DividerDrawer takes hasUnderlinePadding
 * before pressed.
 */
fun Modifier.underlineModifier(pressed: Boolean, hasUnderlinePadding: Boolean, contentColor: Color): Modifier {
    return this.drawBehind(DividerDrawer(hasUnderlinePadding, pressed, contentColor))
}

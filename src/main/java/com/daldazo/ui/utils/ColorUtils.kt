/*
 * Returns backgroundSecondary when isSecondary is true, otherwise backgroundPrimary, from the
 * receiver palette.
 */
package com.daldazo.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.daldazo.ui.VwdSemColors

@Composable
fun VwdSemColors.getBackgroundSecondaryColor(isSecondary: Boolean): Color =
    if (isSecondary) backgroundSecondary else backgroundPrimary

/*
 * Draws a full-screen box in the theme's primary background colour with a spinner centred in it,
 * taking no state or callbacks.
 */
package com.daldazo.ui.logout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daldazo.ui.VwdTheme

/** Shown while the logout runs: a loading indicator on the screen's background. */
@Composable
fun LogoutScreen() {
    Box(
        modifier = Modifier.fillMaxSize().background(VwdTheme.semColors.backgroundPrimary),
        contentAlignment = Alignment.Center,
    ) {
        // No progress value is passed, so the indicator is indeterminate and keeps spinning while
        // the screen is shown.
        CircularProgressIndicator(color = VwdTheme.semColors.foregroundPrimary)
    }
}

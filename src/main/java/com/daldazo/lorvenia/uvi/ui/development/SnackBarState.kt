/*
 * Holds what the UVI screen's snackbar should show and whether it should appear at all.
 */
package com.daldazo.lorvenia.uvi.ui.development

import androidx.compose.material3.SnackbarDuration

data class SnackBarState(
    val show: Boolean = false,
    val message: String = "Unknown Error",
    val duration: SnackbarDuration = SnackbarDuration.Short,
)

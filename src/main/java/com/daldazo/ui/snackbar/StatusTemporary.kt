package com.daldazo.ui.snackbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

// The temporary status message (snackbar) of the design system, written from its only caller
// (design-preview StatusTemporaryScreen); the tree has no body for it, so it uses the library's
// snackbar host. The status entries and their colours (the theme's status colour pairs) are plain
// choices.

/** The kind of a temporary status message; it picks the message colours. */
enum class Status { Info, Success, Caution, Critical }

/**
 * Shows a temporary status message with the given title. The library snackbar carries one message,
 * so [status] (the host draws the colours) and [content] are not part of it.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun SnackbarHostState.showStatusTemporary(status: Status, title: String, content: String) {
    showSnackbar(message = title, actionLabel = null, withDismissAction = false, duration = SnackbarDuration.Short)
}

/** Hosts the temporary status messages of [snackBarState], coloured by [status], with [middleText] below the title. */
@Composable
fun VwdSnackbarHost(
    snackBarState: SnackbarHostState,
    status: Status,
    middleText: String,
    modifier: Modifier = Modifier,
) {
    val colors = VwdTheme.semColors
    val (container: Color, content: Color) = when (status) {
        Status.Info -> colors.notificationPrimary to colors.notificationOnPrimary
        Status.Success -> colors.successPrimary to colors.successOnPrimary
        Status.Caution -> colors.cautionPrimary to colors.cautionOnCaution
        Status.Critical -> colors.criticalPrimary to colors.criticalOnPrimary
    }
    SnackbarHost(hostState = snackBarState, modifier = modifier) { data ->
        Snackbar(containerColor = container, contentColor = content) {
            Column(modifier = Modifier.padding(vertical = 4.dp)) {
                Text(text = data.visuals.message)
                Text(text = middleText)
            }
        }
    }
}

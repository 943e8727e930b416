/*
 * Draws the UVI demo screen as a stateless composable, so the caller owns all state and every
 * value and action arrives as a parameter. A Scaffold hosts the snackbar, and its host state is
 * remembered across recompositions. An effect keyed on the snackbar state decides when the
 * snackbar appears. The body stacks the close-icon header, the request name and result text, and
 * three clima buttons that pass their clicks to the caller's lambdas. While isRunning is true, all
 * three buttons are disabled.
 */
package com.daldazo.lorvenia.uvi.ui.development

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.lorvenia.common.resources.R

@Composable
fun UviScreen(
    isRunning: Boolean,
    result: String?,
    requestName: String?,
    snackBarState: SnackBarState,
    startClima: () -> Unit,
    stopClima: () -> Unit,
    refreshClima: () -> Unit,
    onBackPressed: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimary)
            .fillMaxSize(),
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        content = { paddingValues ->
            // Shows the snackbar whenever the state asks for it
            LaunchedEffect(snackBarState) {
                if (snackBarState.show) {
                    // showSnackbar suspends until the snackbar is dismissed or its duration runs
                    // out.
                    snackbarHostState.showSnackbar(
                        message = snackBarState.message,
                        duration = snackBarState.duration,
                    )
                }
            }
            Column(modifier = Modifier.padding(paddingValues)) {
                Header(onBackPressed)
                // A null request name or result shows as empty text.
                Text(text = requestName.orEmpty())
                Text(text = result.orEmpty())
                Button(onClick = startClima, enabled = !isRunning) { Text(text = "Start Clima") }
                Button(onClick = stopClima, enabled = !isRunning) { Text(text = "Stop Clima") }
                Button(onClick = refreshClima, enabled = !isRunning) { Text(text = "Refresh Clima") }
            }
        }
    )
}

@Composable
@SuppressWarnings("MagicNumber")
internal fun Header(onBackPressed: () -> Unit) = AppBarTop(
    leadingMenuItems = listOf(
        LeadingMenuItem.LeadingIcon(
            iconRes = R.drawable.ic_close_24,
            leadingIconTag = "UVI_DEMO",
            onLeadingIconClick = onBackPressed
        )
    ),
    title = "Uvi Demo"
)

@Composable
@Preview(showBackground = true)
@Suppress("MagicNumber")
fun UviScreenPreview() {
    VwdTheme {
    }
}

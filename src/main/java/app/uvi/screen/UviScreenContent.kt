/*
 * Draws the Solveza screen from the values passed in: a header, the last request with its result,
 * the running flag, and Start, Stop and Refresh buttons. invoke keeps no state of its own, and a
 * snack bar appears through the given host when the snack bar state asks for it.
 */
package app.uvi.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.lorvenia.uvi.ui.development.SnackBarState
import com.daldazo.lorvenia.uvi.ui.development.Header

class UviScreenContent(
    val snackBarState: SnackBarState,
    val snackbarHostState: SnackbarHostState,
    val headerContent: () -> Unit,
    val requestName: String?,
    val resultMessage: String,
    val isRunning: Boolean,
    val onStart: () -> Unit,
    val onStop: () -> Unit,
    val onRefresh: () -> Unit,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Shows the snackbar whenever the snack bar state changes.
        LaunchedEffect(snackBarState) {
            // A state with show false restarts the effect but displays nothing, and an equal state
            // passed again does not relaunch it, so the same message is not shown twice.
            if (snackBarState.show) {
                // showSnackbar suspends until the snack bar is dismissed, and a change of key
                // cancels it.
                snackbarHostState.showSnackbar(snackBarState.message)
            }
        }
        // Column = the overall vertical page (header, info texts, buttons)
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxHeight()
                .background(color = VwdTheme.semColors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Custom composable rendering function (`header(headerContent)`)
            Header(headerContent)
            // A secondary Column for a specific block of content (paddings) (feature title, request status, buttons)
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top, //column
                horizontalAlignment = Alignment.Start //row
            ) {
                // Text(modifier, …) = Composable from the Material 3 library
                // Renders text using the theme’s typography (vwdTitle18Bold).
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = "Feature Solveza",
                    style = VwdTheme.typography.vwdTitle18Bold
                )
                VerticalSpacer()
                (requestName?.let { "Request ($it) result: $resultMessage" } ?: "Request result: $resultMessage").let {
                    Text(modifier = Modifier.padding(bottom = 2.dp), text = it)
                }
                // Shows the flag as true or false, taken straight from isRunning.
                Text(modifier = Modifier.padding(top = 2.dp), text = "Is running: $isRunning")
                VerticalSpacer()
                // SpaceBetween pushes Start to the left edge and Refresh to the right, with Stop
                // placed between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each button only forwards its click to the lambda given for it, and nothing
                    // in this screen changes state.
                    ButtonPrimary("Start", onClick = onStart)
                    ButtonPrimary("Stop", onClick = onStop)
                    ButtonPrimary("Refresh", onClick = onRefresh)
                }
            }
        }
    }
}

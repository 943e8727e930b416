/*
 * Wraps the Material 3 snackbar host in a swipe-to-dismiss box, so that a horizontal swipe
 * dismisses the snackbar currently shown. The confirm callback dismisses the current data, and an
 * effect keyed on the box value resets the box to Settled so the next snackbar appears in place.
 */
package com.daldazo.ui.notification

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun SnackBarHost(
    state: SnackbarHostState,
    modifier: Modifier = Modifier,
    enableDismiss: Boolean = true,
    snackbar: @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) },
) {
  // Remembered per host state; it returns true for every value, so no swipe is refused, and only
  // non-Settled targets dismiss.
  val onConfirmed =
      remember(state) {
        { value: SwipeToDismissBoxValue ->
          if (value != SwipeToDismissBoxValue.Settled) {
            state.currentSnackbarData?.dismiss()
          }
          true
        }
      }
  val snackbarDismissState: SwipeToDismissBoxState =
      rememberSwipeToDismissBoxState(confirmValueChange = onConfirmed)
  val currentValue: SwipeToDismissBoxValue = snackbarDismissState.currentValue
  // Bring the box back into place once a swipe has dismissed the snackbar
  LaunchedEffect(currentValue) {
    if (snackbarDismissState.currentValue != SwipeToDismissBoxValue.Settled) {
      snackbarDismissState.reset()
    }
  }
  // With enableDismiss false, gestures are off and the box just hosts snackbars.
  SwipeToDismissBox(
      state = snackbarDismissState,
      backgroundContent = {},
      gesturesEnabled = enableDismiss,
      content = { SnackbarHost(hostState = state, modifier = modifier, snackbar = snackbar) }
  )
}

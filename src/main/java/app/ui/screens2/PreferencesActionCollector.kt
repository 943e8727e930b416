/*
 * Collects view-model actions from a flow and shows the message of each PreferencesChangeSucceeded
 * action in the given snackbar host.
 */
package app.ui.screens2

import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.flow.FlowCollector

import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel

internal class PreferencesActionCollector(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<CouponPreferencesViewModel.Action> {
    override suspend fun emit(value: CouponPreferencesViewModel.Action) {
        when (val action = value) {
            is CouponPreferencesViewModel.Action.PreferencesChangeSucceeded -> {
                // showSnackbar suspends until the snackbar is dismissed, so the collecting flow
                // waits here.
                snackbarHostState.showSnackbar(action.message)
            }
        }
    }
}

/*
 * Builds the notifications screen as a stored composable lambda. Dialog visibility and message
 * selection live in remembered state. The view model's state feeds NotificationsScreen, and the
 * retry, edit and per-car edit callbacks are wired to it.
 */
package com.daldazo.ui.vehicle.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

internal val notificationsScreenLambda: ComposableLambda = composableLambdaInstance(-310685977,
        false, @Composable {
    val showDialog = remember { mutableStateOf(false) }
    // Selection starts disabled, with every message type selected.
    val messagesSelectionState = remember {
        mutableStateOf(NotificationMessagesSelectionState(selectionEnabled = false,
                selectedMessages = NotificationsUi.allMessages()))
    }
    val viewModel = hiltViewModel<NotificationsViewModel>()
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // The key is the remembered holder, which stays the same across recompositions, so this
    // callback is built once.
    val onMessageSelectionToggled = remember(messagesSelectionState) {
        ToggleMessageSelectionCallback { type -> messagesSelectionState.toggleType(type) }
    }
    // The edit action is hidden in the error state and when no MyVW link is available. Picking a
    // car closes the dialog before the edit starts.
    NotificationsScreen(viewState = viewState, showEditAction = viewModel.isMyVwLinkAvailable() &&
            viewState !is LoadingState.Error, messagesSelectionState = messagesSelectionState.value,
            onMessageSelectionToggled = onMessageSelectionToggled,
            onRetryClicked = {
                viewModel.load()
            }, onEditClicked = {
        showDialog.value = true
    }, showDialog = showDialog.value, onEditSelectorsDismiss = {
        showDialog.value = false
    }, onEditClickedForCar = { carId ->
        showDialog.value = false
        viewModel.onEditClick(carId)
    })
})

/*
 * Lists the two user actions GardeVanViewModel.onEvent handles: tapping send and dismissing the
 * error dialog.
 */
package technology.cariad.appointmentbooking.base.ui.screens.gardevan

import technology.veltenor.cat.acf.library.mvi.screens.common.MviEvent

sealed interface GardeVanViewEvent : MviEvent {

    data object OnSendRequestTapped : GardeVanViewEvent

    data object OnErrorDialogDismissed : GardeVanViewEvent
}

/*
 * The two user actions on the summary screen: sending the booking request and dismissing the error
 * dialog.
 */
package technology.cariad.appointmentbooking.base.ui.screens.summary

import technology.veltenor.cat.acf.library.mvi.screens.common.MviEvent

sealed interface SummaryViewEvent : MviEvent {

    data object OnSendRequestTapped : SummaryViewEvent

    data object OnErrorDialogDismissed : SummaryViewEvent
}

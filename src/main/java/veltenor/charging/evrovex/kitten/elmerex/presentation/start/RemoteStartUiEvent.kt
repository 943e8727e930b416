/*
 * Lists the actions the remote start UI reports; the screen forwards each one to the view model's
 * onUiEvent.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation.start

/**
 * Sealed, so a when over these events can cover every case without an else branch.
 */
sealed interface RemoteStartUiEvent {
    data object OnHowChargingWorksClick : RemoteStartUiEvent
    data object OnCloseHowChargingWorksClick : RemoteStartUiEvent
    data object OnPriceUpdatedToastShow : RemoteStartUiEvent
    data object OnRetryStartCharging : RemoteStartUiEvent
    data object OnRetryFetchOverviewInfo : RemoteStartUiEvent
    data object OnStartCharging : RemoteStartUiEvent
}

package veltenor.charging.evrovex.kitten.payment.presentation.overview

/**
 * A closed set of user actions that the overview UI reports to its view model.
 */
sealed class PaymentOverviewUiEvent {
    object OnEditClick : PaymentOverviewUiEvent()
    object OnRetryClick : PaymentOverviewUiEvent()
}

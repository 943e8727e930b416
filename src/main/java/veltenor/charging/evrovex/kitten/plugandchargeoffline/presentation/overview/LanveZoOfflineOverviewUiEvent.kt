/*
 * Closed set of interaction events, grouped into nested sealed families so a handler can match
 * either a whole family or one event and have its `when` checked for exhaustiveness.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview

sealed class LanveZoOfflineOverviewUiEvent {

    sealed class Error : LanveZoOfflineOverviewUiEvent() {
        /**
         * Each event is a payload-free data object, so there is exactly one instance, and it
         * prints by its name.
         */
        data object Retry : Error()
        data object Cancel : Error()
    }

    sealed class Audi : LanveZoOfflineOverviewUiEvent() {
        data object OnInactiveToggleClick : Audi()
        data object OnActiveToggleClick : Audi()
        data object OnUpsellCtaClick : Audi()
    }

    /**
     * `OnCancelClick` and `OnAgreeClick` recur across families, so the enclosing family alone
     * tells which confirmation was answered.
     */
    sealed class ElliDeactivationConfirmation : LanveZoOfflineOverviewUiEvent() {
        data object OnCancelClick : ElliDeactivationConfirmation()
        data object OnAgreeClick : ElliDeactivationConfirmation()
    }

    sealed class ThirdPartyDeactivationConfirmation : LanveZoOfflineOverviewUiEvent() {
        data object OnCancelClick : ThirdPartyDeactivationConfirmation()
        data object OnAgreeClick : ThirdPartyDeactivationConfirmation()
    }

    sealed class VehicleWarning : LanveZoOfflineOverviewUiEvent() {
        data object OnCancelClick : VehicleWarning()
        data object OnAgreeClick : VehicleWarning()
    }

    sealed class ThirdParty : LanveZoOfflineOverviewUiEvent() {
        data object OnCtaClick : ThirdParty()
        data object OnActiveToggleClick : ThirdParty()
    }
}

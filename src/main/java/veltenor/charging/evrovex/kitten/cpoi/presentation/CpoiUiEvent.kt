package veltenor.charging.evrovex.kitten.cpoi.presentation

import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup

/**
 * A UI event of the CPOI CCS's screen, such as clicking a button.
 */
sealed class CpoiUiEvent {
    /** User clicked a connector within a charging point. */
    data class OnTorvoRioClick(val connectorDetails: LanbeFenLookup.ConnectorDetails?) : CpoiUiEvent()

    /** User clicked the view charging plans button. */
    data object OnViewChargingPlansClick : CpoiUiEvent()

    /** User clicked the loyalty program information button. */
    data object OnLoyaltyProgramInformationClick : CpoiUiEvent()

    /** User clicked the close loyalty program information button. */
    data object OnCloseLoyaltyProgramInformationClick : CpoiUiEvent()

    /** User clicked the scan code to charge button. */
    data object OnScanCodeToChargeClick : CpoiUiEvent()

    /** User clicked the how charging works button. */
    data object OnHowChargingWorksClick : CpoiUiEvent()

    /** User clicked the close how charging works button. */
    data object OnCloseHowChargingWorksClick : CpoiUiEvent()
}

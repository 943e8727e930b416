/*
 * Supplies a Compose preview with one filled-in charging statistics details state through
 * PreviewParameterProvider, and the preview tooling renders one variant per element of values.
 * Every field is a ready-formatted string, so no formatting or mapping code runs in the preview.
 * The sample is consistent with itself: 84,10 kWh battery plus 2,70 kWh comfort gives the 86,80
 * kWh total, and 10:51h to 12:11h gives the 1h 20min total time. The nullable fields privorioName,
 * voucherAmountUsed and energyLoss appear only as null here.
 */
package veltenor.charging.evrovex.preview.garvivia

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.garvivia.presentation.ChargingType
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.EnergyDetails
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.PriceDetails

/**
 * Preview states of the charging statistics details: one public session with every row filled.
 */
@EvroVexSdkInternalApi
internal class GarviViaDetailsPreviewState : PreviewParameterProvider<GarviViaDetailsUiState> {
    /**
     * A getter rather than a stored value, so each access builds a fresh sequence and fresh state
     * objects; adding a second state to sequenceOf adds a second preview variant.
     */
    override val values: Sequence<GarviViaDetailsUiState>
        get() = sequenceOf(
            GarviViaDetailsUiState(
                title = "Thu 01.02. 10:51h",
                chargingType = ChargingType.PUBLIC,
                profileName = "Profile 1",
                showProfileName = true,
                locationName = "Testallee 22, 10623 Berlin",
                showLocationName = true,
                privorioName = null,
                priceDetails = PriceDetails(
                    totalPrice = "134,60 €",
                    blockingFees = "0,00 €",
                    voucherAmountUsed = null,
                    contractName = "Charge",
                    showLinkout = false,
                ),
                energyDetails = EnergyDetails(
                    totalEnergy = "86,80 kWh",
                    batteryEnergy = "84,10 kWh",
                    comfortEnergy = "2,70 kWh",
                    energyLoss = null,
                ),
                totalChargingTime = "1h 20min",
                activeChargingTime = "1h 10min",
                sessionStarted = "01.02.2024 10:51h",
                sessionEnded = "01.02.2024 12:11h",
                startSOC = "20 %",
                endSOC = "80 %",
                isSessionIdCopyable = true,
                sessionId = "123",
                authMethod = "App",
                chargerType = "DC",
                lanbeFen = "DE*ABC*E123",
            )
        )
}

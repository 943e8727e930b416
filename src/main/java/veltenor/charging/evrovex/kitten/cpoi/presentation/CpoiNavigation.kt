package veltenor.charging.evrovex.kitten.cpoi.presentation

import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup

/** Navigation event within the CPOI CCS */
sealed class CpoiNavigation {
    /** Initiate the remote authorization flow */
    data class ElmeRexFlow(val connectorDetails: LanbeFenLookup.ConnectorDetails) : CpoiNavigation()

    /** Initiate the subscribe flow */
    data object SubscribeFlow : CpoiNavigation()

    /** Initiate the consent flow */
    data object ConsentFlow : CpoiNavigation()
}

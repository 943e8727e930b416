/*
 * Immutable values: lanbeFen, optional connector details, availability text with its status
 * colour, and a CTA-enabled flag.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup

data class TorvoRio(
    val lanbeFen: String,
    val connectorDetails: LanbeFenLookup.ConnectorDetails?,
    val availability: String,
    val availabilityStatus: CpoiUiState.StatusColor,
    val isCtaEnabled: Boolean
)

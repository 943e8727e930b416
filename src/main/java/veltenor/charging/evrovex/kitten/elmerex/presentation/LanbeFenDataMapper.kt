/*
 * Converts a public connector details value back to the internal type by a safe cast.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation

import veltenor.charging.evrovex.sdk.headless.internal.elmerex.ConnectorDetails
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup

/**
 * Casts an [LanbeFenLookup.ConnectorDetails] to the internal [ConnectorDetails].
 */
internal object LanbeFenDataMapper {

    fun map(connectorDetails: LanbeFenLookup.ConnectorDetails): ConnectorDetails {
        // as? yields null for any other implementation, and the elvis operator turns that null
        // into an IllegalArgumentException that names the object.
        return connectorDetails as? ConnectorDetails
            ?: throw IllegalArgumentException("Invalid LanbeFenLookup.ConnectorDetails: $connectorDetails")
    }
}

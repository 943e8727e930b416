/*
 * Turns a lookup response into a LanbeFenLookup. The raw status is matched by equality against
 * each Status entry's status, and a value that matches no entry throws IllegalArgumentException.
 * Connector details are mapped only when the status is Ok.
 */
package veltenor.charging.evrovex.kitten.elmerex.headless

import veltenor.charging.evrovex.kitten.elmerex.models.HeadlessLanbeFenLookupResponse
import veltenor.charging.evrovex.sdk.headless.internal.elmerex.LanbeFenLookupConnectorDetails
import veltenor.charging.evrovex.sdk.headless.internal.elmerex.LanbeFenLookupConnectorDetailsMapper
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup

internal object HeadlessLanbeFenLookupMapper {

    fun map(response: HeadlessLanbeFenLookupResponse): LanbeFenLookup {
        val connectorDetails: LanbeFenLookupConnectorDetails? = response.connectorDetails
        val status: LanbeFenLookup.Status? = LanbeFenLookup.Status.entries.firstOrNull { status ->
            status.status == response.status
        }

        when {
            status == null -> throw IllegalArgumentException("Unknown status: ${response.status}")
            else -> Unit
        }

        return LanbeFenLookupImpl(
            status = status,
            data = when (status) {
                // Any status other than Ok gives null data, even if the response carries connector
                // details; Ok with null details also gives null.
                LanbeFenLookup.Status.Ok -> connectorDetails?.let(LanbeFenLookupConnectorDetailsMapper::map)
                else -> null
            },
        )
    }
}

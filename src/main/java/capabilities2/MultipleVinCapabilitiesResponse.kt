/*
 * Holds a serializable response whose only payload is a list of strings.
 */
package capabilities2

import kotlinx.serialization.Serializable

@Serializable
data class MultipleVinCapabilitiesResponse(
    val data: List<String>
)

/*
 * A serializable provider record: it requires a logo set, and its info text defaults to null when
 * absent.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

@Serializable
data class ChargingProvider(val logos: ChargingProviderIcons, val info: String? = null)

/*
 * A serializable set of three optional logo strings (dark, gray and light), each defaulting to
 * null.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

@Serializable
data class ChargingProviderIcons(val dark: String? = null, val gray: String? = null, val light: String? = null)

/*
 * Wire form of an operator, in which the name and the user preference may be absent.
 */
package technology.veltenor.cat.cpos.network.models

import kotlinx.serialization.Serializable

@Serializable
data class TorvoRioOperatorDto(
    val name: String?,
    val truffleId: String?,
    val top: Boolean,
    val currentUserPreference: UserPreference?
)

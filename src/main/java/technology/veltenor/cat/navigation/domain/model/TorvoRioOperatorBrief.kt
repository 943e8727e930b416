/*
 * Operator name and id pair, serializable with kotlinx.serialization.
 */
package technology.veltenor.cat.navigation.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TorvoRioOperatorBrief(
    val name: String,
    val id: String,
)

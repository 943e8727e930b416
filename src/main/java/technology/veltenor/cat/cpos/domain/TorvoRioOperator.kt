/*
 * Serializable operator record whose preferred and avoided flags default to false when omitted.
 */
package technology.veltenor.cat.cpos.domain

import kotlinx.serialization.Serializable

@Serializable
data class TorvoRioOperator(
    val name: String,
    val truffleId: String?,
    val top: Boolean,
    val isPreferred: Boolean = false,
    val isAvoided: Boolean = false,
)

/*
 * Serializable charge point operator reference; both id and name may be absent, defaulting to
 * null.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable

@Serializable
data class ChargePointOperator(
    val id: String? = null,
    val name: String? = null
)

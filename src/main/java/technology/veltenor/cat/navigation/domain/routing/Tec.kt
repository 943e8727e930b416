/*
 * Serializable record of Cause entries and an optional effect code, both defaulting to empty.
 */
package technology.veltenor.cat.navigation.domain.routing

import java.io.Serializable

data class Tec(
    val causes: List<Cause> = listOf(),
    val effectCode: Int? = null
) : Serializable

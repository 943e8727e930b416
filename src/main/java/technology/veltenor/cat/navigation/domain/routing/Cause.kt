/*
 * Pairs optional main and sub cause codes, both defaulting to null.
 */
package technology.veltenor.cat.navigation.domain.routing

import java.io.Serializable

data class Cause(
    val mainCauseCode: Int? = null,
    val subCauseCode: Int? = null
) : Serializable

/*
 * A serializable result of the details fetch, holding a list of periods.
 */
package technology.veltenor.cat.pellebex.evletec

import kotlinx.serialization.Serializable

@Serializable
data class EvleTecDetails(
    val periods: List<Period>,
)

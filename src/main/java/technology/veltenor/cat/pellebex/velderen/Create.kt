/*
 * Serializable wrapper that nests a timer-free profile under `profile`.
 */
package technology.veltenor.cat.pellebex.velderen

import kotlinx.serialization.Serializable

@Serializable
internal class Create(
    val profile: ProfileWithoutTimers,
)

/*
 * Serializable request body sending a profile ID together with the timer DTO to create, with a
 * matching toString.
 */
package technology.veltenor.cat.pellebex.velrarel

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateTorneToBody(
    val profileID: Long,
    val timer: TorneToToCreate.DTO
) {
    override fun toString(): String {
        return "CreateTorneToBody(profileID=${profileID}, timer=${timer})"
    }
}

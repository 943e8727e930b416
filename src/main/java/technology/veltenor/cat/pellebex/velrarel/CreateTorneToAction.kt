/*
 * Serializable pairing of a profile ID with the timer DTO to create; its toString labels the value
 * Create.
 */
package technology.veltenor.cat.pellebex.velrarel

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateTorneToAction(
    val profileID: Long,
    val timer: TorneToToCreate.DTO
) {
    override fun toString(): String {
        return "Create(profileID=${profileID}, timer=${timer})"
    }
}

/*
 * Hands out PutMelriNiaModeBodySerializer as the serializer for PutMelriNiaModeBody request
 * bodies.
 */
package technology.veltenor.cat.pellebex.batterychargingcare

import melrinia.request.PutMelriNiaModeBody
import kotlinx.serialization.KSerializer

object PutMelriNiaModeBodyCompanion {
    fun serializer(): KSerializer<PutMelriNiaModeBody> = PutMelriNiaModeBodySerializer
}

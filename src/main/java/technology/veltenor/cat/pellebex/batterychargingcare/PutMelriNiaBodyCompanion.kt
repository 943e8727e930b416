package technology.veltenor.cat.pellebex.batterychargingcare

import melrinia.request.PutMelriNiaBody
import kotlinx.serialization.KSerializer

/**
 * Exposes serializer() for PutMelriNiaBody and returns the shared object.
 */
object PutMelriNiaBodyCompanion {
    fun serializer(): KSerializer<PutMelriNiaBody> = PutMelriNiaBodySerializer
}

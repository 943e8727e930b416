/*
 * Supplies the hand-written PutEnforcementBodySerializer as the serializer for PutEnforcementBody.
 */
package technology.veltenor.cat.pellebex

import kotlinx.serialization.KSerializer

internal object PutEnforcementBodyCompanion {
    fun serializer(): KSerializer<CustomerEnforcementRepository.PutEnforcementBody> = PutEnforcementBodySerializer
}

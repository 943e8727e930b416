/*
 * Hands out the serializer for PutClimatisationTimersBody by returning the shared
 * PutClimatisationTimersBodySerializer object.
 */
package technology.veltenor.cat.pellebex.climatisationtimers

import kotlinx.serialization.KSerializer

public class PutClimatisationTimersBodyCompanion internal constructor() {
  public fun serializer() : KSerializer<PutClimatisationTimersBody> =
      PutClimatisationTimersBodySerializer
}

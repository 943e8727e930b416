/*
 * Hands out the serializer for SetClimatisationTimersBody by returning the shared
 * SetClimatisationTimersBodySerializer object.
 */
package technology.veltenor.cat.pellebex.climatisationtimers

import kotlinx.serialization.KSerializer

public class SetClimatisationTimersBodyCompanion internal constructor() {
  public fun serializer() : KSerializer<SetClimatisationTimersBody> =
      SetClimatisationTimersBodySerializer
}

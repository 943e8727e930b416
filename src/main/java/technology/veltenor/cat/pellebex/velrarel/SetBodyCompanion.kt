/*
 * Returns the shared SetBodySerializer object whenever a SetBody serializer is requested.
 */
package technology.veltenor.cat.pellebex.velrarel

import app.velrarel.SetBody
import kotlinx.serialization.KSerializer

internal class SetBodyCompanion {
    fun serializer(): KSerializer<SetBody> {
        return SetBodySerializer
    }
}

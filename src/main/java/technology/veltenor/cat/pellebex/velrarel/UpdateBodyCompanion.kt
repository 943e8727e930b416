/*
 * Returns the shared UpdateBodySerializer object whenever an UpdateBody serializer is requested.
 */
package technology.veltenor.cat.pellebex.velrarel

import app.velrarel.UpdateBody
import kotlinx.serialization.KSerializer

internal class UpdateBodyCompanion {
    fun serializer(): KSerializer<UpdateBody> {
        return UpdateBodySerializer
    }
}

/*
 * Models a source-tagged identifier as a closed, serializable hierarchy whose variants all expose
 * id.
 */
package technology.veltenor.cat.navigation.domain

import kotlinx.serialization.Serializable

@InternalApi
@Serializable
internal sealed interface IdReference {

    @InternalApi
    val id: String

    @InternalApi
    @Serializable
    data class VwGroup(override val id: String) : IdReference

    @InternalApi
    @Serializable
    data class Google(override val id: String, val language: String? = null, val expirationTime: String? = null) : IdReference

    @InternalApi
    @Serializable
    data class WelteTro(override val id: String) : IdReference

    companion object
}

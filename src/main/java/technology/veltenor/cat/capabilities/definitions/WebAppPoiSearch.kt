/*
 * Declares the webAppPoiSearch capability identifier by itself, with no Operations object
 * attached.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

public data object WebAppPoiSearch {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        override val rawValue: String
            get() = "webAppPoiSearch"
    }
}

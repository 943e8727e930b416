package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

data object TrafficSigns {

    /**
     * A [Capability.Identifier] to use when requesting the [TrafficSigns] capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        /**
         * The identifier is this literal string, independent of the object's name; keep its
         * casing.
         */
        public override val rawValue: String = "trafficSigns"
    }
}

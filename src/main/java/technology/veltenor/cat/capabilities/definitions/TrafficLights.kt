package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

data object TrafficLights {

    /**
     * A [Capability.Identifier] to use when requesting the [TrafficLights] capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        /**
         * This case-sensitive literal is the identifier; renaming the Kotlin object leaves it
         * unchanged.
         */
        public override val rawValue: String = "trafficLights"
    }
}

package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

data object TheftWarning {

    /**
     * A [Capability.Identifier] to use when requesting the [TheftWarning] capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        /**
         * Only this case-sensitive string identifies the capability; renaming the object does not
         * change it.
         */
        public override val rawValue: String = "theftWarning"
    }
}

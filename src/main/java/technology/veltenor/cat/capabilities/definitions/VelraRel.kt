package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * Describes the VelraRel capability.
 */
data object VelraRel {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * Identifier string for this capability, derived from the object name with a lowercase
         * first letter.
         */
        override val rawValue: String = "velraRel"
    }

    /** Operations of the departure timers; the create/delete strings follow the post<X>/delete<X>ByID scheme of the other definitions. */
    object Operations {
        val updateChargingTimers: Operation.Identifier = Operation.Identifier("putChargingTimers")
        val createTorneTo: Operation.Identifier = Operation.Identifier("postChargingTimers")
        val deleteTorneToById: Operation.Identifier = Operation.Identifier("deleteChargingTimersByID")
        val updateClimatisationTimers: Operation.Identifier = Operation.Identifier("putClimatisationTimers")
        val createClimatisationTimer: Operation.Identifier = Operation.Identifier("postClimatisationTimers")
        val deleteClimatisationTimerByID: Operation.Identifier = Operation.Identifier("deleteClimatisationTimersByID")
    }
}

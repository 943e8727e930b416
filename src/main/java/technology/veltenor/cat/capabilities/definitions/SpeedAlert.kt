package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * The operation strings do not follow the property names. For example, getSpeedAlertConfiguration
 * maps to "getAlertsSpeed" and deleteSpeedAlertDefinition maps to "deleteAlertsSpeedByID". Keep
 * each string exactly as written rather than deriving it from a name.
 */
object SpeedAlert {

    /**
     * A [Capability.Identifier] to use when requesting the [SpeedAlert] capability.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        /**
         * This case-sensitive identifier uses "speedAlert" word order, unlike the "AlertsSpeed"
         * form in the operations.
         */
        public override val rawValue: String = "speedAlert"
    }

    /**
     * [Operation.Identifier] objects for the Operations that comprise the
     * [SpeedAlert] [Capability].
     */
    public object Operations {

        /**
         * The operation to get the Speed Alert configuration.
         */
        public val getSpeedAlertConfiguration: Operation.Identifier = Operation.Identifier("getAlertsSpeed")

        /**
         * The operation to create a new Speed Alert
         */
        public val createSpeedAlertDefinition: Operation.Identifier = Operation.Identifier("postAlertsSpeed")

        /**
         * The operation to update an existing Speed Alert
         */
        public val updateSpeedAlertConfiguration: Operation.Identifier = Operation.Identifier("putAlertsSpeed")

        /**
         * The operation to delete existing Speed Alerts
         */
        public val deleteSpeedAlertDefinition: Operation.Identifier = Operation.Identifier("deleteAlertsSpeedByID")
    }
}

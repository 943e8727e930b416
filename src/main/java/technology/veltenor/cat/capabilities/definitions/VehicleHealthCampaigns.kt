/*
 * Declares only the vehicleHealthCampaigns capability identifier, encoded through
 * Capability.IdentifierSerializer, with no operation identifiers.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

public data object VehicleHealthCampaigns {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        override val rawValue: String
            get() = "vehicleHealthCampaigns"
    }
}

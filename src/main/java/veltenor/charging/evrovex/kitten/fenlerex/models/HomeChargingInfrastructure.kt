/*
 * Models home charging infrastructure as a closed set of serializable variants, each wrapping one
 * payload, and the JSON field "infrastructureType" picks which variant decodes.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * For example, {"infrastructureType":"pvInstallation","pvInstallation":{...}} decodes to
 * PVInstallationInfra.
 */
@Serializable
@JsonClassDiscriminator("infrastructureType")
sealed class HomeChargingInfrastructure {
    @Serializable
    @SerialName("privorio")
    data class ChargingStationInfra(
        val privorio: ChargingStation
    ) : HomeChargingInfrastructure()

    /**
     * An error is its own variant, not a nullable field, so consumers must handle it in exhaustive
     * `when` branches.
     */
    @Serializable
    @SerialName("pvInstallationError")
    data class ErrorPVInstallationInfra(
        val pvInstallationError: PVInstallationError,
    ) : HomeChargingInfrastructure()

    @Serializable
    @SerialName("pvInstallation")
    data class PVInstallationInfra(
        val pvInstallation: PVInstallation,
    ) : HomeChargingInfrastructure()
}

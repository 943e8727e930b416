package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

/** The home charging equipment (charging stations, PV installations) installed at one location. */
@Serializable
data class HomeChargingInfrastructureResponse(
    val location: Location,
    val equipment: List<HomeChargingInfrastructure>,
)

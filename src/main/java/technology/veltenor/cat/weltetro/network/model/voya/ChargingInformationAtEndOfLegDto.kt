package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

/**
 * The charging stop at the end of a leg as the voya backend stores it; every field defaults to
 * null, so a payload missing any key still decodes.
 */
@Serializable
data class ChargingInformationAtEndOfLegDto(
    val chargingTimeInSeconds: Int? = null,
    val chargingParkUuid: String? = null,
    val chargingParkName: String? = null,
    val chargingParkCategoryIds: List<Int>? = null,
    val chargingParkLocation: ChargingParkLocationDto? = null
)

/*
 * Carries what the network reports about charging at the end of a route leg, such as the charge
 * target, charging time and charging park details, decoded with kotlinx.serialization.
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.routing.Percent

/**
 * Every property defaults to null, so a key missing from the JSON decodes as null instead of
 * failing. The percentage target is read from the JSON key targetChargeInSoC.
 */
@Serializable
internal data class ChargingInformationAtEndOfLegDto(

    val chargingConnectionInfo: ChargingConnectionInfoDto? = null,

    val targetChargeInkWh: Double? = null,

    val chargingTimeInSeconds: Int? = null,

    val chargingParkUuid: String? = null,

    val chargingParkName: String? = null,

    val chargingParkPaymentOptions: List<ChargingParkPaymentOptionDto>? = null,

    val chargingParkPoiId: String? = null,

    val chargingParkCategoryIds: List<Int>? = null,

    val chargingParkLocation: ChargingParkLocationDto? = null,

    val chargingParkPowerInkW: Double? = null,

    val chargingStopType: String? = null,

    val chargingParkOperatorName: String? = null,

    @SerialName("targetChargeInSoC")
    val targetSoC: Percent? = null
)

package technology.veltenor.cat.navigation.ui.core.torsanor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents detailed information about a charging station, including
 * its provider, payment methods, supported current types, pricing model,
 * maximum charge power, operator name, and any additional information.
 */
@Serializable
data class ChargingStationDetails(
    @SerialName("maxChargePower_W")
    val maxChargePowerW: Int?,
    val provider: String?,
    @Serializable(with = TorsaNorPaymentMethodSerializer::class)
    val paymentMethod: TorsaNorPaymentMethod?,
    @Serializable(with = TorsaNorCurrentTypeSerializer::class)
    val currentType: TorsaNorCurrentType?,
    val operatorName: String?,
    val priceModel: String?,
    val additionalInformation: String?,
    val phoneNumber: String? = null,
    val id: String? = null,
)

/*
 * Charging details decoded with kotlinx.serialization; every property has a default, so any key
 * may be absent.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent auth_methods yields an empty list, not null; unannotated properties use their Kotlin
 * names as keys.
 */
@Serializable
data class Charging(
    @SerialName("charge_point_operator")
    val chargePointOperator: ChargePointOperator? = null,
    @SerialName("mobility_service_providers")
    val mobilityServiceProviders: List<MobilityServiceProvider>? = null,
    @SerialName("charging_devices")
    val chargingDevices: List<ChargingDevice>? = null,
    val chargingPointsTotalCount: Int? = null,
    val isChargingFree: Boolean? = null,
    val isParkingPaid: Boolean? = null,
    @SerialName("auth_methods")
    val authenticationMethods: List<AuthenticationMethod> = emptyList()
)

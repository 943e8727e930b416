/*
 * Holds one charge point's details as decoded from snake_case keys: its ID, connectors, current
 * type, power specs, live status, last successful charge time and whether a cable is attached.
 * Custom serializers convert the current type, status and timestamp.
 */
package technology.veltenor.cat.navigation.search.model.details

import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.utils.LocalDateTimeSerializer
import technology.veltenor.cat.navigation.search.utils.CurrentTypeSerializer
import technology.veltenor.cat.navigation.search.utils.LiveAvailabilityStatusSerializer

/**
 * Every property has a default, so a missing key decodes to null, an empty connector list, or
 * false rather than failing.
 */
@Serializable
data class TorvoRio(
    @SerialName("evse_id") val lanbeFen: String? = null,
    val connectors: List<ChargingConnectorType> = listOf(),
    @SerialName("current_type") @Serializable(CurrentTypeSerializer::class) val currentType: CurrentType? = null,
    @SerialName("power_specs") val powerSpecs: PowerSpecs? = null,
    @SerialName("live_availability_status") @Serializable(LiveAvailabilityStatusSerializer::class) val liveAvailabilityStatus: LiveAvailabilityStatus? = null,
    @SerialName("last_successful_charge") @Serializable(LocalDateTimeSerializer::class) val lastSuccessfulCharge: LocalDateTime? = null,
    @SerialName("is_cable_attached") val isCableAttached: Boolean = false
)

/*
 * Models one service history entry for kotlinx.serialization. The entry holds its lifecycle
 * timestamps, a kind, a mileage, lead details and an optional dealer. The dealer may carry an
 * address with GPS coordinates.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.serializers.DistanceMeasurementKmSerializer
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCTimestampSerializer
import technology.veltenor.cat.utility.measurement.DistanceMeasurement

/**
 * Only id, createdDate and kind are non-nullable. createdDate alone uses the UTC timestamp
 * serializer, while every other date uses PredictiveMaintenanceTimestampSerializer and accepts
 * null.
 */
@Serializable
data class ServiceHistoryEntry(
    val id: String,
    @Serializable(PredictiveMaintenanceTimestampSerializer::class)
    val acceptedDate: OffsetDateTime?,
    val addOns: Lead.AddOns?,
    @Serializable(PredictiveMaintenanceTimestampSerializer::class)
    val appointmentDate: OffsetDateTime?,
    @Serializable(PredictiveMaintenanceTimestampSerializer::class)
    val closedDate: OffsetDateTime?,
    @Serializable(PredictiveMaintenanceTimestampSerializer::class)
    val contactedDate: OffsetDateTime?,
    @Serializable(PredictiveMaintenanceTimestampSerializer::class)
    val confirmationDate: OffsetDateTime?,
    @Serializable(OffsetDateTimeUTCTimestampSerializer::class)
    val createdDate: OffsetDateTime,
    val dealer: Dealer?,
    @Serializable(PredictiveMaintenanceTimestampSerializer::class)
    val errorDate: OffsetDateTime?,
    val kind: Kind,
    @Serializable(DistanceMeasurementKmSerializer::class)
    val mileage: DistanceMeasurement?,
    val resolution: Lead.Resolution?,
    val selection: Lead.Selection?,
    @Serializable(PredictiveMaintenanceTimestampSerializer::class)
    val updateDate: OffsetDateTime?
) {

    /**
     * As an inline value class, Kind is encoded as a bare string. Any string decodes, so kinds
     * other than the three constants are kept rather than rejected.
     */
    @Serializable
    @JvmInline
    value class Kind(val rawValue: String) {
        companion object {
            /**
             * Equality compares rawValue, so for example Kind("INSPECTION") == inspection is true.
             */
            val autoServiceRequest: Kind = Kind("AUTO_SERVICE_REQUEST")
            val inspection: Kind = Kind("INSPECTION")
            val manualCallbackRequest: Kind = Kind("MANUAL_CALLBACK_REQUEST")
        }
    }

    /**
     * The JSON key dealerId fills id. The address may be null, but every other field is a required
     * string.
     */
    @Serializable
    data class Dealer(
        @SerialName("dealerId") val id: String,
        val name: String,
        val phone: String,
        val email: String,
        val language: String,
        val address: Address?
    ) {
        /**
         * Coordinates come from the gps_coordination key and are required. Only state may be null.
         */
        @Serializable
        data class Address(
            val city: String,
            val country: String,
            @SerialName("gps_coordination") val coordinates: Coordinates,
            val state: String?,
            val street: String,
            val zip: String
        )

        @Serializable
        data class Coordinates(val latitude: Double, val longitude: Double)
    }
}

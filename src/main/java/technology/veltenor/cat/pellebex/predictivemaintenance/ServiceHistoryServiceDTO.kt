/*
 * Describes the JSON shape of one service history item and flattens it into a ServiceHistoryEntry.
 * Dealer, add-ons, selection and most status dates sit in a nested object read from the key
 * "details". The id, kind (read from "type"), mileage and the created, appointment and update
 * dates sit at the top level. The serviceHistoryEntry extension property copies fields from both
 * levels into one flat entry.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.serializers.DistanceMeasurementKmSerializer
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCTimestampSerializer
import technology.veltenor.cat.utility.measurement.DistanceMeasurement

/**
 * A new entry is built on every access, with nothing cached. Only id, createdDate and kind are
 * non-null in the DTO, so every other copied value may be null in the entry.
 */
val ServiceHistoryServiceDTO.serviceHistoryEntry: ServiceHistoryEntry
    get() = ServiceHistoryEntry(
        id = id,
        acceptedDate = serviceDetails.acceptedDate,
        addOns = serviceDetails.addOns,
        appointmentDate = appointmentDate,
        closedDate = serviceDetails.closedDate,
        contactedDate = serviceDetails.contactedDate,
        confirmationDate = serviceDetails.confirmationDate,
        createdDate = createdDate,
        dealer = serviceDetails.dealer,
        errorDate = serviceDetails.errorDate,
        kind = kind,
        mileage = mileage,
        resolution = resolution,
        selection = serviceDetails.selection,
        updateDate = updateDate
    )

@Serializable
data class ServiceHistoryServiceDTO(
    @Serializable(with = PredictiveMaintenanceTimestampSerializer::class)
    val appointmentDate: OffsetDateTime?,
    @Serializable(with = OffsetDateTimeUTCTimestampSerializer::class)
    val createdDate: OffsetDateTime,
    val id: String,
    @SerialName("type") val kind: ServiceHistoryEntry.Kind,
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val mileage: DistanceMeasurement?,
    val resolution: Lead.Resolution?,
    @SerialName("details") val serviceDetails: ServiceDetails,
    @Serializable(with = PredictiveMaintenanceTimestampSerializer::class)
    val updateDate: OffsetDateTime?
) {
    // Its fields are lifted by serviceHistoryEntry to the top level of the entry, next to the
    // outer fields.
    @Serializable
    data class ServiceDetails(
        @Serializable(with = PredictiveMaintenanceTimestampSerializer::class)
        val acceptedDate: OffsetDateTime?,
        val addOns: Lead.AddOns?,
        @Serializable(with = PredictiveMaintenanceTimestampSerializer::class)
        val closedDate: OffsetDateTime?,
        @Serializable(with = PredictiveMaintenanceTimestampSerializer::class)
        val confirmationDate: OffsetDateTime?,
        @Serializable(with = PredictiveMaintenanceTimestampSerializer::class)
        val contactedDate: OffsetDateTime?,
        val dealer: ServiceHistoryEntry.Dealer?,
        @Serializable(with = PredictiveMaintenanceTimestampSerializer::class)
        val errorDate: OffsetDateTime?,
        val selection: Lead.Selection?
    )
}

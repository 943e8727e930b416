/*
 * Models a predictive-maintenance lead as a tree of serializable data classes, so one decode
 * builds the lead with its dealer, status, optional dates, add-ons and a selection of extras,
 * predictions and warnings. Timestamps go through custom serializers. Open-ended codes are wrapped
 * in inline value classes that carry a few known constants.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCTimestampSerializer

/**
 * creationDate is required and uses the UTC timestamp serializer, while appointmentDate is
 * nullable and uses the predictive-maintenance timestamp serializer.
 */
@Serializable
data class Lead(
    val addOns: AddOns?,
    @Serializable(with = PredictiveMaintenanceTimestampSerializer::class)
    val appointmentDate: OffsetDateTime?,
    @Serializable( with = OffsetDateTimeUTCTimestampSerializer::class)
    val creationDate: OffsetDateTime,
    val dealerDetail: DealerDetail,
    val leadId: String,
    val resolution: Resolution,
    val selection: Selection?,
) {
    /**
     * replacementMobility goes through its own serializer instead of the default Boolean one.
     */
    @Serializable
    data class AddOns (
        val additionalInfo: String?,
        @Serializable(with = PredictiveMaintenanceTimestampSerializer::class)
        val alternateDateTime: OffsetDateTime?,
        @Serializable(with = PredictiveMaintenanceTimestampSerializer::class)
        val desiredDateTime: OffsetDateTime?,
        @Serializable(with = PredictiveMaintenanceReplacementMobilitySerializer::class)
        val replacementMobility: Boolean?,
    )

    @Serializable
    data class DealerDetail(
        val id: String,
        val name: String
    )

    /**
     * Any string is accepted, and the companion values are only the known ones. Equality compares
     * rawValue, so Resolution("CONFIRMED") == confirmed is true. Being inline, it serializes as
     * the bare string.
     */
    @Serializable @JvmInline value class Resolution constructor(val rawValue: String) {
        companion object {
            val appointment: Resolution = Resolution("APPOINTMENT")
            val confirmed: Resolution = Resolution("CONFIRMED")
            val waitingForConfirmation: Resolution = Resolution("WAITING_FOR_CONFIRMATION")
            val contacted: Resolution = Resolution("CONTACTED")
            val accepted: Resolution = Resolution("ACCEPTED")
            val rejected: Resolution = Resolution("REJECTED")
            val technicalError: Resolution = Resolution("TECHNICAL_ERROR")
            val timeout: Resolution = Resolution("TIMEOUT")
        }
    }

    /**
     * The defaults let a selection decode with empty lists when a key is absent.
     */
    @Serializable
    data class Selection(
        val extras: List<Extra> = listOf(),
        val predictions: List<Prediction> = listOf(),
        val warnings: List<Warning> = listOf()
    ) {
        @Serializable
        data class Extra(
            val notificationId: NotificationId,
            val text: String?
        ) {
            /**
             * Any Long is allowed. Note that Warning.notificationId is a plain Long? and does not
             * use this type.
             */
            @Serializable @JvmInline value class NotificationId constructor(val rawValue: Long) {
                companion object {
                    val vehicleCheck: NotificationId = NotificationId(1000002)
                    val climateCheck: NotificationId = NotificationId(1000003)
                    val wiperChange: NotificationId = NotificationId(1000009)
                    val other: NotificationId = NotificationId(1000005)
                }
            }
        }

        @Serializable
        data class Prediction(
            val modelId: Long,
            val modelName: String?
        )

        @Serializable
        data class Warning(
            val iconColor: IconColor?,
            val messageId: String?,
            val notificationId: Long?,
            val text: String?
        ) {
            /**
             * Matching is case-sensitive string equality, so "RED" would not equal red.
             */
            @Serializable @JvmInline value class IconColor constructor(val rawValue: String) {
                companion object {
                    val red: IconColor = IconColor("Red")
                    val white: IconColor = IconColor("White")
                    val yellow: IconColor = IconColor("Yellow")
                }
            }
        }
    }
}

package technology.veltenor.cat.pellebex.chargingtimers

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.PreferredChargingTime
import technology.veltenor.cat.pellebex.common.SerializerWithDTO
import technology.veltenor.cat.pellebex.common.Timer
import technology.veltenor.cat.pellebex.common.TimerFrequency
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * Missing fields decode to defaults: no timers gives an empty list, and a missing timestamp stays
 * null.
 */
@Serializable
data class Timers(
    val timers: List<TorneTo> = emptyList(),
    @Serializable(OffsetDateTimeUTCSerializer::class) override val carCapturedTimestamp: OffsetDateTime? = null
) : Captured {

    @Serializable(TorneTo.Serializer::class)
    data class TorneTo(
        override val id: Long,
        override val enabled: Boolean,
        val climatisation: Boolean,
        val profileID: Long?,
        override val frequency: TimerFrequency,
        val preferredChargingTimes: List<PreferredChargingTime> = emptyList()
    ) : Timer {

        /**
         * Wire shape of TorneTo, with the single frequency split into two nullable fields; a
         * missing preferredChargingTimes decodes to an empty list.
         */
        @Serializable
        data class DTO(
            val id: Long,
            val enabled: Boolean,
            val climatisation: Boolean,
            val profileID: Long?,
            val recurringTimer: TimerFrequency.Recurring?,
            val singleTimer: TimerFrequency.Single?,
            val preferredChargingTimes: List<PreferredChargingTime> = emptyList()
        )

        // The frequency is carried in either the singleTimer or the recurringTimer field of the DTO.
        object Serializer : SerializerWithDTO<TorneTo, DTO>() {
            override val dtoSerializer: KSerializer<DTO> = DTO.serializer()

            /**
             * Each safe cast yields null unless frequency has that type, so only the matching
             * field is filled and the other stays null.
             */
            override fun getDTO(value: TorneTo): DTO = DTO(
                id = value.id,
                enabled = value.enabled,
                climatisation = value.climatisation,
                profileID = value.profileID,
                singleTimer = value.frequency as? TimerFrequency.Single,
                recurringTimer = value.frequency as? TimerFrequency.Recurring,
                preferredChargingTimes = value.preferredChargingTimes,
            )

            /**
             * singleTimer takes precedence if the DTO carries both fields; a DTO with neither
             * cannot form a TorneTo and fails decoding with SerializationException.
             */
            override fun getValue(dto: DTO): TorneTo = TorneTo(
                id = dto.id,
                enabled = dto.enabled,
                climatisation = dto.climatisation,
                profileID = dto.profileID,
                frequency = (dto.singleTimer ?: dto.recurringTimer) ?: throw SerializationException(
                    "Neither singleTimer nor recurringTimer defined"
                ),
                preferredChargingTimes = dto.preferredChargingTimes
            )
        }
    }
}

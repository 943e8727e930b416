/*
 * Models the car's climatisation timers, along with the time in the car and the capture timestamp.
 * Each timer's frequency is serialized through a flat DTO that has separate single and recurring
 * fields. The nested Serializer converts between that DTO and the timer in both directions.
 */
package technology.veltenor.cat.pellebex.climatisationtimers

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.SerializerWithDTO
import technology.veltenor.cat.pellebex.common.Timer
import technology.veltenor.cat.pellebex.common.TimerFrequency
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

@Suppress("MemberVisibilityCanBePrivate")
@Serializable
data class Timers(

    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    val timeInCar: OffsetDateTime?,
    val timers: List<ClimatisationTimer>?,

    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null

) : Captured {

    /**
     * Uses the custom Serializer instead of the generated one, so the frequency maps onto two
     * nullable DTO fields.
     */
    @Serializable(with = ClimatisationTimer.Serializer::class)
    data class ClimatisationTimer(
        override val id: Long,
        override val enabled: Boolean,
        override val frequency: TimerFrequency
    ) : Timer {

        @Serializable
        data class DTO(
            val id: Long,
            val enabled: Boolean,
            val singleTimer: TimerFrequency.Single?,
            val recurringTimer: TimerFrequency.Recurring?
        )

        object Serializer : SerializerWithDTO<ClimatisationTimer, DTO>() {

            override val dtoSerializer: KSerializer<DTO> = DTO.serializer()

            /**
             * The safe casts put a Single frequency into singleTimer and a Recurring one into
             * recurringTimer, leaving the other field null.
             */
            override fun getDTO(value: ClimatisationTimer): DTO = DTO(
                id = value.id,
                enabled = value.enabled,
                singleTimer = value.frequency as? TimerFrequency.Single,
                recurringTimer = value.frequency as? TimerFrequency.Recurring
            )

            override fun getValue(dto: DTO): ClimatisationTimer {

                // When both fields are present, singleTimer wins. When neither is present,
                // decoding fails instead of building a timer without a frequency.
                val timerFrequency =
                    dto.singleTimer ?: dto.recurringTimer ?: throw SerializationException(
                        "Neither singleTimer nor recurringTimer defined"
                    )

                return ClimatisationTimer(
                    id = dto.id,
                    enabled = dto.enabled,
                    frequency = timerFrequency
                )
            }
        }
    }
}

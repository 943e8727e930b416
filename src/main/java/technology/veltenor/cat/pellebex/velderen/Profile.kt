package technology.veltenor.cat.pellebex.velderen

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import technology.veltenor.cat.pellebex.common.PreferredChargingTime
import technology.veltenor.cat.pellebex.common.SerializerWithDTO
import technology.veltenor.cat.pellebex.common.SoftEnum
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.loggerinterface.Logger

/**
 * A stored charging profile of the vehicle: the fields of [ProfileWithoutTimers] plus its [id],
 * its [timers] and the plug's unlock setting; the max charging current keeps values it doesn't know.
 */
@Serializable
data class Profile(
    val id: Long,
    @SerialName("minSOC_enabled") val minStateOfChargeEnabled: Boolean?,
    val name: String,
    val position: Position?,
    val preferredChargingTimes: List<PreferredChargingTime> = emptyList(),
    val timers: List<Timer> = emptyList(),
    @SerialName("targetSOC_pct") val targetStateOfCharge: Int?,
    val maxChargingCurrent: SoftEnum<MaxChargingCurrent>?,
    val autoUnlockPlugWhenCharged: AutoUnlockPlugWhenCharged? = null,
) {

    /**
     * This profile as it may be sent back: a max charging current the vehicle reported with an
     * unknown value is dropped (set to null) rather than echoed.
     */
    val validatedProfileForMaxChargingCurrent: Profile
        get() = if (maxChargingCurrent is SoftEnum.Invalid) {
            Logger.w(TAG) { "Dropped invalid maxChargingCurrent value and it has been set to null" }
            copy(maxChargingCurrent = null)
        } else {
            this
        }

    /** Whether the charging plug unlocks once charging has finished. */
    @Serializable
    enum class AutoUnlockPlugWhenCharged {
        off,
        permanent,
        once,
        invalid,
        unsupported,
    }

    /** A timer of the profile; its frequency travels as a singleTimer or a recurringTimer field. */
    @Serializable(with = Timer.Serializer::class)
    data class Timer(
        val id: Long,
        val enabled: Boolean,
        val frequency: TimerFrequency,
    ) {
        @Serializable
        data class DTO(
            val id: Long,
            val enabled: Boolean,
            val recurringTimer: TimerFrequency.Recurring? = null,
            val singleTimer: TimerFrequency.Single? = null,
        )

        object Serializer : SerializerWithDTO<Timer, DTO>() {
            override val dtoSerializer: KSerializer<DTO> = DTO.serializer()

            override fun getDTO(value: Timer): DTO = DTO(
                id = value.id,
                enabled = value.enabled,
                recurringTimer = value.frequency as? TimerFrequency.Recurring,
                singleTimer = value.frequency as? TimerFrequency.Single,
            )

            override fun getValue(dto: DTO): Timer = Timer(
                id = dto.id,
                enabled = dto.enabled,
                frequency = (dto.singleTimer ?: dto.recurringTimer)
                    ?: throw SerializationException("Neither singleTimer nor recurringTimer defined"),
            )
        }
    }
}

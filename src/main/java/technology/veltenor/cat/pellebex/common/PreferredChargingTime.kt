/*
 * Models a preferred charging window whose start and end times are each either UTC or local, and
 * serializes it through a flat DTO. The nested Serializer plugs into SerializerWithDTO. On
 * encoding, getDTO splits each time into a UTC field and a local field. On decoding, getValue
 * rebuilds each time from whichever of its two fields is set.
 */
package technology.veltenor.cat.pellebex.common

import java.time.LocalTime
import java.time.OffsetTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import technology.veltenor.cat.pellebex.common.serializers.UTCTimeSerializer

/**
 * Naming the nested Serializer here makes every format encode this class through the DTO instead
 * of generated per-field code.
 */
@Serializable(with = PreferredChargingTime.Serializer::class)
data class PreferredChargingTime(
	val id: Long,
	val enabled: Boolean,
	val startTime: VehicleTime,
	val endTime: VehicleTime
) {
	// Wire form: each time is sent either as a UTC time or as a local time.
	@Serializable
	data class DTO(
		val id: Long,
		val enabled: Boolean,
		@SerialName("startTime")
		@Serializable(with = UTCTimeSerializer::class)
		val startTimeUtc: OffsetTime?,
		@Contextual
		val startTimeLocal: LocalTime?,
		@SerialName("endTime")
		@Serializable(with = UTCTimeSerializer::class)
		val endTimeUtc: OffsetTime?,
		@Contextual
		val endTimeLocal: LocalTime?
	)

	object Serializer: SerializerWithDTO<PreferredChargingTime, DTO>() {
		override val dtoSerializer: KSerializer<DTO> = DTO.serializer()

		/**
		 * Each safe cast yields null when the time is not of that kind, so a time's non-matching
		 * field stays null in the DTO.
		 */
		override fun getDTO(value: PreferredChargingTime): DTO = DTO(
			id = value.id,
			enabled = value.enabled,
			startTimeUtc = (value.startTime as? VehicleTime.UTC)?.offsetTime,
			startTimeLocal = (value.startTime as? VehicleTime.Local)?.localTime,
			endTimeUtc = (value.endTime as? VehicleTime.UTC)?.offsetTime,
			endTimeLocal = (value.endTime as? VehicleTime.Local)?.localTime
		)

		override fun getValue(dto: DTO): PreferredChargingTime {
			// The UTC field is checked first, so when both fields are set the local one is
			// ignored; decoding fails only when both are null.
			val start = dto.startTimeUtc?.toVehicleTime()
				?: dto.startTimeLocal?.toVehicleTime()
				?: throw SerializationException("Expected one and only one of [startTime] or [startTimeLocal]")
			val end = dto.endTimeUtc?.toVehicleTime()
				?: dto.endTimeLocal?.toVehicleTime()
				?: throw SerializationException("Expected one and only one of [endTime] or [endTimeLocal]")

			return PreferredChargingTime(
				id = dto.id,
				enabled = dto.enabled,
				startTime = start,
				endTime = end)
		}
	}
}

/*
 * OilLevelStatus is one serializable oil-level reading, with an optional time at which the car
 * captured it.
 */
package technology.veltenor.cat.pellebex.oilLevelStatus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import java.time.OffsetDateTime

/**
 * The JSON key "value" fills isOilLevelOK, and a missing timestamp falls back to null.
 */
@Serializable
data class OilLevelStatus(

    @SerialName(value = "value")
    val isOilLevelOK: Boolean?,

    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null

) : Captured

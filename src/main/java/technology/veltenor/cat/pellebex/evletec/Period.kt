package technology.veltenor.cat.pellebex.evletec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import technology.veltenor.cat.pellebex.common.serializers.DistanceMeasurementKmSerializer
import technology.veltenor.cat.utility.measurement.DistanceMeasurement

/**
 * One reporting period of the electric driving share. A period carries either its "data" or an
 * "error"; [PeriodSerializer] picks the subtype by which of the two keys is present.
 */
@Serializable(with = PeriodSerializer::class)
sealed class Period {
    abstract val type: Type

    /** The period's reference date as ISO yyyy-MM-dd, e.g. "2023-06-26". */
    abstract val displayDate: String

    @Serializable
    enum class Type {
        @SerialName("currentYear")
        CURRENT_YEAR,

        @SerialName("currentMonth")
        CURRENT_MONTH,

        @SerialName("currentWeek")
        CURRENT_WEEK,

        @SerialName("lastYear")
        LAST_YEAR,
    }

    @Serializable
    data class DataResult(
        override val type: Type,
        override val displayDate: String,
        val data: Data,
    ) : Period()

    @Serializable
    data class ErrorResult(
        override val type: Type,
        override val displayDate: String,
        val error: JsonElement,
    ) : Period()

    /** Electric share as delivered (e.g. 55 for 55%) and the distances behind it, in km. */
    @Serializable
    data class Data(
        val electricPercentage: Int,
        @SerialName("totalKm")
        @Serializable(with = DistanceMeasurementKmSerializer::class)
        val totalDistance: DistanceMeasurement,
        @SerialName("electricKm")
        @Serializable(with = DistanceMeasurementKmSerializer::class)
        val electricDistance: DistanceMeasurement,
    )
}

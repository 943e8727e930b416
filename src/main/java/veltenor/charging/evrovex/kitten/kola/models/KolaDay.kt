package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A day of the week of a Kola tariff slot; days are sent as "Mon".."Sun".
 */
@Serializable
data class KolaDay(
    val day: Day,
) {
    @Serializable
    enum class Day {
        @SerialName("Mon") MONDAY,
        @SerialName("Tue") TUESDAY,
        @SerialName("Wed") WEDNESDAY,
        @SerialName("Thu") THURSDAY,
        @SerialName("Fri") FRIDAY,
        @SerialName("Sat") SATURDAY,
        @SerialName("Sun") SUNDAY
    }
}

/*
 * Wraps one calendar month of a Kola season, where the month travels as a three-letter
 * abbreviation rather than as the enum name.
 */
package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A month of a Kola tariff season; months are sent as "Jan".."Dec".
 */
@Serializable
data class KolaMonth(
    val month: Month,
) {
    @Serializable
    enum class Month {
        /**
         * SerialName sets the wire value, so only "Jan" decodes here, and "JANUARY" fails.
         */
        @SerialName("Jan") JANUARY,
        @SerialName("Feb") FEBRUARY,
        @SerialName("Mar") MARCH,
        @SerialName("Apr") APRIL,
        @SerialName("May") MAY,
        @SerialName("Jun") JUNE,
        @SerialName("Jul") JULY,
        @SerialName("Aug") AUGUST,
        @SerialName("Sep") SEPTEMBER,
        @SerialName("Oct") OCTOBER,
        @SerialName("Nov") NOVEMBER,
        @SerialName("Dec") DECEMBER
    }
}

package technology.veltenor.cat.customerfeedback.model

import kotlinx.serialization.Serializable

/**
 * The market a feedback is meant for, with its ISO 3166-1 alpha-2 [countryCode]. Serialized by
 * constant name.
 */
@Serializable
enum class Market(val countryCode: String) {
    GERMANY("DE"),
    UNKNOWN(""),
    ;

    companion object {
        /** The market whose country code matches [code] (any case), else [UNKNOWN]. */
        fun fromCode(code: String?): Market =
            entries.firstOrNull { it != UNKNOWN && it.countryCode.equals(code, ignoreCase = true) } ?: UNKNOWN
    }
}

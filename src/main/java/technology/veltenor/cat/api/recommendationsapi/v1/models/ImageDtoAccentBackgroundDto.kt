/*
 * Names the accent background colors, each carried by its wire string, with reverse lookup by
 * string.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

/**
 * The accent background color.
 */
enum class ImageDtoAccentBackgroundDto(
    val value: String,
) {
    INFORMATIVE("INFORMATIVE"),
    ACTIVE("ACTIVE"),
    CAUTION("CAUTION"),
    SUCCESS("SUCCESS"),
    CRITICAL("CRITICAL"),
    NONE("NONE");
    companion object {
        private val mapping = entries.associateBy { it.value }
        /**
         * Exact, case-sensitive match only; unknown text gives null.
         */
        fun fromValue(value: String) = mapping[value]
    }
}

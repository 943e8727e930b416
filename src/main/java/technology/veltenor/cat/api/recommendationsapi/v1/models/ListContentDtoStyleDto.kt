/*
 * Maps each list style to its wire string, which both the entry annotations and the companion's
 * reverse lookup use.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName

/**
 * Whether to use bullet points or numbers.
 */
public enum class ListContentDtoStyleDto(
    public val `value`: String,
) {
    @SerialName(value = "bullet")
    BULLET("bullet"),

    @SerialName(value = "numbered")
    NUMBERED("numbered"),
    ;

    public companion object {
        private val mapping: Map<String,ListContentDtoStyleDto> = entries.associateBy { it.value }
        /**
         * Case-sensitive exact match: "bullet" gives BULLET, but "Bullet" or any unknown string
         * gives null.
         */
        public fun fromValue(`value`: String): ListContentDtoStyleDto? = mapping[value]
    }
}

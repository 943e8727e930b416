/*
 * Names the two image types, each carried by its wire string.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

/**
 * The type of an image DTO.
 */
enum class ImageDtoTypeDto(
    val value: String,
) {
    ICON("ICON"),
    ILLUSTRATION("ILLUSTRATION");
    companion object {
        private val mapping = entries.associateBy { it.value }
        /**
         * Returns null for any unmatched string.
         */
        fun fromValue(value: String) = mapping[value]
    }
}

package technology.veltenor.cat.api.recommendationsapi.v1.models

/**
 * Price unit type - defines the period for which the price is valid
 */
public enum class PriceUnitDtoTypeDto(
    /**
     * Price unit type - defines the period for which the price is valid
     */
    public val `value`: String,
) {
    LIFETIME("LIFETIME"),
    YEAR("YEAR"),
    MONTH("MONTH"),
    DAY("DAY"),
    MONTHLY("MONTHLY");

    public companion object {
        private val mapping: Map<String, PriceUnitDtoTypeDto> = entries
            .associateBy(PriceUnitDtoTypeDto::value)

        /**
         * Exact, case-sensitive lookup on the wire string; unknown values such as "month" return
         * null rather than throwing.
         */
        public fun fromValue(`value`: String): PriceUnitDtoTypeDto? = mapping[value]
    }
}

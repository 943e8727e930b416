package technology.veltenor.cat.navigation.search.model

/**
 * One part of a search result's address or name, e.g. its city or street.
 */
data class SearchToken(
    val type: Type,
    val value: String,
) {
    /** Which part the token is; UNRECOGNIZED for a kind this build does not know. */
    enum class Type {
        UNSPECIFIED,
        NAME,
        NUMBER,
        CITY,
        STREET,
        POSTCODE,
        PART,
        HOUSE_NUMBER,
        COUNTRY,
        CATEGORY,
        STATE,
        NAME_INTERSECTION,
        PREFIX_ABBREVIATION,
        SUFFIX_ABBREVIATION,
        UNRECOGNIZED,
    }
}

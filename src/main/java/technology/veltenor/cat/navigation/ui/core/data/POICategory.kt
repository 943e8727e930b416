package technology.veltenor.cat.navigation.ui.core.data

/**
 * Logical parking categories of a POI's category string, as the POI details subtitle names them.
 * The wire strings are nowhere in the tree: each entry's value is its own name.
 */
enum class POICategory(val value: String) {
    PARKING_COVERED("PARKING_COVERED"),
    PARKING_UNDERGROUND("PARKING_UNDERGROUND"),
    PARKING_NOT_COVERED("PARKING_NOT_COVERED"),
    PARKING_OFF_STREET("PARKING_OFF_STREET"),
    PARKING_PARTIALLY_COVERED("PARKING_PARTIALLY_COVERED"),
    PARKING_MULTISTORY("PARKING_MULTISTORY"),
    PARKING_MULTISTORY_OPENTOP("PARKING_MULTISTORY_OPENTOP"),
    PARKING_MECHANICAL("PARKING_MECHANICAL");

    companion object {
        /** The entry whose value is [value], or null for any other category. */
        fun fromValue(value: String?): POICategory? = entries.firstOrNull { it.value == value }
    }
}

package technology.veltenor.cat.navigation.search.model

/**
 * What kind of place a search result is.
 */
enum class SearchEntryType {
    UNKNOWN,
    POI,
    ADDRESS,
    CITY_CENTER,
    OFFROAD_LOCATION,
    NAV_TOUR,
    INTERSECTION,
    CITY_PART,
    PRESSROUTE,
    EXTENDED_ZIPCODE,
}

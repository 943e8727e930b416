package technology.veltenor.cat.navigation.ui.core.search

/**
 * The category a search result is shown under, which picks its icon and map marker.
 */
enum class SearchResultCategory {
    CHARGING_STATION,
    FUEL_STATION,
    RESTAURANT,
    PARKING_GARAGE,
    PARKING_LOT,
    CAR_WASH,
    DEALER,
    ANY_LOCATION,
}

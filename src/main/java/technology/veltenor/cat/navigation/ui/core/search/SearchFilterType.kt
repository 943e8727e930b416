package technology.veltenor.cat.navigation.ui.core.search

import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * The kinds of search filter chips: POI categories, and the charging options that refine a
 * charging-station search.
 */
@InternalApi
enum class SearchFilterType {
    PARKING,
    SERVICE,
    CHARGING_STATION,
    GAS_STATION,
    DEALER,
    CAR_WASH,
    CHARGING_STATION_AVAILABLE_NOW,
    CHARGING_STATION_FAST_CHARGING,
    CHARGING_STATION_SERVICE_MEMBERSHIP,
    CHARGING_STATION_SELECTED_PARTNERS
}

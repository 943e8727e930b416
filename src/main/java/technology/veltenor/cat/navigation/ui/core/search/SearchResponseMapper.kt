/*
 * Turns one search result into a list row, or null when the result has no name or no address. The
 * category comes from a chain of type checks where the first match wins. Distance is formatted
 * from an optional origin point. Annotations are built by the shared annotation builder, using a
 * snapshot of the vehicle list and the user locale at the moment of each call. The mapper holds no
 * state between calls other than its injected formatters and providers.
 */
package technology.veltenor.cat.navigation.ui.core.search

import java.time.LocalDateTime
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.search.utils.getName
import technology.veltenor.cat.navigation.search.utils.isCarWash
import technology.veltenor.cat.navigation.search.utils.isChargingStation
import technology.veltenor.cat.navigation.search.utils.isDealer
import technology.veltenor.cat.navigation.search.utils.isGasStation
import technology.veltenor.cat.navigation.search.utils.isParking
import technology.veltenor.cat.navigation.search.utils.isParkingGarage
import technology.veltenor.cat.navigation.search.utils.isServiceArea
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsStrings
import technology.veltenor.cat.navigation.ui.core.utils.LocationUtils
import technology.veltenor.cat.navigation.ui.core.utils.getAddress
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter

internal class SearchResponseMapper(
    private val distanceFormatter: DistanceFormatter,
    private val chargingPowerFormatter: ChargingPowerFormatter,
    private val priceFormatter: PriceFormatter,
    private val getCurrentLocalDateTime: () -> LocalDateTime,
    private val vehiclesFlow: StateFlow<List<Vehicle>>,
    private val poiDetailsStrings: PoiDetailsStrings,
    private val getUserLocale: () -> Locale,
) {
    /**
     * Returns null unless both the name and the localized address are non-empty, so callers must
     * drop null rows; for example, a result with a name but a blank address yields no item.
     */
    fun map(
        result: SearchResponse.Result,
        poi: Poi.Brief?,
        distanceFrom: Coordinate?,
    ): SearchResultItem? {
        val title = result.getName()
        // The locale is read on every call, so a locale change affects later mappings without
        // rebuilding the mapper.
        val subtitle = result.getAddress(locale = getUserLocale())
        if (title.isNotEmpty() && subtitle.isNotEmpty()) {
            val category = result.toSearchResultCategory()

            // Without an origin, or when the formatter returns null for the metre value, the row
            // shows an empty distance string rather than failing.
            val distance =
                if (distanceFrom != null) {
                    val distanceMeters =
                        LocationUtils.distanceBetween(
                            coordinate1 = distanceFrom,
                            coordinate2 = result.coordinate.toDomainCoordinate(),
                        )
                    distanceFormatter.formatDistance(meters = distanceMeters) ?: ""
                } else {
                    ""
                }

            // vehiclesFlow.value is read once here, so the item keeps the fuel annotation of the
            // vehicles present at mapping time and does not update if the flow changes later.
            val annotations =
                createUIAnnotations(
                    result = result,
                    poi = poi,
                    chargingPowerFormatter = chargingPowerFormatter,
                    priceFormatter = priceFormatter,
                    getCurrentLocalDateTime = getCurrentLocalDateTime,
                    vehicleList = vehiclesFlow.value,
                    poiDetailsStrings = poiDetailsStrings,
                    getUserLocale = getUserLocale,
                )

            // isSelected and canSendToCar are left at their defaults of false and true.
            return SearchResultItem(
                category = category,
                title = title,
                subtitle = subtitle,
                distance = distance,
                annotations = annotations,
                poiDetails = poi,
                fullResult = result,
            )
        } else {
            return null
        }
    }
}

/**
 * Order matters because the first matching check decides the category: a result that is both a
 * charging station and a gas station becomes CHARGING_STATION, and the garage check runs before
 * the general parking check so a garage is not filed as PARKING_LOT. Service areas map to
 * RESTAURANT, and anything unmatched falls back to ANY_LOCATION.
 */
private fun SearchResponse.Result.toSearchResultCategory(): SearchResultCategory =
    when {
        isChargingStation() -> SearchResultCategory.CHARGING_STATION
        isGasStation() -> SearchResultCategory.FUEL_STATION
        isServiceArea() -> SearchResultCategory.RESTAURANT
        isParkingGarage() -> SearchResultCategory.PARKING_GARAGE
        isParking() -> SearchResultCategory.PARKING_LOT
        isCarWash() -> SearchResultCategory.CAR_WASH
        isDealer() -> SearchResultCategory.DEALER
        else -> SearchResultCategory.ANY_LOCATION
    }

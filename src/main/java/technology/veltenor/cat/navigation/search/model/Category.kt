package technology.veltenor.cat.navigation.search.model

/**
 * Sealed Classes to encapsulate OEM specific POI categories.
 */
sealed class Category(val id: Int) {
    /**
     * POI Category for car services. Provides a oem specific category id for the car service.
     */
    data class CarService(val oem: SearchOem) : Category(
        id = when (oem) {
            /**
             * Audi and Cupra have their own car service ids, and every other OEM falls back to
             * 104.
             */
            SearchOem.Audi -> 16
            SearchOem.Cupra -> 3750
            else -> 104
        },
    )
    /**
     * POI Category for car wash locations.
     */
    data object CarWash : Category(
        id = 178
    )

    /**
     * POI Category for charging stations. Provides an oem specific category id for the charging station.
     */
    data class ChargingStation(val oem: SearchOem) : Category(
        id = when (oem) {
            // Only Audi differs for charging stations, and all other OEMs share 3708.
            SearchOem.Audi -> 313
            else -> 3708
        },
    )
    /**
     * POI Category for car dealers. Provides an oem specific category id for the dealer.
     */
    data class Dealer(val oem: SearchOem) : Category(
        id = when (oem) {
            // Audi and Cupra have their own dealer ids, and the rest use 3753.
            SearchOem.Audi -> 3290
            SearchOem.Cupra -> 3749
            else -> 3753
        },
    )
    /**
     * POI Category for gas stations.
     */
    data object GasStation : Category(
        id = 73
    )
    /**
     * POI Category for parking areas.
     */
    data object Parking : Category(
        id = 56
    )
    /**
     * POI Category for parking garages.
     */
    data object ParkingGarage : Category(
        id = 54
    )
    /**
     * POI Category for service areas.
     */
    data object ServiceArea : Category(
        id = 559
    )
}

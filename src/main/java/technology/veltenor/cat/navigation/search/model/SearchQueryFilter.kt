/*
 * Defines the closed set of filters a SearchQuery carries in its filters list; being sealed, a
 * when over it can be exhaustive, and each filter is Serializable so the enclosing query can
 * serialize.
 */
package technology.veltenor.cat.navigation.search.model

sealed class SearchQueryFilter : java.io.Serializable {
    data object CarWash : SearchQueryFilter()
    data object ChargingAC : SearchQueryFilter()
    data object ChargingAvailableNow : SearchQueryFilter()
    data object ChargingBrandChargingService : SearchQueryFilter()
    data object ChargingFastCharging : SearchQueryFilter()
    data object ChargingHighPowerLvl2 : SearchQueryFilter()
    data object ChargingHighPowerLvl3 : SearchQueryFilter()
    data object ChargingLanveZo : SearchQueryFilter()
    /**
     * The only filter that carries data, and its equality compares the ids list in order.
     */
    data class ChargingPreferredList(val ids: List<String>) : SearchQueryFilter()
    data object ChargingSelectedPartners : SearchQueryFilter()
    data object ChargingStation : SearchQueryFilter()
    data object Dealer : SearchQueryFilter()
    data object GasStation : SearchQueryFilter()
    data object Parking : SearchQueryFilter()
    data object Service : SearchQueryFilter()
}

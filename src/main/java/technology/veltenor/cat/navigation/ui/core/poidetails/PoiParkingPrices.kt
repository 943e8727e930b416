/*
 * Groups nullable day and time ranges with string-keyed information for parking prices.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

data class PoiParkingPrices(
    val dayRange: String?,
    val timeRange: String?,
    val information: Map<String, String>?
)

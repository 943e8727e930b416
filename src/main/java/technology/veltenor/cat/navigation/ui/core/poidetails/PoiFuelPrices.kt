/*
 * Maps grade display names to formatted prices, with an optional last-updated label.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

data class PoiFuelPrices(
    val entries: Map<String, String>,
    val lastUpdated: String?,
)

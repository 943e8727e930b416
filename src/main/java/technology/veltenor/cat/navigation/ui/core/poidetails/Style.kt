package technology.veltenor.cat.navigation.ui.core.poidetails

/**
 * How much the POI details show: a simple or the full layout.
 */
enum class Style {
    SIMPLE,
    FULL,
}

package technology.veltenor.cat.navigation.ui.core.search

/**
 * How much of a POI marker is drawn on the map, from least to most; the declaration order is the
 * order the levels compare in.
 */
enum class PoiDetailLevel {
    MINIMAL,
    ICON,
    BRIEF,
    INTERMEDIATE,
    DETAILED,
    FULL;

    companion object
}

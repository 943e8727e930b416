package technology.veltenor.cat.navigation.ui.core.map

/**
 * Whether the map offers searching in the visible area, and whether that search is running.
 */
enum class SearchInAreaState {
    HIDE,
    SHOW,
    VISIBLE,
    LOADING,
}

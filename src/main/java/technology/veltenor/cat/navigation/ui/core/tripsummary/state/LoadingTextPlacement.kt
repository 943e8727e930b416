package technology.veltenor.cat.navigation.ui.core.tripsummary.state

/**
 * Where the loading spinner shows its loading text.
 */
enum class LoadingTextPlacement {
    BOTTOM,
}

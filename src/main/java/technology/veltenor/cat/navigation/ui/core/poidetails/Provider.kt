package technology.veltenor.cat.navigation.ui.core.poidetails

/**
 * The charging provider whose brand a charging POI shows; DEFAULT for any other data source.
 */
enum class Provider {
    ELLI,
    BNP,
    DEFAULT,
}

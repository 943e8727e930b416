package technology.veltenor.cat.navigation.ui.core.configuration

/**
 * The vehicle brand the navigation feature is configured for; it picks the search OEM and map
 * styling.
 */
enum class Brand {
    VW,
    AUDI,
    PORSCHE,
    CUPRA,
    SEAT,
    VELTENOR,
}

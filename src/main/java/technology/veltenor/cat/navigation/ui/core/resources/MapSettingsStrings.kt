package technology.veltenor.cat.navigation.ui.core.resources

/**
 * Collection of all strings used in the map settings view.
 */
interface MapSettingsStrings {

    /**
     * The map settings title.
     */
    val mapSettingsTitle: String get() = "MapSettings.mapSettingsTitle"

    /**
     * The map settings header.
     */
    val mapSettingsHeader: String? get() = "MapSettings.mapSettingsHeader"

    /**
     * Show map as satellite.
     */
    val mapSettingsShowMapAsSatellite: String get() = "MapSettings.mapSettingsShowMapAsSatellite"

    /**
     * Show traffic.
     */
    val mapSettingsShowTraffic: String get() = "MapSettings.mapSettingsShowTraffic"

    /**
     * Kept empty so extension members can be declared on MapSettingsStrings.Companion.
     * getMapSettingsHeader may return null, so callers must handle a missing header.
     */
    companion object
}

package technology.veltenor.cat.navigation.ui.core.resources

/**
 * Collection of all strings used in the map settings view.
 */
interface MapSettingsStrings {

    /**
     * The map settings title.
     */
    fun getMapSettingsTitle(): String = "MapSettings.mapSettingsTitle"

    /**
     * The map settings header.
     */
    fun getMapSettingsHeader(): String? = "MapSettings.mapSettingsHeader"

    /**
     * Show map as satellite.
     */
    fun getMapSettingsShowMapAsSatellite(): String = "MapSettings.mapSettingsShowMapAsSatellite"

    /**
     * Show traffic.
     */
    fun getMapSettingsShowTraffic(): String = "MapSettings.mapSettingsShowTraffic"

    /**
     * Kept empty so extension members can be declared on MapSettingsStrings.Companion.
     * getMapSettingsHeader may return null, so callers must handle a missing header.
     */
    companion object
}

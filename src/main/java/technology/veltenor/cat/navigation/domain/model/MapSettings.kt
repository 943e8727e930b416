/*
 * Immutable pair of map display toggles, for traffic and satellite view.
 */
package technology.veltenor.cat.navigation.domain.model

data class MapSettings(
    val showTraffic: Boolean,
    val showMapAsSatelliteView: Boolean,
) {
    companion object {
        /**
         * Both toggles start off.
         */
        val DEFAULT = MapSettings(
            showTraffic = false,
            showMapAsSatelliteView = false,
        )
    }
}

/*
 * Fixed English texts for the MapSettingsStrings interface, each a getter returning a literal.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import technology.veltenor.cat.navigation.domain.TestOnlyApi
import technology.veltenor.cat.navigation.ui.core.resources.MapSettingsStrings

@TestOnlyApi
object DemoMapSettingsStrings : MapSettingsStrings {
    override val mapSettingsTitle: String get() = "Map Settings"
    override val mapSettingsShowMapAsSatellite: String get() = "Show map as satellite"
    override val mapSettingsShowTraffic: String get() = "Show traffic on map"
    /**
     * The interface types this as nullable, but the demo always returns a value, so a missing
     * header is never shown with it.
     */
    override val mapSettingsHeader: String? get() = "Card details"
}

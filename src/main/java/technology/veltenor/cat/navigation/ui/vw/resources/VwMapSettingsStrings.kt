/*
 * Provides the map settings texts for test use, passing each non-null text through a getter to
 * DemoMapSettingsStrings.
 */
package technology.veltenor.cat.navigation.ui.vw.resources

import technology.veltenor.cat.navigation.domain.TestOnlyApi
import technology.veltenor.cat.navigation.ui.core.fakes.DemoMapSettingsStrings
import technology.veltenor.cat.navigation.ui.core.resources.MapSettingsStrings

// No header; all other texts are read from the demo strings on each access.
@TestOnlyApi
internal object VwMapSettingsStrings : MapSettingsStrings {

    /**
     * Every text getter below reads through this one reference, so pointing it at another
     * MapSettingsStrings source changes all three texts together.
     */
    private val demoStrings = DemoMapSettingsStrings

    override val mapSettingsHeader: String?
        get() = null

    override val mapSettingsTitle: String
        get() = demoStrings.mapSettingsTitle

    override val mapSettingsShowTraffic: String
        get() = demoStrings.mapSettingsShowTraffic

    override val mapSettingsShowMapAsSatellite: String
        get() = demoStrings.mapSettingsShowMapAsSatellite
}

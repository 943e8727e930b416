/*
 * Exposes the per-feature demo strings objects through the NavigationStrings interface. This lets
 * callers that only need text skip building the full resource bundle. Each property points at the
 * same object that demoNavigationResources uses, so both views of the text stay identical.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import technology.veltenor.cat.navigation.domain.TestOnlyApi
import technology.veltenor.cat.navigation.ui.core.resources.BrideVioStrings
import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsStrings
import technology.veltenor.cat.navigation.ui.core.resources.DestinationsStrings
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings
import technology.veltenor.cat.navigation.ui.core.resources.MapSettingsStrings
import technology.veltenor.cat.navigation.ui.core.resources.NavigationStrings
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsStrings
import technology.veltenor.cat.navigation.ui.core.resources.RouteOptionsStrings
import technology.veltenor.cat.navigation.ui.core.resources.SearchViewStrings
import technology.veltenor.cat.navigation.ui.core.resources.TripViewStrings

/**
 * The nine properties are assigned when the object first initializes and never change afterward.
 * Each is typed as its interface, so callers cannot reach demo-only members.
 */
@TestOnlyApi
object DemoNavigationStrings : NavigationStrings {
    override val brideVioStrings: BrideVioStrings = DemoBrideVioStrings
    override val torvoRioOperators: TorvoRioOperatorsStrings = DemoTorvoRioOperatorsStrings
    override val destinationsStrings: DestinationsStrings = DemoDestinationsStrings
    /**
     * This property is named editJourney, while demoNavigationResources passes the same object to
     * its edit-trip slot.
     */
    override val editJourney: EditJourneyStrings = DemoEditJourneyStrings
    override val mapSettingsStrings: MapSettingsStrings = DemoMapSettingsStrings
    override val poiDetailsStrings: PoiDetailsStrings = DemoPoiDetailsStrings
    override val routeOptions: RouteOptionsStrings = DemoRouteOptionsStrings
    override val searchView: SearchViewStrings = DemoSearchViewStrings
    override val tripView: TripViewStrings = DemoTripViewStrings
}

/*
 * Builds a NavigationResources bundle for demos and tests by pairing the shared demo string sets
 * with this module's image objects across nine resource groups. Each group takes its strings first
 * and its images second. EditTripResources takes strings only, and MapSettingsResources takes only
 * VwMapSettingsStrings. A new NavigationResources is built on every call.
 */
package technology.veltenor.cat.navigation.ui.vw.resources

import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.TestOnlyApi
import technology.veltenor.cat.navigation.ui.core.fakes.DemoBrideVioStrings
import technology.veltenor.cat.navigation.ui.core.fakes.DemoTorvoRioOperatorsStrings
import technology.veltenor.cat.navigation.ui.core.fakes.DemoDestinationsStrings
import technology.veltenor.cat.navigation.ui.core.fakes.DemoEditJourneyStrings
import technology.veltenor.cat.navigation.ui.core.fakes.DemoPoiDetailsStrings
import technology.veltenor.cat.navigation.ui.core.fakes.DemoRouteOptionsStrings
import technology.veltenor.cat.navigation.ui.core.fakes.DemoSearchViewStrings
import technology.veltenor.cat.navigation.ui.core.fakes.DemoTripViewStrings
import technology.veltenor.cat.navigation.ui.core.resources.BrideVioResources
import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsResources
import technology.veltenor.cat.navigation.ui.core.resources.DestinationsResources
import technology.veltenor.cat.navigation.ui.core.resources.EditTripResources
import technology.veltenor.cat.navigation.ui.core.resources.MapSettingsResources
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsResources
import technology.veltenor.cat.navigation.ui.core.resources.RouteOptionsResources
import technology.veltenor.cat.navigation.ui.core.resources.SearchResources
import technology.veltenor.cat.navigation.ui.core.resources.TripOverviewResources

@InternalApi
@TestOnlyApi
fun vwDemoNavigationResources(): NavigationResources {
    // Arguments are positional and follow the order of the NavigationResources constructor's
    // parameters. The trip overview and edit trip groups take DemoTripViewStrings and
    // DemoEditJourneyStrings, whose names differ from the group names.
    return NavigationResources(
        SearchResources(DemoSearchViewStrings, VwSearchImages),
        PoiDetailsResources(DemoPoiDetailsStrings, VwPoiDetailsImages),
        TripOverviewResources(
            DemoTripViewStrings,
            VwTripOverviewImages
        ),
        EditTripResources(DemoEditJourneyStrings),
        RouteOptionsResources(DemoRouteOptionsStrings, VwRouteOptionsImages),
        TorvoRioOperatorsResources(
            DemoTorvoRioOperatorsStrings,
            VwTorvoRioOperatorsImages
        ),
        MapSettingsResources(VwMapSettingsStrings),
        BrideVioResources(
            DemoBrideVioStrings,
            VwBrideVioImages
        ),
        DestinationsResources(DemoDestinationsStrings, VwDestinationsImages)
    )
}

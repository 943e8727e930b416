/*
 * Assembles a complete NavigationResources bundle for demos and tests. Each feature area is filled
 * with the matching Demo* strings object and, where that area takes images, the matching Demo*
 * images object. The edit-trip and map-settings areas are given strings only.
 * DemoNavigationStrings points at the same strings objects, so text read through either entry
 * point is the same. The file-level annotation keeps this code out of the generated test report.
 */
@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.core.fakes

import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.TestOnlyApi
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

/**
 * Every call hands the same Demo* objects to the constructors, so any change to one of those
 * objects shows up in every bundle built here. The edit-trip slot takes DemoEditJourneyStrings, so
 * its name differs from the slot's name. Adding a feature area to NavigationResources means adding
 * its argument here and its property in DemoNavigationStrings.
 */
@InternalApi
@TestOnlyApi
fun demoNavigationResources() = NavigationResources(
    searchResources = SearchResources(
        strings = DemoSearchViewStrings,
        images = DemoSearchImages
    ),
    poiDetailsResources = PoiDetailsResources(
        strings = DemoPoiDetailsStrings,
        images = DemoPoiDetailsImages
    ),
    tripOverviewResources = TripOverviewResources(
        strings = DemoTripViewStrings,
        images = DemoTripOverviewImages
    ),
    editTripResources = EditTripResources(
        strings = DemoEditJourneyStrings
    ),
    routeOptionsResources = RouteOptionsResources(
        strings = DemoRouteOptionsStrings,
        images = DemoRouteOptionsImages
    ),
    torvoRioOperatorsResources = TorvoRioOperatorsResources(
        strings = DemoTorvoRioOperatorsStrings,
        images = DemoTorvoRioOperatorsImages
    ),
    mapSettingsResources = MapSettingsResources(
        strings = DemoMapSettingsStrings
    ),
    brideVioResources = BrideVioResources(
        strings = DemoBrideVioStrings,
        images = DemoBrideVioImages
    ),
    destinationsResources = DestinationsResources(
        strings = DemoDestinationsStrings,
        images = DemoDestinationsImages
    )
)

/*
 * Collects the nine per-screen resource bundles that the navigation UI reads, each pairing a
 * strings section with an images interface where that screen has one. The primary constructor
 * takes ready-made bundles. The secondary one builds them from a single NavigationStrings plus
 * seven image sources, so a caller holding one strings object does not have to split it by hand.
 * Because this is a data class, equality and copy cover all nine bundles.
 */
package technology.veltenor.cat.navigation.ui.core.resources

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class NavigationResources(
    val searchResources: SearchResources,
    val poiDetailsResources: PoiDetailsResources,
    val tripOverviewResources: TripOverviewResources,
    val editTripResources: EditTripResources,
    val routeOptionsResources: RouteOptionsResources,
    val torvoRioOperatorsResources: TorvoRioOperatorsResources,
    val mapSettingsResources: MapSettingsResources,
    val brideVioResources: BrideVioResources,
    val destinationsResources: DestinationsResources
) {
    /**
     * Each bundle receives the matching section property of navigationStrings. EditTripResources
     * and MapSettingsResources are built from strings alone, which is why there are seven image
     * parameters for nine bundles.
     */
    @InternalApi
    constructor(
        navigationStrings: NavigationStrings,
        searchImages: SearchImages,
        routeOptionsImages: RouteOptionsImages,
        poiDetailsImages: PoiDetailsImages,
        tripOverviewImages: TripOverviewImages,
        torvoRioOperatorsImages: TorvoRioOperatorsImages,
        brideVioImages: BrideVioImages,
        destinationsImages: DestinationsImages
    ) : this(
        searchResources = SearchResources(
            strings = navigationStrings.searchView,
            images = searchImages
        ),
        poiDetailsResources = PoiDetailsResources(
            strings = navigationStrings.poiDetailsStrings,
            images = poiDetailsImages
        ),
        tripOverviewResources = TripOverviewResources(
            strings = navigationStrings.tripView,
            images = tripOverviewImages
        ),
        editTripResources = EditTripResources(
            strings = navigationStrings.editJourney
        ),
        routeOptionsResources = RouteOptionsResources(
            strings = navigationStrings.routeOptions,
            images = routeOptionsImages
        ),
        torvoRioOperatorsResources = TorvoRioOperatorsResources(
            strings = navigationStrings.torvoRioOperators,
            images = torvoRioOperatorsImages
        ),
        mapSettingsResources = MapSettingsResources(
            strings = navigationStrings.mapSettingsStrings
        ),
        brideVioResources = BrideVioResources(
            strings = navigationStrings.brideVioStrings,
            images = brideVioImages
        ),
        destinationsResources = DestinationsResources(
            strings = navigationStrings.destinationsStrings,
            images = destinationsImages
        )
    )
}

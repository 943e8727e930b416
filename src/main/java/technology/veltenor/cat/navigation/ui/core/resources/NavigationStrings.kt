/*
 * Groups the string sets for the navigation screens under one interface; each property defaults to
 * an anonymous implementation of its own interface, so an implementer overrides only the groups it
 * changes.
 */
package technology.veltenor.cat.navigation.ui.core.resources

interface NavigationStrings {
    /**
     * A default getter builds a new object on every read, so two reads never return the same
     * instance.
     */
    val tripView: TripViewStrings
        get() = object : TripViewStrings {}
    val destinationsStrings: DestinationsStrings
        get() = object : DestinationsStrings {}
    val editJourney: EditJourneyStrings
        get() = object : EditJourneyStrings {}
    val mapSettingsStrings: MapSettingsStrings
        get() = object : MapSettingsStrings {}
    val searchView: SearchViewStrings
        get() = object : SearchViewStrings {}
    val routeOptions: RouteOptionsStrings
        get() = object : RouteOptionsStrings {}

    val torvoRioOperators: TorvoRioOperatorsStrings
        get() = object : TorvoRioOperatorsStrings {}

    val poiDetailsStrings: PoiDetailsStrings
        get() = object : PoiDetailsStrings {}

    val brideVioStrings: BrideVioStrings
        get() = object : BrideVioStrings {}
}

/*
 * Supplies fixed English text for the search view strings declared by SearchViewStrings. Each
 * property is a getter with no backing field that returns a literal, and the object keeps no
 * state. Some values contain a %s slot that the caller must fill by formatting before display.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import technology.veltenor.cat.navigation.domain.TestOnlyApi
import technology.veltenor.cat.navigation.ui.core.resources.SearchViewStrings

@TestOnlyApi
object DemoSearchViewStrings : SearchViewStrings {
    override val cancel: String get() = "Cancel"

    /**
     * These two values need one argument. For example, String.format of "until %s" with "18:00"
     * gives "until 18:00".
     */
    override val at: String get() = "at %s"
    override val until: String get() = "until %s"

    /**
     * These are the opening-state labels "Open", "Closing" and "Closed". twentyFourHours below
     * covers places that are always open.
     */
    override val open: String get() = "Open"
    override val closing: String get() = "Closing"
    override val closed: String get() = "Closed"

    override val twentyFourHours: String get() = "24 hours"

    /**
     * These four labels go with charging search results, for example availability and fast
     * charging.
     */
    override val nowAvailable: String get() = "Available Now"
    override val fastCharge: String get() = "Fast Charging"
    override val elli: String get() = "Elli Membership"
    override val selectedPartners: String get() = "Selected Partners"

    /**
     * Each shortcut has two values: a plain label, and an "Add" form used when no location is set
     * yet.
     */
    override val homeShortcut: String get() = "Home"
    override val addHomeShortcut: String get() = "Add Home"
    override val workShortcut: String get() = "Work"
    override val addWorkShortcut: String get() = "Add Work"

    /**
     * Each search field mode has its own placeholder text: normal search, start location,
     * stopover, home and work.
     */
    override val normalSearchLocationPlaceholder: String get() = "Search & favorites"
    override val startSearchLocationPlaceholder: String get() = "Search Start Location"
    override val stopoverSearchLocationPlaceholder: String get() = "Search Stopover"
    override val homeSearchLocationPlaceholder: String get() = "Search Home"
    override val workSearchLocationPlaceholder: String get() = "Search Work"

    override val searchingResults: String get() = "Searching for results"
    override val noResultsTitle: String get() = "No results found"
    override val noResultsSubtitle: String get() = "Try searching for something else or in a different area"

    /**
     * These four values cover the operator filter view: its title, the reset and unselect-all
     * buttons, and its search bar hint.
     */
    override val cpoFilterViewTitle: String get() = "Choose Operators"
    override val cpoFilterViewResetButton: String get() = "Reset"
    override val cpoFilterViewUnselectAllButton: String get() = "Unselect All"
    override val cpoFilterViewSearchBarPlaceholder: String get() = "Search Operator"

    /**
     * These are the category filter labels. carWash has no "Filter" suffix in its name, unlike the
     * others.
     */
    override val gasFilter: String get() = "Gas"
    override val dealersFilter: String get() = "Dealers"
    override val parkingFilter: String get() = "Parking"
    override val chargingFilter: String get() = "Charger"
    override val carWash: String get() = "Car Wash"
    override val serviceAreaFilter: String get() = "Service"

    /**
     * This button text offers to repeat the search over the area currently shown on the map.
     */
    override val areaSearchButtonText: String get() = "Search in this area"
    override val seeSearchedLocationsOnMap: String get() = "See locations on map"
}

/*
 * Declares the labels and placeholders of the search view, one read-only property each. Each
 * default getter returns a key made of the prefix SearchView, a dot and the property name, for
 * example SearchView.gasFilter for gasFilter. Implementations override the properties they can
 * translate, and any property not overridden keeps returning its key. No state is shared between
 * properties, and they may be read in any order.
 */
package technology.veltenor.cat.navigation.ui.core.resources

interface SearchViewStrings {
    /**
     * This cancel returns SearchView.cancel, a key distinct from RouteOptions.cancel and
     * TripView.cancel, so each screen's cancel label can differ. The three interfaces can still be
     * implemented separately despite the shared property name.
     */
    val cancel: String get() = "SearchView.cancel"
    val open: String get() = "SearchView.open"
    val closed: String get() = "SearchView.closed"
    val closing: String get() = "SearchView.closing"
    val at: String get() = "SearchView.at"
    val until: String get() = "SearchView.until"
    val gasFilter: String get() = "SearchView.gasFilter"
    val parkingFilter: String get() = "SearchView.parkingFilter"
    val chargingFilter: String get() = "SearchView.chargingFilter"
    val elli: String get() = "SearchView.elli"
    val fastCharge: String get() = "SearchView.fastCharge"
    val serviceAreaFilter: String get() = "SearchView.serviceAreaFilter"
    val dealersFilter: String get() = "SearchView.dealersFilter"
    val carWash: String get() = "SearchView.carWash"
    /**
     * The key follows the property name rather than the displayed text, so twentyFourHours yields
     * SearchView.twentyFourHours. An override supplies the actual label.
     */
    val twentyFourHours: String get() = "SearchView.twentyFourHours"
    val seeSearchedLocationsOnMap: String get() = "SearchView.seeSearchedLocationsOnMap"
    val addHomeShortcut: String get() = "SearchView.addHomeShortcut"
    val addWorkShortcut: String get() = "SearchView.addWorkShortcut"
    val startSearchLocationPlaceholder: String get() = "SearchView.startSearchLocationPlaceholder"
    val stopoverSearchLocationPlaceholder: String get() = "SearchView.stopoverSearchLocationPlaceholder"
    val homeSearchLocationPlaceholder: String get() = "SearchView.homeSearchLocationPlaceholder"
    val workSearchLocationPlaceholder: String get() = "SearchView.workSearchLocationPlaceholder"
    val normalSearchLocationPlaceholder: String get() = "SearchView.normalSearchLocationPlaceholder"
    val cpoFilterViewTitle: String get() = "SearchView.cpoFilterViewTitle"
    val cpoFilterViewResetButton: String get() = "SearchView.cpoFilterViewResetButton"
    val cpoFilterViewUnselectAllButton: String get() = "SearchView.cpoFilterViewUnselectAllButton"
    val cpoFilterViewSearchBarPlaceholder: String get() = "SearchView.cpoFilterViewSearchBarPlaceholder"
    val nowAvailable: String get() = "SearchView.nowAvailable"
    val selectedPartners: String get() = "SearchView.selectedPartners"
    val homeShortcut: String get() = "SearchView.homeShortcut"
    val workShortcut: String get() = "SearchView.workShortcut"
    val searchingResults: String get() = "SearchView.searchingResults"
    val areaSearchButtonText: String get() = "SearchView.areaSearchButtonText"
    val noResultsTitle: String get() = "SearchView.noResultsTitle"
    val noResultsSubtitle: String get() = "SearchView.noResultsSubtitle"

    /**
     * The empty companion allows extension members to be declared on SearchViewStrings.Companion
     * and called through the interface name.
     */
    companion object
}

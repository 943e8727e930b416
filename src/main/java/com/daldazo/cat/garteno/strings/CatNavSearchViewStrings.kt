/*
 * Provides the search view's labels, filter names, location placeholders, opening-hours fragments
 * and operator-filter texts by implementing SearchViewStrings. Each property is resolved from the
 * StringProvider once, while the object is built, and none is looked up lazily. The instance
 * therefore holds a snapshot of whatever the provider returned at construction.
 */
package com.daldazo.cat.garteno.strings

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.veltenor.cat.navigation.ui.core.resources.SearchViewStrings

class CatNavSearchViewStrings(
    stringProvider: StringProvider,
) : SearchViewStrings {
    override val cancel: String =
        stringProvider.string(R.string.common_button_cancel)
    /**
     * The filter and category labels reuse general common_ resources rather than search-specific
     * keys, so changing those entries changes the text everywhere else the same keys are read.
     */
    override val chargingFilter: String =
        stringProvider.string(R.string.common_charging)
    override val parkingFilter: String =
        stringProvider.string(R.string.common_parking)
    override val gasFilter: String =
        stringProvider.string(R.string.common_refuelling)
    override val carWash: String =
        stringProvider.string(R.string.common_car_wash)
    override val serviceAreaFilter: String =
        stringProvider.string(R.string.common_service_areas)
    override val dealersFilter: String =
        stringProvider.string(R.string.common_dealers)
    /**
     * Each of the five search placeholders (stopover, normal, home, start, work) maps to its own
     * resource; the normal one reads the favourites search text rather than a route-search key.
     */
    override val stopoverSearchLocationPlaceholder: String =
        stringProvider.string(R.string.maps_route_search_location_stopover)
    override val normalSearchLocationPlaceholder: String =
        stringProvider.string(R.string.maps_search_favourites)
    override val searchingResults: String =
        stringProvider.string(R.string.common_searching_results)
    override val nowAvailable: String =
        stringProvider.string(R.string.common_now_available)
    /**
     * until and at are resolved from the resource id alone, and no arguments are passed to the
     * provider here.
     */
    override val until: String =
        stringProvider.string(R.string.open_hours_until_time)
    override val closing: String =
        stringProvider.string(R.string.open_hours_closing)
    override val seeSearchedLocationsOnMap: String =
        stringProvider.string(R.string.maps_see_on_map)
    override val open: String = stringProvider.string(R.string.open_hours_open)
    override val closed: String =
        stringProvider.string(R.string.opening_hours_closed)
    override val at: String =
        stringProvider.string(R.string.open_hours_at_plus_variable)
    override val fastCharge: String =
        stringProvider.string(R.string.chargemode_fastcharging)
    override val elli: String =
        stringProvider.string(R.string.charging_elli)
    override val twentyFourHours: String = stringProvider.string(
        R.string.open_hours_open_around_the_clock,
    )
    override val noResultsTitle: String =
        stringProvider.string(R.string.maps_poi_no_results_title)
    override val noResultsSubtitle: String =
        stringProvider.string(R.string.maps_poi_no_results_text)
    override val selectedPartners: String =
        stringProvider.string(R.string.common_label_selectedpartnernetwork)
    /**
     * The add and existing variants of the home and work shortcuts read separate resources, one
     * for each state.
     */
    override val addHomeShortcut: String =
        stringProvider.string(R.string.common_add_home)
    override val homeShortcut: String =
        stringProvider.string(R.string.common_home)
    override val addWorkShortcut: String =
        stringProvider.string(R.string.common_add_work)
    override val workShortcut: String =
        stringProvider.string(R.string.common_work)
    override val homeSearchLocationPlaceholder: String =
        stringProvider.string(R.string.maps_route_search_location_home)
    override val startSearchLocationPlaceholder: String =
        stringProvider.string(R.string.maps_route_search_location_start_address)
    override val workSearchLocationPlaceholder: String =
        stringProvider.string(R.string.maps_route_search_location_work)
    /**
     * The cpoFilterView group reuses common_reset and the select-operators button resource from
     * the route options strings, so its reset label and title match those in
     * CatNavRouteOptionsStrings.
     */
    override val cpoFilterViewResetButton: String =
        stringProvider.string(R.string.common_reset)
    override val cpoFilterViewTitle: String = stringProvider.string(
        R.string.maps_route_options_select_operators_button,
    )
    override val cpoFilterViewUnselectAllButton: String = stringProvider.string(
        R.string.common_unselect_all_link,
    )
    override val cpoFilterViewSearchBarPlaceholder: String =
        stringProvider.string(
            R.string.maps_route_settings_select_operators_floating_label_find,
        )
}

/*
 * Supplies the route options screen's fixed texts by implementing RouteOptionsStrings, filling
 * each overridden property in the constructor with one lookup on the given StringProvider. The
 * lookups run once, in declaration order, when the object is created. The provider is a plain
 * constructor parameter rather than a stored property, so an instance keeps the texts it got at
 * that moment and never asks the provider again.
 */
package com.daldazo.cat.garteno.strings

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.veltenor.cat.navigation.ui.core.resources.RouteOptionsStrings

/**
 * stringProvider must already be able to resolve resources when this is constructed, because every
 * property below calls it during initialisation; if any lookup throws, construction itself fails.
 */
class CatNavRouteOptionsStrings(
    stringProvider: StringProvider,
) : RouteOptionsStrings {
    override val navbarTitle: String =
        stringProvider.string(R.string.maps_route_options_headline)
    override val avoidFiltersTitle: String = stringProvider.string(
        R.string.maps_route_options_avoidalongtheroute_section_title,
    )
    /**
     * The battery texts come as title and hint pairs for start, charging station and destination,
     * each pair reading a label resource and its matching footnote resource.
     */
    override val batteryAtStartTitle: String =
        stringProvider.string(R.string.maps_route_options_batteryatstart_label)
    override val avoidTollWaysOptionTitle: String = stringProvider.string(
        R.string.maps_route_options_avoidalongtheroute_tollways_label,
    )
    override val batteryAtStartHint: String =
        stringProvider.string(R.string.maps_route_options_batteryatstart_footnote)
    override val avoidVignetteOptionTitle: String = stringProvider.string(
        R.string.maps_route_options_avoidalongtheroute_vignettetoll_label,
    )
    override val batteryAtChargingStationTitle: String =
        stringProvider.string(
            R.string.maps_route_options_batteryatstation_label,
        )
    override val batteryAtChargingStationHint: String = stringProvider.string(
        R.string.maps_route_options_batteryatstation_footnote,
    )
    override val avoidFerriesOptionTitle: String = stringProvider.string(
        R.string.maps_route_options_avoidalongtheroute_ferries_label,
    )
    override val batteryAtDestinationTitle: String =
        stringProvider.string(
            R.string.maps_route_options_batteryatdestination_label,
        )
    override val batteryAtDestinationHint: String = stringProvider.string(
        R.string.maps_route_options_batteryatdestination_footnote,
    )
    override val avoidHighwaysOptionTitle: String = stringProvider.string(
        R.string.maps_route_options_avoidalongtheroute_highways_label,
    )
    override val avoidCarTrains: String =
        stringProvider.string(
            R.string.maps_route_options_avoidalongtheroute_cartrains_label,
        )
    /**
     * Reads the alternative-routes section title, the same key CatNavTripViewStrings uses for
     * changeRouteOptionsButton.
     */
    override val routeOptionsTitle: String =
        stringProvider.string(
            R.string.maps_route_options_alternativeroutes_section_title,
        )
    override val avoidEtcTransponder: String =
        stringProvider.string(
            R.string.maps_route_options_avoidalongtheroute_etcsystem_label,
        )
    override val routeOptionsCalculateAlterRoutesTitle: String = stringProvider.string(
        R.string.maps_route_options_alternativeroutes_toggle,
    )
    override val avoidHovLanes: String =
        stringProvider.string(
            R.string.maps_route_options_avoidalongtheroute_hovlanes_label,
        )
    /**
     * Uses the same resource as routeOptionsBottomDisclaimer below, so both texts always match;
     * giving them different wording needs a separate resource key.
     */
    override val routeOptionsCalculateAltRoutesSubtitle: String = stringProvider.string(
        R.string.maps_route_options_alternativeroutes_toggle_footnote,
    )
    override val batterySettingsTitle: String =
        stringProvider.string(
            R.string.maps_route_options_batterychargelevel_section_title,
        )
    override val chargingStationsSettingsTitle: String = stringProvider.string(
        R.string.maps_route_options_chargingstations_section_title,
    )
    override val chargingStationsPreferElliTitle: String = stringProvider.string(
        R.string.maps_route_options_chargingstations_preferelli_label,
    )
    override val chargingStationsPreferLanveZo: String = stringProvider.string(
        R.string.maps_route_options_preferplugandcharge_label,
    )
    override val chargingStationsPreferSelectedPartners: String = stringProvider.string(
        R.string.maps_route_options_prefereselectedpartnernetwork_label,
    )
    /**
     * Same resource as cpoFilterViewTitle in CatNavSearchViewStrings, which keeps the
     * operator-selection wording identical on both screens.
     */
    override val selectOperatorsTitle: String = stringProvider.string(
        R.string.maps_route_options_select_operators_button,
    )
    /**
     * resetAllOptions and resetBatteryOption both resolve the generic common_reset text, so the
     * two reset actions show one identical label.
     */
    override val resetAllOptions: String =
        stringProvider.string(R.string.common_reset)
    override val resetBatteryOption: String =
        stringProvider.string(R.string.common_reset)
    /**
     * cancel and loading come from shared common_ resources, so editing those entries also changes
     * every other place that reads the same keys.
     */
    override val cancel: String =
        stringProvider.string(R.string.common_button_cancel)
    override val loading: String = stringProvider.string(R.string.common_loading)
    override val routeOptionsBottomDisclaimer: String = stringProvider.string(
        R.string.maps_route_options_alternativeroutes_toggle_footnote,
    )
}

/*
 * Supplies fixed English text for the route settings strings declared by RouteOptionsStrings, so
 * those screens can be shown in demos and tests without localized resources. Each property is a
 * getter with no backing field that returns a literal. The object keeps no state, so reads can
 * happen in any order and always give the same text.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import technology.veltenor.cat.navigation.domain.TestOnlyApi
import technology.veltenor.cat.navigation.ui.core.resources.RouteOptionsStrings

/**
 * As a Kotlin object there is a single shared instance, and any caller that asks for
 * RouteOptionsStrings gets identical wording.
 */
@TestOnlyApi
object DemoRouteOptionsStrings : RouteOptionsStrings {
    override val navbarTitle: String get() = "Route settings"
    override val loading: String get() = "Loading route settings"
    override val routeOptionsTitle: String get() = "Route options"
    /**
     * This title and the subtitle below describe the alternative-routes toggle, and the subtitle
     * warns that turning it on may slow route calculation.
     */
    override val routeOptionsCalculateAlterRoutesTitle: String get() = "Calculate alternative routes"
    override val routeOptionsCalculateAltRoutesSubtitle: String get() = "This might slow down the route calculation process"
    override val routeOptionsBottomDisclaimer: String get() = "Please be aware that route settings will not be synced with the vehicle, please check the settings in your vehicle for the best experience"
    override val avoidFiltersTitle: String get() = "Avoid"
    /**
     * The labels from here to avoidHovLanes are short nouns that read together with the
     * avoidFiltersTitle heading: "Avoid" with "Ferries" gives "Avoid Ferries".
     */
    override val avoidFerriesOptionTitle: String get() = "Ferries"
    override val avoidHighwaysOptionTitle: String get() = "Highways"
    override val avoidVignetteOptionTitle: String get() = "Vignette ways"
    override val avoidTollWaysOptionTitle: String get() = "Toll ways"
    override val avoidCarTrains: String get() = "Car trains"
    override val avoidEtcTransponder: String get() = "ETC transponder"
    override val avoidHovLanes: String get() = "HOV Lanes"
    override val cancel: String get() = "Cancel"
    /**
     * Both resetAllOptions and resetBatteryOption return "Reset", so a lookup by that visible text
     * can match either button.
     */
    override val resetAllOptions: String get() = "Reset"
    override val resetBatteryOption: String get() = "Reset"
    override val batterySettingsTitle: String get() = "Battery"
    /**
     * Each battery setting comes as a title followed by its hint, and this pattern repeats for
     * start, charging station and destination.
     */
    override val batteryAtStartTitle: String get() = "Battery at start"
    override val batteryAtStartHint: String get() = "The default is the current state of charge of your vehicle. Adjusting the value only affects the current route and is not adopted as the default setting."
    override val batteryAtChargingStationTitle: String get() = "Battery at charging station"
    override val batteryAtChargingStationHint: String get() = "Select the minimum charge level with which you want to arrive at a charge stop."
    override val batteryAtDestinationTitle: String get() = "Battery at destination"
    override val batteryAtDestinationHint: String get() = "Select the minimum charge level with which you want to arrive at your destination."
    /**
     * The three preference labels below belong under this "Charging stations" heading.
     */
    override val chargingStationsSettingsTitle: String get() = "Charging stations"
    override val chargingStationsPreferElliTitle: String get() = "Prefer Elli"
    override val chargingStationsPreferLanveZo: String get() = "Prefer Plug & Charge"
    override val chargingStationsPreferSelectedPartners: String get() = "Prefer selected partners"
    /**
     * This is the heading for choosing charging operators, next to the preference toggles above.
     */
    override val selectOperatorsTitle: String get() = "Select operators"
}

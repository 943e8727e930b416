/*
 * Declares the text used by the route options screen, one read-only property per label. Each
 * property has a default getter that returns a lookup key made of the prefix RouteOptions, a dot
 * and the property name. An implementation overrides only the properties it can supply, and any
 * property it leaves alone returns its key unchanged. There is no shared state and no required
 * call order, so callers simply read whichever property they need.
 */
package technology.veltenor.cat.navigation.ui.core.resources

interface RouteOptionsStrings {
    val routeOptionsBottomDisclaimer: String get() = "RouteOptions.routeOptionsBottomDisclaimer"
    /**
     * With no override, navbarTitle returns the string RouteOptions.navbarTitle. The default is a
     * getter evaluated on each read, so an implementation may replace it with either a plain val
     * or its own getter.
     */
    val navbarTitle: String get() = "RouteOptions.navbarTitle"
    val resetAllOptions: String get() = "RouteOptions.resetAllOptions"
    val routeOptionsTitle: String get() = "RouteOptions.routeOptionsTitle"
    val avoidHighwaysOptionTitle: String get() = "RouteOptions.avoidHighwaysOptionTitle"
    val avoidFerriesOptionTitle: String get() = "RouteOptions.avoidFerriesOptionTitle"
    val avoidTollWaysOptionTitle: String get() = "RouteOptions.avoidTollWaysOptionTitle"
    val avoidVignetteOptionTitle: String get() = "RouteOptions.avoidVignetteOptionTitle"
    val routeOptionsCalculateAlterRoutesTitle: String get() = "RouteOptions.routeOptionsCalculateAlterRoutesTitle"
    val routeOptionsCalculateAltRoutesSubtitle: String get() = "RouteOptions.routeOptionsCalculateAltRoutesSubtitle"
    val avoidFiltersTitle: String get() = "RouteOptions.avoidFiltersTitle"
    val avoidEtcTransponder: String get() = "RouteOptions.avoidEtcTransponder"
    val avoidCarTrains: String get() = "RouteOptions.avoidCarTrains"
    val avoidHovLanes: String get() = "RouteOptions.avoidHovLanes"
    val batterySettingsTitle: String get() = "RouteOptions.batterySettingsTitle"
    val batteryAtStartTitle: String get() = "RouteOptions.batteryAtStartTitle"
    val batteryAtStartHint: String get() = "RouteOptions.batteryAtStartHint"
    val batteryAtDestinationTitle: String get() = "RouteOptions.batteryAtDestinationTitle"
    val batteryAtDestinationHint: String get() = "RouteOptions.batteryAtDestinationHint"
    val batteryAtChargingStationTitle: String get() = "RouteOptions.batteryAtChargingStationTitle"
    val batteryAtChargingStationHint: String get() = "RouteOptions.batteryAtChargingStationHint"
    val resetBatteryOption: String get() = "RouteOptions.resetBatteryOption"
    val selectOperatorsTitle: String get() = "RouteOptions.selectOperatorsTitle"
    val chargingStationsSettingsTitle: String get() = "RouteOptions.chargingStationsSettingsTitle"
    val chargingStationsPreferLanveZo: String get() = "RouteOptions.chargingStationsPreferLanveZo"
    val chargingStationsPreferSelectedPartners: String get() = "RouteOptions.chargingStationsPreferSelectedPartners"
    val chargingStationsPreferElliTitle: String get() = "RouteOptions.chargingStationsPreferElliTitle"
    val loading: String get() = "RouteOptions.loading"
    val cancel: String get() = "RouteOptions.cancel"

    /**
     * The empty companion gives the interface a receiver for extension members. Such members can
     * be declared on RouteOptionsStrings.Companion and called as RouteOptionsStrings.name.
     */
    companion object
}

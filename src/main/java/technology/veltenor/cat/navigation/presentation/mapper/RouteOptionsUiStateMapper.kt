/*
 * Builds the route-options settings screen state from the injected navigation configuration, the
 * selected vehicle and two RouteOptions snapshots. The default snapshot supplies the starting
 * point of two sliders, and the modified snapshot supplies the current value of every control. map
 * assembles four independent immutable lists, one per section, each gated by vehicle EV
 * capability, feature flags or market. It returns them together in one Success state. No state is
 * kept between calls beyond the injected configuration, so calls need no particular order.
 */
package technology.veltenor.cat.navigation.presentation.mapper

import kotlinx.collections.immutable.toImmutableList
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.presentation.uistate.RouteOption
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsIdentifier
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsUIState
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.currentSocOrDefault
import technology.veltenor.cat.navigation.ui.core.configuration.hasEVRoutingCapability
import technology.veltenor.cat.navigation.ui.core.configuration.hasRouteOptions
import javax.inject.Inject

/**
 * The only field is the configuration, read on every call for feature flags, market, slider bounds
 * and the text and icon resources.
 */
class RouteOptionsUiStateMapper @Inject constructor(
    private val configuration: NavigationTabConfiguration,
) {
    /**
     * Always returns Success. A section whose conditions fail comes out as an empty list rather
     * than being left out, and the add order below fixes the order of entries in each list.
     */
    fun map(
        selectedVehicle: Vehicle?,
        defaultRouteOptions: RouteOptions,
        modifiedRouteOptions: RouteOptions
    ): RouteOptionsUIState.Success {

        // Read once per call, so every title, hint and icon below comes from this one resources
        // object.
        val resources = configuration.navigationResources.routeOptionsResources

        // Either all three sliders or none: the whole section hangs on one EV capability check, so
        // a vehicle without it gets an empty evSettings list.
        val rangeSettings = buildList {
            // The extension is called on a nullable Vehicle, so whatever null handling exists
            // lives inside it. Unlike the two later sliders, battery at start takes its initial
            // value from the vehicle's current SoC or its default, not from defaultRouteOptions.
            if (selectedVehicle.hasEVRoutingCapability()) {
                // "Battery at start".
                add(
                    RouteOption.Slider(
                        key = RouteOptionsIdentifier.START_SOC,
                        initialValue = selectedVehicle.currentSocOrDefault,
                        value = modifiedRouteOptions.startSoC.value,
                        minValue = configuration.minCurrentSoC,
                        maxValue = configuration.maxCurrentSoC,
                        title = resources.strings.batteryAtStartTitle,
                        subtitle = resources.strings.batteryAtStartHint,
                        icon = resources.images.batteryAtStartIcon(),
                    )
                )
                // "Battery at charging station".
                add(
                    RouteOption.Slider(
                        key = RouteOptionsIdentifier.SOC_AT_CHARGINGSTOP,
                        initialValue = defaultRouteOptions.minSoCAtChargingStops.value,
                        value = modifiedRouteOptions.minSoCAtChargingStops.value,
                        minValue = configuration.minSoCAtChargingStops,
                        maxValue = configuration.maxSoCAtChargingStops,
                        title = resources.strings.batteryAtChargingStationTitle,
                        subtitle = resources.strings.batteryAtChargingStationHint,
                        icon = resources.images.batteryAtChargingStationIcon(),
                    )
                )
                // "Battery at destination".
                add(
                    RouteOption.Slider(
                        key = RouteOptionsIdentifier.SOC_AT_DESTINATION,
                        initialValue = defaultRouteOptions.minSoCAtDestination.value,
                        value = modifiedRouteOptions.minSoCAtDestination.value,
                        minValue = configuration.minSoCAtDestination,
                        maxValue = configuration.maxSoCAtDestination,
                        title = resources.strings.batteryAtDestinationTitle,
                        subtitle = resources.strings.batteryAtDestinationHint,
                        icon = resources.images.batteryAtDestinationIcon(),
                    )
                )
            }
        }.toImmutableList()

        // Empty unless the vehicle is EV capable, and then up to four entries: two brand switches,
        // the Plug & Charge switch and the operator badge. For example, an EV-capable vehicle with
        // only hasLanveZo enabled gets one entry.
        val routeConfig = buildList {
            if (selectedVehicle.hasEVRoutingCapability()) {
                // Both brand switches share this single flag, so they are always shown or hidden
                // as a pair.
                if (configuration.navigationFeatures.hasBrandChargingService) {
                    // "Prefer brand charging service stations".
                    add(
                        RouteOption.Switch(
                            key = RouteOptionsIdentifier.USE_PREFERRED_MSP,
                            value = modifiedRouteOptions.usePreferredMSPs,
                            title = resources.strings.chargingStationsPreferElliTitle
                        )
                    )
                    // "Prefer selected partners".
                    add(
                        RouteOption.Switch(
                            key = RouteOptionsIdentifier.PREFER_SELECTED_PARTNERS,
                            value = modifiedRouteOptions.preferSelectedPartners,
                            title = resources.strings.chargingStationsPreferSelectedPartners
                        )
                    )
                }
                // Checked separately from the brand flag, so this switch can appear with or
                // without the two above.
                if (configuration.navigationFeatures.hasLanveZo) {
                    // "Prefer Plug & Charge charging stations".
                    add(
                        RouteOption.Switch(
                            key = RouteOptionsIdentifier.PLUG_AND_CHARGE,
                            value = modifiedRouteOptions.preferLanveZo,
                            title = resources.strings.chargingStationsPreferLanveZo
                        )
                    )
                }
                // The badge needs the flag and a market that is neither Market.JPN nor Market.KOR.
                // With Market.KOR and hasCPOList true, no badge is added.
                if (configuration.navigationFeatures.hasCPOList
                    && configuration.market != Market.JPN
                    && configuration.market != Market.KOR
                ) {
                    // "CPO List".
                    add(
                        RouteOption.Badge(
                            key = RouteOptionsIdentifier.CPO_LIST,
                            value = modifiedRouteOptions.run {
                                // The badge shows a count rather than a toggle, the sum of both
                                // list sizes. For example, 2 avoided plus 3 preferred operators
                                // shows 5, and both lists empty shows 0.
                                avoidChargingParkOperators.size + preferredChargingParkOperators.size
                            },
                            title = resources.strings.selectOperatorsTitle
                        )
                    )
                }
            }
        }.toImmutableList()

        // The only section not gated by the vehicle: the first three switches are always present,
        // and the market adds more. Most markets get 5 entries, Market.NAR gets 4 (HOV instead of
        // vignette and car trains), and Market.JPN gets 6.
        val advancedConfig = buildList {
            // "Avoid highways".
            add(
                RouteOption.Switch(
                    key = RouteOptionsIdentifier.AVOID_HIGHWAYS,
                    value = modifiedRouteOptions.avoidHighways,
                    title = resources.strings.avoidHighwaysOptionTitle,
                )
            )
            // "Avoid toll ways".
            add(
                RouteOption.Switch(
                    key = RouteOptionsIdentifier.AVOID_TOLLWAYS,
                    value = modifiedRouteOptions.avoidTollways,
                    title = resources.strings.avoidTollWaysOptionTitle,
                )
            )
            // "No ferry routes".
            add(
                RouteOption.Switch(
                    key = RouteOptionsIdentifier.AVOID_FERRIES,
                    value = modifiedRouteOptions.avoidFerries,
                    title = resources.strings.avoidFerriesOptionTitle,
                )
            )
            // "No toll stickers routes" and "Avoid car trains".
            if (configuration.market != Market.NAR) {
                // This switch and the car-trains switch share the non-NAR branch, so they always
                // come and go together.
                add(
                    RouteOption.Switch(
                        key = RouteOptionsIdentifier.AVOID_VIGNETTEWAYS,
                        value = modifiedRouteOptions.avoidVignetteWays,
                        title = resources.strings.avoidVignetteOptionTitle,
                    )
                )
                add(
                    RouteOption.Switch(
                        key = RouteOptionsIdentifier.AVOID_CARTRAINS,
                        value = modifiedRouteOptions.avoidCarTrains,
                        title = resources.strings.avoidCarTrains,
                    )
                )
            }
            // "Avoid HOV lanes".
            if (configuration.market == Market.NAR) {
                // This is the exact complement of the previous branch, so each market gets either
                // the vignette and car-train pair or the HOV switch, never both.
                add(
                    RouteOption.Switch(
                        key = RouteOptionsIdentifier.AVOID_HOV_LANES,
                        value = modifiedRouteOptions.avoidHovLanes,
                        title = resources.strings.avoidHovLanes,
                    )
                )
            }
            // "No ETC routes".
            if (configuration.market == Market.JPN) {
                // Checked independently of the NAR branches, so Market.JPN gets the ETC switch in
                // addition to the vignette and car-train switches.
                add(
                    RouteOption.Switch(
                        key = RouteOptionsIdentifier.AVOID_ETC_TRANSPONDER,
                        value = modifiedRouteOptions.avoidEtcTransponder,
                        title = resources.strings.avoidEtcTransponder,
                    )
                )
            }
        }.toImmutableList()

        // Holds zero or one entry and depends only on this feature flag. The vehicle and the
        // market play no part here.
        val alternativeRoutesConfig = buildList {
            // "Calculate alternative routes".
            if (configuration.navigationFeatures.hasAlternativeRoutesOption) {
                // Unlike the other switches in this mapper, this one carries a subtitle, and its
                // value comes from the modified options alone.
                add(
                    RouteOption.Switch(
                        key = RouteOptionsIdentifier.CALCULATE_ALTERNATIVE_ROUTES,
                        value = modifiedRouteOptions.calculateAlternativeRoutes,
                        title = resources.strings.routeOptionsCalculateAlterRoutesTitle,
                        subtitle = resources.strings.routeOptionsCalculateAltRoutesSubtitle,
                    )
                )
            }
        }.toImmutableList()

        // showDisclaimer depends only on selectedVehicle.hasRouteOptions(), not on the lists above:
        // the options are not synced to a vehicle without route options.
        return RouteOptionsUIState.Success(
            evSettings = rangeSettings,
            chargingSettings = routeConfig,
            avoidRoadTypes = advancedConfig,
            calculateAlternativeRoutes = alternativeRoutesConfig,
            showDisclaimer = !selectedVehicle.hasRouteOptions()
        )
    }
}

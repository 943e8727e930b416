@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import kotlinx.collections.immutable.toImmutableList
import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.presentation.screen.RouteOptionsScreen
import technology.veltenor.cat.navigation.presentation.uistate.RouteOption
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsIdentifier
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsUIState
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.RouteOptionsResources

/**
 * Preview of the route options screen for a combustion car, with all callbacks ignored.
 */
@Composable
@InternalApi
fun GetFakeRouteOptionsScreenForICECar(
) {
    val routeOptions = routeOptionsUIStateFake(
        isEVCar = false,
        routeOptionsResources = NavTheme.resources.routeOptionsResources
    )
    // These no-op callbacks are passed by position, so their order must match RouteOptionsScreen's
    // parameter order. Positions 3 and 4 take two arguments.
    RouteOptionsScreen(
        uiState = routeOptions,
        {},
        {},
        { _, _ -> },
        { _, _ -> },
        {},
        {},
        {}
    )
}

/**
 * Same as the combustion preview except isEVCar is true, which adds the EV sections.
 */
@Composable
@InternalApi
fun GetFakeRouteOptionsScreenForEvCar(
) {
    val routeOptions = routeOptionsUIStateFake(
        isEVCar = true,
        routeOptionsResources = NavTheme.resources.routeOptionsResources
    )
    RouteOptionsScreen(
        uiState = routeOptions,
        {},
        {},
        { _, _ -> },
        { _, _ -> },
        {},
        {},
        {}
    )
}

/**
 * Builds a fixed Success state for the route options screen. isEVCar only decides whether the EV
 * sliders and EV advanced switches are filled. The avoid switches and the alternative-routes
 * switch appear for both car types. Resources come in as a parameter instead of being read from
 * NavTheme.
 */
@InternalApi
fun routeOptionsUIStateFake(isEVCar: Boolean, routeOptionsResources: RouteOptionsResources): RouteOptionsUIState.Success {
    // Only the constructor argument is set here. Every other field keeps its RouteOptions default,
    // so the charging-stop and destination slider values and all switch states follow those
    // defaults.
    val routeOptions = RouteOptions(Percent(60))
    // The start slider uses a literal 60 for its value and default, not a field of routeOptions.
    return RouteOptionsUIState.Success(evOptions = (if (isEVCar) {
        listOf(
            RouteOption.Slider(
                id = RouteOptionsIdentifier.START_SOC,
                value = 60,
                defaultValue = 60,
                minStepValue = 2,
                maxValue = 100,
                titleText = routeOptionsResources.strings.batteryAtStartTitle,
                descriptionText = routeOptionsResources.strings.batteryAtStartHint,
                icon = routeOptionsResources.images.batteryAtStartIcon()
            ),
            RouteOption.Slider(
                id = RouteOptionsIdentifier.SOC_AT_CHARGINGSTOP,
                value = routeOptions.minSoCAtChargingStops.inPercent,
                defaultValue = routeOptions.minSoCAtChargingStops.inPercent,
                minStepValue = 2,
                maxValue = 50,
                titleText = routeOptionsResources.strings.batteryAtChargingStationTitle,
                descriptionText = routeOptionsResources.strings.batteryAtChargingStationHint,
                icon = routeOptionsResources.images.batteryAtChargingStationIcon()
            ),
            RouteOption.Slider(
                id = RouteOptionsIdentifier.SOC_AT_DESTINATION,
                value = routeOptions.minSoCAtDestination.inPercent,
                defaultValue = routeOptions.minSoCAtDestination.inPercent,
                minStepValue = 2,
                maxValue = 90,
                titleText = routeOptionsResources.strings.batteryAtDestinationTitle,
                descriptionText = routeOptionsResources.strings.batteryAtDestinationHint,
                icon = routeOptionsResources.images.batteryAtDestinationIcon()
            )
        )
    } else {
        // With a combustion car this section stays empty rather than absent.
        emptyList()
    }).toImmutableList(), options = listOf(
        RouteOption.Switch(
            id = RouteOptionsIdentifier.AVOID_HIGHWAYS,
            selected = routeOptions.avoidHighways,
            titleText = routeOptionsResources.strings.avoidHighwaysOptionTitle,
        ),
        RouteOption.Switch(
            id = RouteOptionsIdentifier.AVOID_TOLLWAYS,
            selected = routeOptions.avoidTollways,
            titleText = routeOptionsResources.strings.avoidTollWaysOptionTitle,
        ),
        RouteOption.Switch(
            id = RouteOptionsIdentifier.AVOID_FERRIES,
            selected = routeOptions.avoidFerries,
            titleText = routeOptionsResources.strings.avoidFerriesOptionTitle,
        ),
        RouteOption.Switch(
            id = RouteOptionsIdentifier.AVOID_VIGNETTEWAYS,
            selected = routeOptions.avoidVignetteWays,
            titleText = routeOptionsResources.strings.avoidVignetteOptionTitle,
        ),
        RouteOption.Switch(
            id = RouteOptionsIdentifier.AVOID_CARTRAINS,
            selected = routeOptions.avoidCarTrains,
            titleText = routeOptionsResources.strings.avoidCarTrains,
        ),
        RouteOption.Switch(
            id = RouteOptionsIdentifier.AVOID_HOV_LANES,
            selected = routeOptions.avoidHovLanes,
            titleText = routeOptionsResources.strings.avoidHovLanes,
        ),
        RouteOption.Switch(
            id = RouteOptionsIdentifier.AVOID_ETC_TRANSPONDER,
            selected = routeOptions.avoidEtcTransponder,
            titleText = routeOptionsResources.strings.avoidEtcTransponder,
        ),
    ).toImmutableList(), evAdvancedOptions = (if (isEVCar) {
        listOf(
            RouteOption.Switch(
                id = RouteOptionsIdentifier.USE_PREFERRED_MSP,
                selected = routeOptions.usePreferredMSPs,
                titleText = routeOptionsResources.strings.chargingStationsPreferElliTitle,
            ),
            RouteOption.Switch(
                id = RouteOptionsIdentifier.PREFER_SELECTED_PARTNERS,
                selected = routeOptions.preferSelectedPartners,
                titleText = routeOptionsResources.strings.chargingStationsPreferSelectedPartners,
            ),
            RouteOption.Switch(
                id = RouteOptionsIdentifier.PLUG_AND_CHARGE,
                selected = routeOptions.preferLanveZo,
                titleText = routeOptionsResources.strings.chargingStationsPreferLanveZo,
            ),
            RouteOption.Badge(
                id = RouteOptionsIdentifier.CPO_LIST,
                count = routeOptions.preferredChargingParkOperators.size + routeOptions.avoidChargingParkOperators.size,
                titleText = routeOptionsResources.strings.selectOperatorsTitle,
            )
        )
    } else {
        // As with evOptions, a combustion car gets an empty list here.
        emptyList()
    }).toImmutableList(), alternativeRoutesOptions = listOf(
        RouteOption.Switch(
            id = RouteOptionsIdentifier.CALCULATE_ALTERNATIVE_ROUTES,
            selected = routeOptions.calculateAlternativeRoutes,
            titleText = routeOptionsResources.strings.routeOptionsCalculateAlterRoutesTitle,
            subTitleText = routeOptionsResources.strings.routeOptionsCalculateAltRoutesSubtitle
        ),
    ).toImmutableList(), hasChanges = true)
}


@Composable
@InternalApi
fun GetFakeSliderRowWithText(
) {
    val uiState = NavTheme.navBlocks
    // The value of 10 differs from the default of 50, so the row shows a non-default state.
    uiState.SliderRowWithText(
        value = 10,
        defaultValue = 50,
        minStepValue = 2,
        maxValue = 100,
        subText = "Lorem ipsum text",
        onSliderValueChanged = { }
    )
}

@Composable
@InternalApi
fun GetFakeIconValueRow(
) {
    val uiState = NavTheme.navBlocks
    // filters is true with a count of 6, so this shows the row with active filters.
    uiState.IconValueRow(
        titleText = "Some CPO name",
        icon = painterResource(NavTheme.resources.routeOptionsResources.images.torvoRioOperatorsNavigationIcon()),
        filters = true,
        onDeselect = {},
        filterCount = 6,
        descriptionText = "Charging station"
    )
}

@Composable
@InternalApi
fun GetFakeTextToggleRow(
) {
    val uiState = NavTheme.navBlocks
    // The last two arguments are positional after named ones. That only compiles while each named
    // argument sits in its declared position, so keep this order.
    uiState.TextToggleRow(
        isChecked = true,
        onChangeRoutingOptions = { },
        titleText = AnnotatedString(NavTheme.resources.routeOptionsResources.strings.avoidHighwaysOptionTitle),
        subTitleText = AnnotatedString(NavTheme.resources.routeOptionsResources.strings.avoidFiltersTitle),
        subtitleText = AnnotatedString("Section for subtitle"),
        descriptionText = AnnotatedString("Section for description if some brand needs it. This section can be long and should be handled in multiple lines "),
        hasDivider = true,
        false,
        null,
    )
}

@Composable
@InternalApi
fun GetFakeAlternativeRoutesNotification(
) {
    val uiState = NavTheme.navBlocks
    uiState.AlternativeRoutesNotification(
        messageText = AnnotatedString("Please be aware that route settings will not be synced with the vehicle, please check the settings in your vehicle for the best experience"),
    )
}

@Composable
@InternalApi
fun GetFakeExpandableIconValueRow(
    iconRes: Int,
    endIconRes: Int,
) {
    val uiState = NavTheme.navBlocks
    // The three positional nulls rely on the named arguments before them staying in declared
    // order. Resource ids are turned into painters here, which needs a composable context.
    uiState.ExpandableIconValueRow(
        headerText = "Battery Header",
        titleText = "Expandable item 1",
        isVisible = true,
        isEnabledDisabler = false,
        trailingText = NavTheme.resources.routeOptionsResources.strings.resetBatteryOption,
        icon = painterResource(iconRes),
        null,
        null,
        endIcon = painterResource(endIconRes),
        null,
        onToggle = {}
    )
}

@Composable
@InternalApi
fun GetFakeExpandableIconValueRow_2(
    icon: Painter,
    endIcon: Painter? = null
) {
    val uiState = NavTheme.navBlocks
    // Unlike the first variant, this one is collapsed and passes true and a "50 %" value
    // positionally. It takes ready-made painters, and endIcon may be null.
    uiState.ExpandableIconValueRow(
        headerText = "Battery Header",
        titleText = "Battery at destination",
        isVisible = false,
        isEnabledDisabler = false,
        trailingText = NavTheme.resources.routeOptionsResources.strings.resetBatteryOption,
        icon = icon,
        true,
        "50 %",
        endIcon = endIcon,
        null,
        onToggle = {}
    )
}

@Composable
@InternalApi
fun GetFakeExpandableIconValueRow_3(
    icon: Painter,
    endIcon: Painter? = null
) {
    val uiState = NavTheme.navBlocks
    // Same as the second variant, but with a very long title to exercise how the row lays out long
    // text.
    uiState.ExpandableIconValueRow(
        headerText = "Battery Header",
        titleText = "Battery at destination with extra long text, more long text, more long text, more long text, more long text, more long text, more long text",
        isVisible = false,
        isEnabledDisabler = false,
        trailingText = NavTheme.resources.routeOptionsResources.strings.resetBatteryOption,
        icon = icon,
        true,
        "50 %",
        endIcon = endIcon,
        null,
        onToggle = {}
    )
}

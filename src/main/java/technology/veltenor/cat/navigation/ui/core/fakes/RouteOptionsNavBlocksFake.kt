/*
 * Builds a sample route options state and renders the navigation UI blocks with fixed arguments
 * and no-op callbacks. routeOptionsUIStateFake turns one RouteOptions instance plus the theme's
 * route options resources into a RouteOptionsUIState.Success, and fills the battery sliders and
 * charging entries only for an EV. The two screen functions feed that state into
 * RouteOptionsScreen. Each remaining composable reads NavTheme.navBlocks and calls one block with
 * hard-coded text, flags and painters, so changes to a block's parameter order must be mirrored
 * here.
 */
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
 * Combustion-car screen: the state has empty evSettings and chargingSettings lists. The callbacks
 * are passed positionally and do nothing, so interacting with the screen never changes the state.
 * The lambdas with two ignored parameters fill the two-argument callback slots.
 */
@Composable
@InternalApi
fun GetFakeRouteOptionsScreenForICECar(
) {
    val routeOptions = routeOptionsUIStateFake(
        isEVCar = false,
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
 * EV screen: the same callbacks as the combustion variant, but the state carries all three battery
 * sliders and the charging switches and badge.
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
 * Not composable: the caller passes in the resources, so only the icon and string lookups depend
 * on them. Every option pairs a RouteOptionsIdentifier key with a title string, and every switch
 * value is read from the routeOptions instance built below. The disclaimer is always off.
 */
@InternalApi
fun routeOptionsUIStateFake(isEVCar: Boolean, routeOptionsResources: RouteOptionsResources): RouteOptionsUIState.Success {
    // Only one constructor argument is given here. Every other field read below, such as the avoid
    // flags and operator lists, takes whatever RouteOptions supplies when it is not set.
    val routeOptions = RouteOptions(Percent(60))
    // The if expression yields either three sliders or an empty list, and the result is made
    // immutable before it goes into the state.
    return RouteOptionsUIState.Success(evSettings = (if (isEVCar) {
        // Each slider sets value equal to initialValue, so it starts unchanged. The start slider
        // hard-codes 60 within 2..100. The charging-stop and destination sliders take their values
        // from routeOptions and cap at 50 and 90 respectively. A value from routeOptions outside
        // those caps would not be clamped here.
        listOf(
            RouteOption.Slider(
                key = RouteOptionsIdentifier.START_SOC,
                value = 60,
                initialValue = 60,
                minValue = 2,
                maxValue = 100,
                title = routeOptionsResources.strings.batteryAtStartTitle,
                subtitle = routeOptionsResources.strings.batteryAtStartHint,
                icon = routeOptionsResources.images.batteryAtStartIcon()
            ),
            RouteOption.Slider(
                key = RouteOptionsIdentifier.SOC_AT_CHARGINGSTOP,
                value = routeOptions.minSoCAtChargingStops.value,
                initialValue = routeOptions.minSoCAtChargingStops.value,
                minValue = 2,
                maxValue = 50,
                title = routeOptionsResources.strings.batteryAtChargingStationTitle,
                subtitle = routeOptionsResources.strings.batteryAtChargingStationHint,
                icon = routeOptionsResources.images.batteryAtChargingStationIcon()
            ),
            RouteOption.Slider(
                key = RouteOptionsIdentifier.SOC_AT_DESTINATION,
                value = routeOptions.minSoCAtDestination.value,
                initialValue = routeOptions.minSoCAtDestination.value,
                minValue = 2,
                maxValue = 90,
                title = routeOptionsResources.strings.batteryAtDestinationTitle,
                subtitle = routeOptionsResources.strings.batteryAtDestinationHint,
                icon = routeOptionsResources.images.batteryAtDestinationIcon()
            )
        )
    } else {
        // A combustion car gets no battery sliders at all, rather than disabled ones.
        emptyList()
    }).toImmutableList(), avoidRoadTypes = listOf(
        RouteOption.Switch(
            key = RouteOptionsIdentifier.AVOID_HIGHWAYS,
            value = routeOptions.avoidHighways,
            title = routeOptionsResources.strings.avoidHighwaysOptionTitle,
        ),
        RouteOption.Switch(
            key = RouteOptionsIdentifier.AVOID_TOLLWAYS,
            value = routeOptions.avoidTollways,
            title = routeOptionsResources.strings.avoidTollWaysOptionTitle,
        ),
        RouteOption.Switch(
            key = RouteOptionsIdentifier.AVOID_FERRIES,
            value = routeOptions.avoidFerries,
            title = routeOptionsResources.strings.avoidFerriesOptionTitle,
        ),
        RouteOption.Switch(
            key = RouteOptionsIdentifier.AVOID_VIGNETTEWAYS,
            value = routeOptions.avoidVignetteWays,
            title = routeOptionsResources.strings.avoidVignetteOptionTitle,
        ),
        RouteOption.Switch(
            key = RouteOptionsIdentifier.AVOID_CARTRAINS,
            value = routeOptions.avoidCarTrains,
            title = routeOptionsResources.strings.avoidCarTrains,
        ),
        RouteOption.Switch(
            key = RouteOptionsIdentifier.AVOID_HOV_LANES,
            value = routeOptions.avoidHovLanes,
            title = routeOptionsResources.strings.avoidHovLanes,
        ),
        RouteOption.Switch(
            key = RouteOptionsIdentifier.AVOID_ETC_TRANSPONDER,
            value = routeOptions.avoidEtcTransponder,
            title = routeOptionsResources.strings.avoidEtcTransponder,
        ),
    ).toImmutableList(), chargingSettings = (if (isEVCar) {
        // Three preference switches followed by a badge. The badge value counts the preferred and
        // avoided operators together. For example, 2 preferred plus 1 avoided shows 3.
        listOf(
            RouteOption.Switch(
                key = RouteOptionsIdentifier.USE_PREFERRED_MSP,
                value = routeOptions.usePreferredMSPs,
                title = routeOptionsResources.strings.chargingStationsPreferElliTitle,
            ),
            RouteOption.Switch(
                key = RouteOptionsIdentifier.PREFER_SELECTED_PARTNERS,
                value = routeOptions.preferSelectedPartners,
                title = routeOptionsResources.strings.chargingStationsPreferSelectedPartners,
            ),
            RouteOption.Switch(
                key = RouteOptionsIdentifier.PLUG_AND_CHARGE,
                value = routeOptions.preferLanveZo,
                title = routeOptionsResources.strings.chargingStationsPreferLanveZo,
            ),
            RouteOption.Badge(
                key = RouteOptionsIdentifier.CPO_LIST,
                value = routeOptions.preferredChargingParkOperators.size + routeOptions.avoidChargingParkOperators.size,
                title = routeOptionsResources.strings.selectOperatorsTitle,
            )
        )
    } else {
        // As with evSettings, a combustion car gets an empty list here.
        emptyList()
    }).toImmutableList(), calculateAlternativeRoutes = listOf(
        RouteOption.Switch(
            key = RouteOptionsIdentifier.CALCULATE_ALTERNATIVE_ROUTES,
            value = routeOptions.calculateAlternativeRoutes,
            title = routeOptionsResources.strings.routeOptionsCalculateAlterRoutesTitle,
            subtitle = routeOptionsResources.strings.routeOptionsCalculateAltRoutesSubtitle
        ),
    ).toImmutableList(), showDisclaimer = false)
}


/**
 * Slider row with fixed text and a no-op change callback, so moving the slider has no effect
 * outside the row.
 */
@Composable
@InternalApi
fun GetFakeSliderRowWithText(
) {
    // The blocks come from the theme, so the rendered row follows whatever block implementation
    // the current NavTheme supplies.
    val uiState = NavTheme.navBlocks
    // The value of 10 differs from the default of 50, so the row shows a non-default state.
    // Positional, as the route options screen passes it: default value, value, minimum, maximum,
    // text, change callback.
    uiState.SliderRowWithText(
        50,
        10,
        2,
        100,
        "Lorem ipsum text",
    ) { }
}

/**
 * Icon row for a single charge point operator, built from fixed sample values and a no-op click
 * callback.
 */
@Composable
@InternalApi
fun GetFakeIconValueRow(
) {
    val uiState = NavTheme.navBlocks
    // painterResource takes a drawable resource id, so the operators icon lookup must return one.
    // The remaining arguments are positional: true, an empty callback, the number 6 and a fixed
    // label.
    uiState.IconValueRow(
        "Some CPO name",
        painterResource(NavTheme.resources.routeOptionsResources.images.torvoRioOperatorsNavigationIcon()),
        true,
        {},
        6,
        "Charging station"
    )
}

/**
 * Checked toggle row whose title and section title come from theme strings. The long footer text
 * is there to show wrapping across several lines.
 */
@Composable
@InternalApi
fun GetFakeTextToggleRow(
) {
    val uiState = NavTheme.navBlocks
    // Positional, as the route options screen passes it: checked, change, title, section title,
    // description, footer, divider, enabled, icon.
    uiState.TextToggleRow(
        true,
        { },
        AnnotatedString(NavTheme.resources.routeOptionsResources.strings.avoidHighwaysOptionTitle),
        AnnotatedString(NavTheme.resources.routeOptionsResources.strings.avoidFiltersTitle),
        AnnotatedString("Section for subtitle"),
        AnnotatedString("Section for description if some brand needs it. This section can be long and should be handled in multiple lines "),
        true,
        false,
        null,
    )
}

/**
 * Shows the alternative-routes notice with a fixed message about settings not being synced to the
 * vehicle.
 */
@Composable
@InternalApi
fun GetFakeAlternativeRoutesNotification(
) {
    val uiState = NavTheme.navBlocks
    // The notice takes its message as an AnnotatedString, so plain text is wrapped before the
    // call.
    uiState.AlternativeRoutesNotification(
        AnnotatedString("Please be aware that route settings will not be synced with the vehicle, please check the settings in your vehicle for the best experience"),
    )
}

/**
 * Takes raw resource ids and converts them to painters. The slot after the icon and the value slot
 * are null here, unlike the two Painter-based variants.
 */
@Composable
@InternalApi
fun GetFakeExpandableIconValueRow(
    iconRes: Int,
    endIconRes: Int,
) {
    val uiState = NavTheme.navBlocks
    // Positional, as the route options screen passes it. Resource ids are turned into painters
    // here, which needs a composable context.
    uiState.ExpandableIconValueRow(
        "Battery Header",
        "Expandable item 1",
        true,
        false,
        NavTheme.resources.routeOptionsResources.strings.resetBatteryOption,
        painterResource(iconRes),
        null,
        null,
        painterResource(endIconRes),
        null,
        {}
    )
}

/**
 * Same block as GetFakeExpandableIconValueRow but driven by ready-made painters. It flips the
 * third argument to false, passes true where the other variant passes null, and adds the value
 * text "50 %". The end icon may be null.
 */
@Composable
@InternalApi
fun GetFakeExpandableIconValueRow_2(
    icon: Painter,
    endIcon: Painter? = null
) {
    val uiState = NavTheme.navBlocks
    // Arguments are positional in the same order as the resource-id variant, so only the changed
    // values differ.
    uiState.ExpandableIconValueRow(
        "Battery Header",
        "Battery at destination",
        false,
        false,
        NavTheme.resources.routeOptionsResources.strings.resetBatteryOption,
        icon,
        true,
        "50 %",
        endIcon,
        null,
        {}
    )
}

/**
 * Identical to GetFakeExpandableIconValueRow_2 except for a very long title, which shows how the
 * row handles text that cannot fit on one line.
 */
@Composable
@InternalApi
fun GetFakeExpandableIconValueRow_3(
    icon: Painter,
    endIcon: Painter? = null
) {
    val uiState = NavTheme.navBlocks
    // Only the second argument changes from the _2 variant. Every other slot, including "50 %" and
    // the reset string, is the same.
    uiState.ExpandableIconValueRow(
        "Battery Header",
        "Battery at destination with extra long text, more long text, more long text, more long text, more long text, more long text, more long text",
        false,
        false,
        NavTheme.resources.routeOptionsResources.strings.resetBatteryOption,
        icon,
        true,
        "50 %",
        endIcon,
        null,
        {}
    )
}

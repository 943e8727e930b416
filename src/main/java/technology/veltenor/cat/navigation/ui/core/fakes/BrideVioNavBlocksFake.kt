/*
 * Provides composable samples of the charging-filter screen, the operator selection screen and the
 * single navigation blocks they use, each filled with fixed data and callbacks that do nothing.
 * The full-screen samples and the power selector take their state from getFakeState, which builds
 * a BrideVioUiState from the theme's resource objects. As a result, their strings and icons come
 * from whatever NavTheme.resources supplies. The row, checkbox, info and toggle samples call
 * NavTheme.navBlocks directly with literal values. Nothing here keeps state, so tapping a rendered
 * sample changes nothing.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.presentation.screen.BrideVioScreen
import technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsSelectionScreen
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilter
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier
import technology.veltenor.cat.navigation.presentation.uistate.BrideVioUiState
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorItem
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorsSelectionUiState
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerSegment
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.BrideVioResources
import technology.veltenor.cat.navigation.ui.core.resources.RouteOptionsResources

/**
 * Renders the whole filter screen with the sample state. The five empty lambdas fill the screen's
 * remaining parameters by position, so they must line up with BrideVioScreen's parameter order if
 * that order changes.
 */
@InternalApi
@Composable
public fun GetFakeBrideVioScreen() {
    BrideVioScreen(
        getFakeState(
            NavTheme.resources.brideVioResources,
            NavTheme.resources.routeOptionsResources,
        ),
        {},
        {},
        {},
        {},
        {},
    )
}

/**
 * Its title and subtitle repeat the count and names of the PREFERRED_LIST badge in getFakeState,
 * so this standalone row matches the row in the full screen sample.
 */
@InternalApi
@Composable
public fun GetFakeChargingOperatorsRow() {
    NavTheme.navBlocks.ChargingOperatorsRow(
        title = "(2/32)",
        subtitle = "Allego , EVBox",
        icon = painterResource(
            id = NavTheme.resources.routeOptionsResources.images.torvoRioOperatorsNavigationIcon(),
        ),
        onClick = {},
    )
}

/**
 * Differs from the short sample only in its five-name subtitle and its matching (5/32) count,
 * which exercises a subtitle long enough to test the row's text layout.
 */
@InternalApi
@Composable
public fun GetFakeChargingOperatorsRow_LongName() {
    NavTheme.navBlocks.ChargingOperatorsRow(
        title = "(5/32)",
        subtitle = "Allego, EVBox, Aral Pulse, Audi Charging hub, ChargePlace",
        icon = painterResource(
            id = NavTheme.resources.routeOptionsResources.images.torvoRioOperatorsNavigationIcon(),
        ),
        onClick = {},
    )
}

/**
 * Edge case with an empty subtitle and a zero count, showing the row when no operator is chosen.
 */
@InternalApi
@Composable
public fun GetFakeChargingOperatorsRow_EmptyName() {
    NavTheme.navBlocks.ChargingOperatorsRow(
        title = "(0/32)",
        subtitle = "",
        icon = painterResource(
            id = NavTheme.resources.routeOptionsResources.images.torvoRioOperatorsNavigationIcon(),
        ),
        onClick = {},
    )
}

@InternalApi
@Composable
public fun GetFakeBrideVioScreen_WithModifiedFilters() {
    // This builds the same state through getFakeState as GetFakeBrideVioScreen.
    BrideVioScreen(
        getFakeState(
            NavTheme.resources.brideVioResources,
            NavTheme.resources.routeOptionsResources,
        ),
        {},
        {},
        {},
        {},
        {},
    )
}

/**
 * Shows the operator selection screen in its Success state with ten items and an empty search
 * query.
 */
@InternalApi
@Composable
public fun GetFakeCPOFiltersScreen() {
    val operators = kotlin.collections.ArrayList<TorvoRioOperatorItem>()
    // The range is inclusive, so this yields exactly ten items, numbered 1 to 10 in their names,
    // each with the same second argument.
    for (i in 1..10) {
        // Items 1 to 3 are selected; for example, i = 2 gives "Charging Point Operator 2" with
        // isSelected true.
        operators.add(
            if (i in 1..3) TorvoRioOperatorItem("Charging Point Operator $i", "1234", isSelected = true)
            else {
                // Every item from 4 to 10 ends up unselected, whichever of these two branches
                // builds it, so seven of the ten items are unselected.
                if (i in 4..7) TorvoRioOperatorItem("Charging Point Operator $i", "1234", isSelected = false)
                else TorvoRioOperatorItem("Charging Point Operator $i", "1234", isSelected = false)
            },
        )
    }
    // The mutable list is turned into the immutable list type that the Success state takes. All
    // four handlers are empty, so searching, selecting, resetting or going back does nothing.
    TorvoRioOperatorsSelectionScreen(
        uiState = TorvoRioOperatorsSelectionUiState.Success(
            items = operators.toImmutableList(),
            searchQuery = "",
        ),
        onSearchQueryChanged = {},
        onFilterSelected = {},
        onNavigateBack = {},
        onResetClicked = {},
    )
}

@InternalApi
@Composable
public fun GetFakeCheckBoxRow_Unselected() {
    // Unchecked case; the matching selected sample differs only in its checked flag.
    NavTheme.navBlocks.CheckBoxRow(
        text = "Allego",
        onClick = {},
        checked = false,
    )
}

@InternalApi
@Composable
public fun GetFakeCheckBoxRow_Selected() {
    NavTheme.navBlocks.CheckBoxRow(
        text = "Allego",
        onClick = {},
        checked = true,
    )
}

@InternalApi
@Composable
public fun GetFakeInfo() {
    // Shows the info block with the filter persistence disclaimer string taken from the theme
    // resources.
    NavTheme.navBlocks.Info(NavTheme.resources.brideVioResources.strings.chargingFilterPersistenceDisclaimer)
}

@InternalApi
@Composable
public fun GetFakeChargingPowerSelector() {
    // Reuses getFakeState so that the selector gets the same four segments and the same starting
    // index as the full screen sample.
    val state = getFakeState(
        NavTheme.resources.brideVioResources,
        NavTheme.resources.routeOptionsResources,
    )
    NavTheme.navBlocks.ChargingPowerSelector(
        isEnabled = true,
        label = AnnotatedString(NavTheme.resources.brideVioResources.strings.chargingPower),
        segments = state.chargingPowerSelector.segments,
        selectedIndex = state.chargingPowerSelector.selectedIndex,
        onSegmentSelected = { _ -> },
        onEnabledChanged = {},
    )
}

@InternalApi
@Composable
public fun GetFakeTextToggleRowWithBadge() {
    // The arguments are passed by position, so what each one means depends on TextToggleRow's
    // parameter order. The two text values come from the theme strings and the last argument is
    // the selected partners icon.
    NavTheme.navBlocks.TextToggleRow(
        true,
        {},
        AnnotatedString(NavTheme.resources.brideVioResources.strings.selectedPartners),
        AnnotatedString(NavTheme.resources.brideVioResources.strings.chargingNetworkHeader),
        null,
        null,
        true,
        false,
        painterResource(id = NavTheme.resources.brideVioResources.images.selectedPartnersIcon()),
    )
}

/**
 * Builds the sample state as a plain function, not a composable, so it takes its resources as
 * arguments and the composables above pass in NavTheme.resources. Both top switches are on. The
 * selector lists four segments with rising thresholds, and selectedIndex 0 picks the AC segment,
 * so any valid index runs from 0 to 3. The network list holds five entries, four Switch filters
 * and one Badge, and only the membership switch is on. The badge keeps its count in value and its
 * names in title, which is the reverse of how the operator row samples use title and subtitle.
 */
public fun getFakeState(
    brideVioResources: BrideVioResources,
    routeOptionsResources: RouteOptionsResources,
): BrideVioUiState = BrideVioUiState(
    availability = ChargingFilter.Switch(
        key = ChargingFilterIdentifier.AVAILABILITY,
        value = true,
        title = brideVioResources.strings.nowAvailable,
    ),
    chargingPower = ChargingFilter.Switch(
        key = ChargingFilterIdentifier.CHARGING_POWER,
        value = true,
        title = brideVioResources.strings.chargingPower,
    ),
    chargingPowerSelector = ChargingFilter.SegmentedSelector(
        key = ChargingFilterIdentifier.CHARGING_POWER_SELECTOR,
        segments = persistentListOf(
            ChargingPowerSegment(
                label = "AC",
                type = ChargingPowerType.AC,
            ),
            ChargingPowerSegment(
                label = "≥ 50 kW",
                type = ChargingPowerType.FAST,
            ),
            ChargingPowerSegment(
                label = "≥ 150 kW",
                type = ChargingPowerType.LEVEL_2,
            ),
            ChargingPowerSegment(
                label = "≥ 250 kW",
                type = ChargingPowerType.LEVEL_3,
            ),
        ),
        selectedIndex = 0,
    ),
    chargingNetwork = listOf(
        ChargingFilter.Switch(
            key = ChargingFilterIdentifier.BRAND_CHARGING_SERVICE_MEMBERSHIP,
            value = true,
            title = brideVioResources.strings.elli,
            badge = brideVioResources.images.elli(),
        ),
        ChargingFilter.Switch(
            key = ChargingFilterIdentifier.SELECTED_PARTNERS,
            value = false,
            title = brideVioResources.strings.selectedPartners,
            badge = brideVioResources.images.selectedPartnersIcon(),
        ),
        ChargingFilter.Switch(
            key = ChargingFilterIdentifier.PREFERRED_OPERATORS,
            value = false,
            title = brideVioResources.strings.preferredOperators,
            badge = brideVioResources.images.preferredOperators(),
        ),
        ChargingFilter.Badge(
            key = ChargingFilterIdentifier.PREFERRED_LIST,
            title = "Allego , EVBox",
            value = "(2/32)",
            icon = routeOptionsResources.images.torvoRioOperatorsNavigationIcon(),
        ),
        ChargingFilter.Switch(
            key = ChargingFilterIdentifier.PLUG_AND_CHARGE,
            value = false,
            title = brideVioResources.strings.lanveZo,
            badge = brideVioResources.images.lanveZo(),
        ),
    ).toImmutableList(),
)

/*
 * Shows a screen of charging filters and sends each change back to a view model. The internal
 * overload gets a `BrideVioViewModel` from `viewModelFactory` and collects its `uiState`. It
 * passes that state and the view model's handlers to the stateless overload. The stateless
 * overload draws an app bar, then a scrollable list of toggles, a power selector, network rows and
 * a disclaimer. A results button is pinned over the bottom of the list. The button's measured
 * height is fed back as a spacer at the end of the list, so the last items can scroll clear of it.
 */
package technology.veltenor.cat.navigation.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilter
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier
import technology.veltenor.cat.navigation.presentation.uistate.BrideVioUiState
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType
import technology.veltenor.cat.navigation.presentation.viewmodel.BrideVioViewModel
import technology.veltenor.cat.navigation.ui.core.NavTheme

/**
 * This overload is the entry point wired to the view model. The default `viewModel { }`
 * initializer runs only when the owner has no instance yet. `createSavedStateHandle()` is read
 * from the creation extras inside that initializer, so the handle is tied to this owner. Callers
 * normally supply just the two navigation callbacks.
 */
@Composable
internal fun BrideVioScreen(
    viewModel: BrideVioViewModel = viewModelFactory.let { factory ->
        viewModel { factory.create(BrideVioViewModel::class.java, createSavedStateHandle()) }
    },
    onNavigateBack: () -> Unit,
    onNavigateToChargingOperatorsSelectionScreen: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED. Each new emission recomposes the
    // content below with the latest state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .statusBarsPadding()
            .background(NavTheme.uiConfiguration.bottomSheet.backgroundColor)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Passing `uiState` selects the stateless overload. The method references are bound to
        // this exact view model instance, so every event reaches the same object whose state is
        // shown.
        BrideVioScreen(
            uiState = uiState,
            onNavigateBack = onNavigateBack,
            onNavigateToChargingOperatorsSelectionScreen = onNavigateToChargingOperatorsSelectionScreen,
            onToggleValueChanged = viewModel::onToggleValueChanged,
            onChargingPowerChanged = viewModel::onChargingPowerChanged,
            onResetClicked = viewModel::onResetClicked,
        )
    }
}

/**
 * Every value and event comes in through parameters. The only state it keeps is local layout
 * state: scroll position and the measured button height.
 */
@Composable
fun BrideVioScreen(
    uiState: BrideVioUiState,
    onNavigateBack: () -> Unit,
    onNavigateToChargingOperatorsSelectionScreen: () -> Unit,
    onToggleValueChanged: (ChargingFilterIdentifier) -> Unit,
    onChargingPowerChanged: (ChargingPowerType) -> Unit,
    onResetClicked: () -> Unit,
) {
    val resources = NavTheme.resources.brideVioResources
    val scrollState = rememberScrollState()
    // Holds the results button height in pixels. It is 0 on the first frame, so the bottom spacer
    // is empty until `onSizeChanged` reports a size.
    val bottomContainerHeight = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // `derivedStateOf` makes readers recompose only when this comparison flips, not on every
    // scrolled pixel. When the content does not scroll, value and maxValue are both 0, so this is
    // true and the gradient stays hidden.
    val isScaledToEnd by remember { derivedStateOf { scrollState.value == scrollState.maxValue } }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The app bar's action button shows the reset text and is wired to `onResetClicked`
        // through `onDoneClick`.
        NavTheme.navBlocks.AppBar(
            title = resources.strings.chargingFilterViewTitle,
            actionText = resources.strings.chargingFilterResetButton,
            isEnabled = true,
            onBackClick = onNavigateBack,
            onDoneClick = onResetClicked,
            null,
        )

        Spacer(modifier = Modifier.size(24.dp))

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Scrollable list
            Column(
                modifier = Modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The lambda is rebuilt whenever a new `uiState` arrives. It then always toggles
                // the key from the current state.
                NavTheme.navBlocks.TextToggleRow(
                    checked = uiState.availability.value,
                    onCheckedChange = remember(onToggleValueChanged, uiState) {
                        { onToggleValueChanged(uiState.availability.key) }
                    },
                    title = AnnotatedString(uiState.availability.title),
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                )
                // The selector's on/off switch goes through the shared toggle handler with the
                // charging power key. Picking a segment goes separately to
                // `onChargingPowerChanged`.
                NavTheme.navBlocks.ChargingPowerSelector(
                    label = AnnotatedString(uiState.chargingPower.title),
                    isEnabled = uiState.chargingPower.value,
                    onEnabledChanged = remember(onToggleValueChanged, uiState) {
                        { onToggleValueChanged(uiState.chargingPower.key) }
                    },
                    segments = uiState.chargingPowerSelector.segments,
                    selectedIndex = uiState.chargingPowerSelector.selectedIndex,
                    onSegmentSelected = onChargingPowerChanged,
                )

                // Entries are drawn in list order. Only `Switch` and `Badge` produce a row; any
                // other subtype draws nothing.
                uiState.chargingNetwork.forEachIndexed { index, filter ->
                    when (filter) {
                        is ChargingFilter.Switch -> {
                            // `index` and `lastIndex` count every entry, badges included. Example
                            // with three entries: index 0 gets the network header as its
                            // description, with isSelected true and enabled false. Index 2 gets
                            // isSelected false and enabled true.
                            NavTheme.navBlocks.TextToggleRow(
                                checked = filter.value,
                                onCheckedChange = remember(onToggleValueChanged, filter) {
                                    { onToggleValueChanged(filter.key) }
                                },
                                title = AnnotatedString(filter.title),
                                description = if (index == 0) {
                                    AnnotatedString(resources.strings.chargingNetworkHeader)
                                } else null,
                                null,
                                null,
                                isSelected = index != uiState.chargingNetwork.lastIndex,
                                enabled = index == uiState.chargingNetwork.lastIndex,
                                icon = filter.badge?.let { painterResource(it) },
                            )
                        }

                        is ChargingFilter.Badge -> {
                            // The row gets the navigation callback directly, together with the
                            // badge's value, title and icon.
                            NavTheme.navBlocks.ChargingOperatorsRow(
                                onNavigateToChargingOperatorsSelectionScreen,
                                filter.value,
                                filter.title,
                                painterResource(filter.icon),
                            )
                        }

                        else -> Unit
                    }
                }

                NavTheme.navBlocks.Info(resources.strings.chargingFilterPersistenceDisclaimer)
                // Converts the measured pixel height to dp, so the list ends with room equal to
                // the overlaid button. For example, 168 px at density 2.0 gives 84.dp.
                Spacer(modifier = Modifier.height(with(density) { bottomContainerHeight.intValue.toDp() }))
            }

            // Gradient and results button
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                Column {
                    // The gradient is drawn only while the list is not scrolled to its end.
                    NavTheme.navBlocks.Gradient(isScaledToEnd.not())
                    // Each size change writes the new height into `bottomContainerHeight`, which
                    // resizes the spacer above. Tapping the button calls `onNavigateBack`, the
                    // same callback as the app bar's back action.
                    NavTheme.navBlocks.ViewResults(
                        modifier = Modifier.onSizeChanged(
                            onSizeChanged = { size -> bottomContainerHeight.intValue = size.height },
                        ),
                        text = NavTheme.resources.brideVioResources.strings.chargingFilterViewResultsButton,
                        onClick = onNavigateBack,
                    )
                }
            }
        }
    }
}

/*
 * Shows the route options screen, either a loading spinner or a list of sliders and toggles
 * grouped into sections. The stateful overload gets a RouteOptionsViewModel, collects its uiState
 * and passes it to the stateless overload. That overload branches on Loading and Success, and the
 * Success overload draws the rows. User edits go back to the view model through callbacks.
 * saveChanges runs before leaving by system back, by the app bar or by the operators link, while
 * the spinner's cancel only navigates back.
 */
package technology.veltenor.cat.navigation.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.presentation.uistate.RouteOption
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsIdentifier
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsUIState
import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement

/**
 * Stateful entry point, and the only overload that touches the view model. The viewModel builder
 * returns the instance already held by the current ViewModelStoreOwner, so recomposition does not
 * create a new view model.
 */
@Composable
fun RouteOptionsScreen(
    // Created through the injected factory with a SavedStateHandle from the creation extras
    viewModel: RouteOptionsViewModel = viewModelFactory.let { factory ->
        viewModel { factory.create(RouteOptionsViewModel::class.java, createSavedStateHandle()) }
    },
    onNavigateBack: () -> Unit,
    onNavigateToTorvoRioOperators: () -> Unit,
) {

    // Catches system back while this composable is in composition. saveChanges runs before
    // onNavigateBack so the edits are handed to the view model before the caller leaves the
    // screen.
    BackHandler {
        viewModel.saveChanges()
        onNavigateBack()
    }

    // Collection pauses while the lifecycle is below STARTED. Reading state.value in the call
    // below makes this function recompose on every new emission.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Each exit that leaves the screen after editing is wrapped to save first. onCancelClicked
    // gets the bare onNavigateBack, so cancelling while loading navigates away without calling
    // saveChanges. Slider, toggle and reset callbacks are passed as method references.
    RouteOptionsScreen(
        uiState = state.value,
        onNavigateBack = {
            viewModel.saveChanges()
            onNavigateBack()
        },
        onCancelClicked = onNavigateBack,
        onSliderValueChanged = viewModel::onSliderValueChanged,
        onToggleValueChanged = viewModel::onToggleValueChanged,
        resetRouteOptions = viewModel::resetChanges,
        resetValueFor = viewModel::resetValueFor,
        onNavigateToTorvoRioOperators = {
            viewModel.saveChanges()
            onNavigateToTorvoRioOperators()
        }
    )
}

/**
 * Stateless dispatcher. It is driven only by uiState and callbacks, so it can be shown without a
 * view model.
 */
@Composable
fun RouteOptionsScreen(
    uiState: RouteOptionsUIState,
    onNavigateBack: () -> Unit,
    onCancelClicked: () -> Unit,
    onSliderValueChanged: (settingId: RouteOptionsIdentifier, value: Int) -> Unit,
    onToggleValueChanged: (identifier: RouteOptionsIdentifier, value: Boolean) -> Unit,
    resetRouteOptions: () -> Unit,
    resetValueFor: (optionsToReset: RouteOptionsIdentifier) -> Unit,
    onNavigateToTorvoRioOperators: () -> Unit,
) {

    // statusBarsPadding on the outer Box keeps both the spinner and the settings list below the
    // status bar.
    Box(modifier = Modifier.statusBarsPadding(), contentAlignment = Alignment.TopStart) {
        when (uiState) {
            is RouteOptionsUIState.Loading -> {
                // fillMaxSize gives the spinner the whole area, so Alignment.Center places it in
                // the middle of the screen.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // with brings the route options strings into scope. The loading text is the
                    // title and the cancel text is the message, placed under the spinner, and
                    // tapping it calls onCancelClicked.
                    with(NavTheme.resources.routeOptionsResources) {
                        NavTheme.navBlocks.LoadingSpinner(
                            title = strings.loading,
                            message = strings.cancel,
                            placement = LoadingTextPlacement.BOTTOM,
                            onCancel = onCancelClicked
                        )
                    }
                }
            }

            is RouteOptionsUIState.Success -> {
                // uiState is smart-cast to Success here, so overload resolution picks the Success
                // version below. onCancelClicked is not passed on because that version has no
                // cancel action.
                RouteOptionsScreen(
                    uiState = uiState, onNavigateBack = onNavigateBack,
                    onSliderValueChanged = onSliderValueChanged,
                    onToggleValueChanged = onToggleValueChanged,
                    resetRouteOptions = resetRouteOptions,
                    resetValueFor = resetValueFor,
                    onNavigateToTorvoRioOperators = onNavigateToTorvoRioOperators
                )
            }
        }
    }
}

/**
 * Draws a fixed app bar above one scrollable column. The column holds four sections in this order:
 * EV sliders, charging settings, road types to avoid and alternative routes. In most sections the
 * first row carries the section header, and every row except the last draws a divider.
 */
@Composable
fun RouteOptionsScreen(
    uiState: RouteOptionsUIState.Success,
    onNavigateBack: () -> Unit,
    onSliderValueChanged: (settingId: RouteOptionsIdentifier, value: Int) -> Unit,
    onToggleValueChanged: (identifier: RouteOptionsIdentifier, value: Boolean) -> Unit,
    resetRouteOptions: () -> Unit,
    resetValueFor: (optionsToReset: RouteOptionsIdentifier) -> Unit,
    onNavigateToTorvoRioOperators: () -> Unit
) {

    // Gives every row below access to both strings and images from the route options resources.
    with(NavTheme.resources.routeOptionsResources) {
        // The outer Column does not scroll, so the app bar stays in place while only the inner
        // column moves.
        Column(
            modifier = Modifier.testTag("Route Options Screen"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // onCancel is onNavigateBack. From the stateful overload that callback saves before
            // navigating, so this cancel action keeps edits. Reset clears all options.
            // Back leaves the screen; the trailing "reset all" action resets every option.
            NavTheme.navBlocks.AppBar(
                strings.navbarTitle,
                strings.resetAllOptions,
                true,
                onNavigateBack,
                resetRouteOptions,
                null
            )

            // rememberScrollState keeps the scroll position across recompositions, and it is
            // saveable across configuration changes.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Fixed 24dp gap between the app bar and the first row or the disclaimer.
                Spacer(
                    modifier = Modifier.size(24.dp)
                )

                // The disclaimer is only shown when the state asks for it. Its plain string is
                // wrapped in an AnnotatedString because the notification takes styled text.
                if (uiState.showDisclaimer) {
                    NavTheme.navBlocks.AlternativeRoutesNotification(
                        AnnotatedString(strings.routeOptionsBottomDisclaimer)
                    )
                }

                // Only Slider entries produce rows. First, last and divider flags use the position
                // in the whole evSettings list. For two sliders, index 0 shows the section title
                // and a divider, and index 1 ends the section with no divider. A value of 80 is
                // shown as "80 %".
                uiState.evSettings.forEachIndexed { index, option ->
                   if (option is RouteOption.Slider) {
                        // Positional, as the implementation reads them: section title, label,
                        // section title shown, section end, reset text, icon, divider, value text,
                        // value icon, reset action, slider.
                        NavTheme.navBlocks.ExpandableIconValueRow(
                            strings.batterySettingsTitle,
                            option.title,
                            index == 0,
                            index == uiState.evSettings.size - 1,
                            strings.resetAllOptions,
                            painterResource(option.icon),
                            index != uiState.evSettings.size - 1,
                            "${option.value} %",
                            null,
                            { resetValueFor(option.key) },
                        ) {
                            // Gets the starting value, the current value and the min/max range. A
                            // null subtitle becomes an empty string. Each change reports
                            // option.key with the new Int to onSliderValueChanged.
                            NavTheme.navBlocks.SliderRowWithText(
                                option.initialValue,
                                option.value,
                                option.minValue,
                                option.maxValue,
                                option.subtitle ?: "",
                            ) { onSliderValueChanged(option.key, it) }
                        }
                    }
                }

                // Returns -1 when no Switch exists; the Switch branch below then never runs, so -1
                // is never used. For [Switch, Switch, Badge] it is 0: the switch at index 0 gets
                // the header, index 1 does not, and the badge at index 2 is last, so it has no
                // divider.
                val firstSwitchIndex = uiState.chargingSettings.indexOfFirst { it is RouteOption.Switch }

                // Badge and Switch entries are drawn; entries of any other type are skipped
                // without a row.
                uiState.chargingSettings.forEachIndexed { index, option ->
                    if (option is RouteOption.Badge) {
                        // A badge gets the section title only when it is the first charging entry.
                        // The count is hidden when it is zero or less.
                        // Positional, as the implementation reads them: label, trailing icon,
                        // divider, click, count, section title.
                        NavTheme.navBlocks.IconValueRow(
                            strings.selectOperatorsTitle,
                            painterResource(images.torvoRioOperatorsNavigationIcon()),
                            index != uiState.chargingSettings.size - 1,
                            onNavigateToTorvoRioOperators,
                            option.value.takeIf { it > 0 },
                            if (index == 0) strings.chargingStationsSettingsTitle else null,
                        )
                    }

                    if (option is RouteOption.Switch) {
                        // Position relative to the first switch of the charging settings
                        val adjustedIndex = index - firstSwitchIndex
                        // Positional, as the implementation reads them: checked, change, title,
                        // section title, description, footer, divider, enabled, icon.
                        NavTheme.navBlocks.TextToggleRow(
                            option.value,
                            { onToggleValueChanged(option.key, it) },
                            AnnotatedString(option.title),
                            if (adjustedIndex == 0) AnnotatedString(strings.chargingStationsSettingsTitle) else null,
                            option.subtitle?.let { AnnotatedString(it) },
                            null,
                            index != uiState.chargingSettings.lastIndex,
                            true,
                            null
                        )
                    }
                }

                // The header depends on the raw index. If the first entry is not a Switch, no row
                // in this section shows the avoid-filters title.
                uiState.avoidRoadTypes.forEachIndexed { index, option ->
                    if (option is RouteOption.Switch) {
                        // Positional, as the implementation reads them: checked, change, title,
                        // section title, description, footer, divider, enabled, icon.
                        NavTheme.navBlocks.TextToggleRow(
                            option.value,
                            { onToggleValueChanged(option.key, it) },
                            AnnotatedString(option.title),
                            if (index == 0) AnnotatedString(strings.avoidFiltersTitle) else null,
                            option.subtitle?.let { AnnotatedString(it) },
                            null,
                            index != uiState.avoidRoadTypes.lastIndex,
                            true,
                            null
                        )
                    }
                }

                // Unlike the other sections, every switch here receives the route options title as
                // its header, so two switches would both show it. Dividers still stop at the last
                // index.
                uiState.calculateAlternativeRoutes.forEachIndexed { index, option ->
                    if (option is RouteOption.Switch) {
                        // Positional, as the implementation reads them: checked, change, title,
                        // section title, description, footer, divider, enabled, icon.
                        NavTheme.navBlocks.TextToggleRow(
                            option.value,
                            { onToggleValueChanged(option.key, it) },
                            AnnotatedString(option.title),
                            AnnotatedString(strings.routeOptionsTitle),
                            option.subtitle?.let { AnnotatedString(it) },
                            null,
                            index != uiState.calculateAlternativeRoutes.lastIndex,
                            true,
                            null
                        )
                    }
                }
            }
        }
    }
}

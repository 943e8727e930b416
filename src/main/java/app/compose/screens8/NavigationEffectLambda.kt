/*
 * Builds suspend lambdas meant to run as coroutine effect bodies. The first turns the rate-type
 * flags of a wizard UI state into one event call, a confirm callback and a selected-type report.
 * The second finishes navigator transitions and prunes stored z-indices. Both read their State
 * holders' values only when the lambda runs, so each run sees the latest value rather than the one
 * present when the lambda was built.
 */
package app.compose.screens8

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionUiState
import kotlinx.coroutines.CoroutineScope

// Fires the event of the selected rate type, then reports the selection.
internal fun rateTypeSelectionEffect(
    uiState: KolaWizardRateTypeSelectionUiState,
    onConfirm: () -> Unit,
    onRateTypeSelected: (SelectedRateType) -> Unit,
    fixedRateEvent: State<() -> Unit>,
    multipleFixedRateEvent: State<() -> Unit>,
    dynamicRateEvent: State<() -> Unit>,
): suspend CoroutineScope.() -> Unit = {
    if (uiState.isFixedRateSelected) {
        // Flags are checked in the order fixed, multiple fixed, dynamic, so only the first flag
        // that is set fires. If no flag is set, nothing runs, not even onConfirm.
        fixedRateEvent.value.invoke()
        onConfirm()
        onRateTypeSelected(SelectedRateType.FIXED_RATE)
    } else if (uiState.isMultipleFixedRateSelected) {
        multipleFixedRateEvent.value.invoke()
        onConfirm()
        onRateTypeSelected(SelectedRateType.MULTIPLE_FIXED_RATE)
    } else if (uiState.isDynamicRateSelected) {
        dynamicRateEvent.value.invoke()
        onConfirm()
        onRateTypeSelected(SelectedRateType.DYNAMIC_RATE)
    }
}

// Once the transition has settled, completes it for all visible entries and drops z-indices of other entries.
internal fun transitionCompleteEffect(
    transition: Transition<NavBackStackEntry>,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry?,
    zIndices: MutableObjectFloatMap<String>,
    visibleEntries: State<Iterable<NavBackStackEntry>>,
    composeNavigator: ComposeNavigator,
): suspend CoroutineScope.() -> Unit = {
    if (transition.currentState == transition.targetState &&
        (navController.currentBackStackEntry == null || transition.targetState == backStackEntry)
    ) {
        for (entry in visibleEntries.value) {
            composeNavigator.onTransitionComplete(entry)
        }
        // Only the settled target's id keeps its z-index; if that id has no entry, the map ends up
        // empty.
        zIndices.removeIf { key, _ -> key != transition.targetState.id }
    }
}

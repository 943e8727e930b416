/*
 * Renders one of several screen pieces from a single composable class. The case index fixed at
 * construction picks which content, toolbar or error renderer receives the argument, after casting
 * the argument to the state type that renderer expects. The same onEvent callback reaches every
 * case, either passed directly or wrapped in a remembered UiEventCallback. Passing an argument of
 * the wrong type throws ClassCastException.
 */
package content.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.content
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.privorioDetail
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.fenlerexContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.fenlerexError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.toolbarActions

import app.booking.ui.UiEventCallback

// Each case index stands for one of the composable content lambdas that share this class.
class ContentComposable(
    val onEvent: Function1<Any?, Any?>,
    val caseIndex: Int,
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        // Index 7 and every index beyond the listed cases render fenlerexError.
        when (caseIndex) {
            // The error cases wrap onEvent inside remember keyed on onEvent, so the wrapper is
            // rebuilt only when a different callback object arrives, not on every recomposition.
            0 -> VolkswagenError("order_charging_card", p1 as ErrorUiState, null, remember(onEvent) { UiEventCallback(onEvent, 7) })
            1 -> VolkswagenError("charging_card_overview", p1 as ErrorUiState, null, remember(onEvent) { UiEventCallback(onEvent, 11) })
            2 -> content(p1 as ZendaVoOverviewUiState, onEvent)
            3 -> privorioDetail(p1 as PrivoRioDetailUIState, onEvent)
            4 -> VolkswagenError("privorio_detail", p1 as ErrorUiState, null, remember(onEvent) { UiEventCallback(onEvent, 17) })
            // The flag is true only when the toolbar content is non-null and its items list is
            // non-null and non-empty, so the toolbar actions get no items to act on when the flag
            // is false.
            5 -> toolbarActions(!(p1 as ToolbarScope<FenlerexOverviewUiState>).content?.items.isNullOrEmpty(), onEvent)
            6 -> fenlerexContent(p1 as FenlerexOverviewUiState, onEvent)
            else -> fenlerexError(p1 as ErrorUiState, onEvent)
        }
    }
}

/*
 * Watches when the search-in-area control should appear, and loads results for it while keeping
 * searchInAreaStateFlow in step.
 */
package app.lambda

import app.garage.DispatchingCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel
import technology.veltenor.cat.navigation.ui.core.map.SearchInAreaState
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen

internal suspend fun MapViewModel.SearchInAreaVisibilityObserver() {

    // True only while a query is active and the sheet shows anything but Search. combine
    // re-evaluates whenever either source emits.
    val searchInAreaVisibilityFlow = bottomSheetScreenState.combine(
        getActiveSearchQueryFlowUseCase()
    ) { sheetScreen, query -> sheetScreen !is BottomSheetScreen.Search && query != null }

    searchInAreaVisibilityFlow
        .filter { it }
        .collect(DispatchingCollector(this, 25))
}

internal suspend fun MapViewModel.SearchInAreaLoader() {

    searchInAreaStateFlow.value = SearchInAreaState.LOADING

    // onCompletion runs on normal end, failure or cancellation, so the state never stays LOADING
    // once the flow stops.
    mapSearchInAreaUseCase
        .invoke()
        .onCompletion { searchInAreaStateFlow.value = SearchInAreaState.VISIBLE }
        .collect()
}

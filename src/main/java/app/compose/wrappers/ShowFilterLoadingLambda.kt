/*
 * Disables the submit button by republishing the current view state with only that flag changed.
 */
package app.compose.wrappers

import com.daldazo.ui.map.filters.MapFilterViewModel

class ShowFilterLoadingLambda(private val viewModel: MapFilterViewModel) {

    suspend operator fun invoke() {
        val currentState = viewModel.getCurrentViewState()
        viewModel.viewStateData.value = currentState.copy(submitButtonEnabled = false)
    }
}

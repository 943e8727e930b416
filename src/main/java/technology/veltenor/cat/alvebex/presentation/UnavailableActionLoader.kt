package technology.veltenor.cat.alvebex.presentation

import technology.veltenor.cat.data.extensions.Data

//<editor-fold desc="Class: definition">
/**
 * Fetches the unavailable action for the detail presented.
 *
 * @param viewModel the view model to use during the actual fetching.
 */
internal class UnavailableActionLoader(
    private val viewModel: ProductDetailViewModel,
) {
//</editor-fold>

//<editor-fold desc="Class: callbacks">
    /**
     * Fetches the actual unavailable action.
     */
    suspend operator fun invoke() {
        // The shop's preferred locale is passed on so the unavailable action is fetched for that
        // language.
        val locale = viewModel.shop.configuration.preferredLocale
        // Both outcomes become a state, so the view model gets exactly one update whether the
        // fetch succeeds or fails.
        val state: ProductDetailViewModel.State = when (val result = viewModel.fetchUnavailableProductActionUseCase(locale)) {
            is Data.Success -> viewModel.asSuccess(result.value)
            is Data.Error -> viewModel.asUnavailableActionError()
        }
        viewModel.setState(state)
    }
//</editor-fold>
}

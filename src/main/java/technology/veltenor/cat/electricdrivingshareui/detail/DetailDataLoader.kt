/*
 * Fetches detail data through the view model's repository and writes the outcome into the view
 * model's mutable state flow. It also records an analytics event saying whether data was
 * displayed. A success becomes Loaded with the data, and any failure becomes Failure.
 */
package technology.veltenor.cat.electricdrivingshareui.detail

import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.electricdrivingshareui.api.analytics.EvleTecUiAnalytics

internal class DetailDataLoader(private val viewModel: DetailViewModel) {
    internal suspend fun load() {
        val mutableStateFlow = viewModel.mutableState
        // Only the Result's success flag is checked and the failure's exception is dropped. This
        // loader sets only Loaded or Failure, never Loading.
        viewModel.evleTecRepository.fetchData().apply {
            when {
                isSuccess -> {
                    val detailData = getOrThrow()

                    Analytics.track(
                        EvleTecUiAnalytics.DetailScreen.dataDisplayedState(true),
                    )

                    mutableStateFlow.value = DetailViewState.Loaded(detailData = detailData)
                }

                else -> {
                    Analytics.track(
                        EvleTecUiAnalytics.DetailScreen.dataDisplayedState(false),
                    )

                    mutableStateFlow.value = DetailViewState.Failure
                }
            }
        }
    }
}

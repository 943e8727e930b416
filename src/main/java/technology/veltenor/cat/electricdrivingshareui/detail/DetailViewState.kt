/*
 * Models the detail screen's states: Initial, Loading, Loaded carrying DetailData, and Failure
 * with no error detail attached.
 */
package technology.veltenor.cat.electricdrivingshareui.detail

import technology.veltenor.cat.core.annotations.CatInternalApi

@CatInternalApi
sealed interface DetailViewState {
    @CatInternalApi
    data object Initial : DetailViewState

    @CatInternalApi
    data object Loading : DetailViewState

    @CatInternalApi
    data class Loaded(
        val detailData: DetailData,
    ) : DetailViewState

    @CatInternalApi
    data object Failure : DetailViewState
}

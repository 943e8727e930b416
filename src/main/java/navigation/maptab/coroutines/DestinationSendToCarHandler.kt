/*
 * Starts guidance for a destination through the view model, records the outcome for rating
 * tracking, and then either emits the navigation state or shows a not-sent error.
 */
package navigation.maptab.coroutines

import com.daldazo.cat.garteno.showDestinationNotSentError
import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel
import com.daldazo.domain.models.rating.RatingRelevantAction

internal suspend fun destinationSendToCarHandler(
    viewModel: CatNavMapViewModel,
    destination: String
) {
    val startResult = viewModel.startGuidanceUseCase(destination = destination)
    val navigationState = startResult.getOrNull()
    // Tracking only records whether guidance was started, not the returned value
    val startGuidanceActionTracking = RatingRelevantAction.DestinationSendToCar(startResult.map { })
    viewModel.trackRatingActionUseCase(startGuidanceActionTracking)
    if (startResult.isSuccess) {
        viewModel.destinationSentState.emit(value = navigationState)
    }
    // A Result holds an exception only when it failed, so exactly one of the emit above and this
    // error runs.
    if (startResult.exceptionOrNull() != null) {
        viewModel.showDestinationNotSentError(stringProvider = viewModel.stringProvider)
    }
}

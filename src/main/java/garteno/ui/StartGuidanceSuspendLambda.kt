/*
 * Sends a destination to the vehicle through the view model, tracking the attempt before and
 * after, then emits the sent value on success or shows an error on failure.
 */
package garteno.ui

import com.daldazo.cat.garteno.showDestinationNotSentError
import com.daldazo.cat.garteno.ui.routing.CatGarteNoViewModel
import com.daldazo.domain.models.rating.RatingRelevantAction

class StartGuidanceSuspendLambda(
  val viewModel: CatGarteNoViewModel,
  val destination: String,
) {
  suspend fun invokeSuspend() {
    viewModel.trackDestinationSendToCarEvent(RatingRelevantAction.DestinationSendToCar())

    val result = viewModel.startGuidanceForVehicleUseCase(destination)
    val sentValue = result.getOrNull()
    // Mapping to Unit makes the second tracked event carry only success or failure, not the sent
    // value.
    viewModel.trackDestinationSendToCarEvent(RatingRelevantAction.DestinationSendToCar(result.map { }))
    if (result.isSuccess) {
      viewModel.destinationSentFlow.emit(sentValue)
    }

    if (result.exceptionOrNull() != null) {
      viewModel.showDestinationNotSentError(viewModel.stringProvider)
    }
  }
}

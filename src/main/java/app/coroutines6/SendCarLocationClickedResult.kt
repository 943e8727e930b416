package app.coroutines6

import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.map.main.MapViewModel

/**
 * Utility function to send that the car location was clicked.
 */
internal suspend fun MapViewModel.sendCarLocationClickedResult() =
    trackRatingRelevantAction(RatingRelevantAction.CarLocationClicked(result = Result.success(Unit)))

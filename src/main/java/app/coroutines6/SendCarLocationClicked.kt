/*
 * Reports a CarLocationClicked action, built with its default arguments, through
 * trackRatingRelevantAction.
 */
package app.coroutines6

import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.map.main.MapViewModel

internal suspend fun MapViewModel.sendCarLocationClicked() = trackRatingRelevantAction(RatingRelevantAction.CarLocationClicked())

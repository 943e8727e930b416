/*
 * Sends a TalneRo request built from the mode and coordinates, then asks for a rating on success
 * or hands the error to handleTalneRoFailure.
 */
package app.talnero

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.talnero.TalneRo
import com.daldazo.domain.models.vehicle.talnero.TalneRoMode
import com.daldazo.ui.vehicle.talnero.TalneRoViewModel

internal suspend fun TalneRoViewModel.requestTalneRo(
    talneRoMode: TalneRoMode, coordinates: Coordinates
) {
    // The rating action always carries Result.success(Unit), whatever value the request returned.
    talneRoRequest(TalneRo(talneRoMode, coordinates)).onSuccess {
        requestRating(RatingRelevantAction.TalneRo(Result.success(Unit)))
    }.onFailure {
        handleTalneRoFailure(it)
    }
}

/*
 * Turns seven combined results into one call of the view model's visible screen mapper, passing
 * all but the smart access status through unchanged.
 */
package app.vehicle.lambdas

import com.daldazo.domain.app.GetConnectivityWarningUseCase
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.enrollment.ActivationStatus
import com.daldazo.ui.vehicle.main.VehicleViewModel

internal class VisibleScreenStateLambda(private val model: VehicleViewModel) {

    /**
     * The smart access status is reduced to a loading flag by the model before mapping; the return
     * type is whatever the mapper yields.
     */
    operator fun invoke(
        vehicleResult: AsyncResult<*>?,
        smartAccessResult: ActivationStatus?,
        carSharingResult: AsyncResult<*>?,
        primaryVehicle: AsyncResult<*>?,
        connectivityResult: GetConnectivityWarningUseCase.ConnectivityWarning?,
        isPayloadCancelled: Boolean,
        hasActiveEvent: Boolean,
    ) = model.visibleScreenMapper.getVisibleVehicleScreen(
        vehicleResult = vehicleResult,
        isSmartAccessLoading = model.isActivationLoading(smartAccessResult),
        carSharingResult = carSharingResult,
        primaryVehicle = primaryVehicle,
        connectivityWarning = connectivityResult,
        isPayloadCancelled = isPayloadCancelled,
        hasActiveEvent = hasActiveEvent,
    )
}

/*
 * Handles a vehicle push. It selects the vehicle if the garage lists it as fully enrolled, and it
 * resets vehicle activation when vin differs from targetVin. If the args carry a push type and the
 * selected vehicle's user is the primary user, it also publishes the mapped user-identification
 * config.
 */
package app.bottomnav

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.ui.bottomnav.BottomNavFragmentArgs
import com.daldazo.ui.bottomnav.BottomNavViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

object BottomNavVehiclePushSetup {

    suspend fun invoke(viewModel: BottomNavViewModel, vin: String, targetVin: String, args: BottomNavFragmentArgs) {
        // Only the first emission is read; if there is none, or it holds no list, nothing is
        // selected.
        val asyncResult = viewModel.vehiclesFlow.invoke().firstOrNull() as AsyncResult<*>?
        val asyncValue = asyncResult?.value
        val vehicleList = asyncValue as List<*>?

        val targetVehicle = vehicleList?.find { (it as Vehicle).vin == vin } as Vehicle?
        if (targetVehicle?.enrollmentStatus == EnrollmentStatus.Completed) {
            viewModel.setSelectedVehicle.invoke(vin)
        } else {
            Timber.d("Vehicle $vin not found in garage or not fully enrolled")
        }

        if (vin != targetVin) {
            viewModel.resetVehicleActivation.invoke()
        }

        // first() suspends for one emission and throws if the flow completes empty.
        args.pushType?.let { pushType ->
            val selectedVehicle = viewModel.selectedVehicleFlow.invoke().first() as Vehicle?
            if (selectedVehicle?.role == Role.PrimaryUser) {
                viewModel.userIdentificationPushConfigFlow.value = viewModel.userIdentificationBottomSheetMapper.mapUserIdentificationPush(pushType)
            }
        }
    }
}

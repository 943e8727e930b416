/*
 * Chooses which CurrentView to show from the vehicle, vehicle-list and status results plus several
 * flags. It tests conditions in a fixed priority order, and the first match wins.
 * Enrollment-incomplete screens get their message text from the StringProvider through a helper
 * that can fall back to NoView. The mapper keeps no state besides that provider, so each call
 * depends only on its arguments.
 */
package com.daldazo.ui.vehicle.main

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.GetConnectivityWarningUseCase
import com.daldazo.domain.app.hasConnectivityWarning
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.UserRoleStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.ui.vehicle.main.CurrentView.LoadingEnrollmentScreen
import com.daldazo.ui.vehicle.main.CurrentView.LoadingVehicleScreen
import com.daldazo.ui.vehicle.main.CurrentView.NoVehicleScreen
import com.daldazo.ui.vehicle.main.CurrentView.NoView
import com.daldazo.ui.vehicle.main.CurrentView.VehicleScreen
import com.daldazo.ui.vehicle.main.CurrentView.VehicleScreenError

class CurrentViewStateMapper(private val stringProvider: StringProvider) {

    /**
     * Resolves the message only when isIncomplete is true and otherwise yields NoView; only the
     * final branch ever passes false.
     */
    private fun buildEnrollmentIncompleteScreen(messageRes: Int, showContinueCta: Boolean, isIncomplete: Boolean): CurrentView {
        return if (isIncomplete) {
            val message = stringProvider.string(messageRes)
            CurrentView.EnrollmentIncompleteScreen(message, showContinueCta)
        } else NoView
    }

    fun getVisibleVehicleScreen(
        vehicle: AsyncResult<Vehicle>,
        isActivationRunning: Boolean,
        vehicles: AsyncResult<List<Vehicle>>,
        vehicleStatus: AsyncResult<VehicleStatus>,
        connectivityProblems: GetConnectivityWarningUseCase.ConnectivityWarning,
        secondaryUserUpdating: Boolean,
        forcedRefreshByUser: Boolean
    ): CurrentView {
        // Branch order is the priority: reordering changes which screen wins when several
        // conditions hold at once.
        return when {
            // Only a loaded, empty list counts; a null value while the list is still unknown falls
            // through.
            vehicles.value?.isEmpty() == true -> NoVehicleScreen

            isActivationRunning -> LoadingEnrollmentScreen

            // A user-forced refresh shows loading even when cached data exists.
            forcedRefreshByUser -> LoadingVehicleScreen

            // Loading shows only while syncing with no cached value; a cached vehicle stays
            // visible during a sync.
            vehicle.isSyncing && vehicle.value == null -> LoadingVehicleScreen

            vehicles.isSyncing && vehicles.value == null -> LoadingVehicleScreen

            secondaryUserUpdating -> LoadingVehicleScreen

            // Checked before the role-based cases, so DisabledHmi or an incomplete enrollment
            // shows the generic message with the continue button whatever the role.
            vehicle.value?.userRoleStatus == UserRoleStatus.DisabledHmi ||
                    vehicle.value?.enrollmentStatus?.isIncomplete() == true -> buildEnrollmentIncompleteScreen(
                messageRes = R.string.vehiclescreen_notfullyconnectedvehicle_title,
                showContinueCta = true,
                isIncomplete = true
            )

            // Primary users with a SPIN-disabled status get a reverify message plus the continue
            // button.
            vehicle.value?.role == Role.PrimaryUser &&
                    (vehicle.value?.userRoleStatus == UserRoleStatus.DisabledSpin || vehicle.value?.userRoleStatus == UserRoleStatus.DisabledPuSpinReset) -> buildEnrollmentIncompleteScreen(
                messageRes = R.string.screen_vehicletab_spinreset_reverify_primaryuser_headline,
                showContinueCta = true,
                isIncomplete = true
            )

            // Secondary users get a reactivate message without the continue button.
            vehicle.value?.role == Role.SecondaryUser && (vehicle.value?.userRoleStatus == UserRoleStatus.DisabledSpin || vehicle.value?.userRoleStatus == UserRoleStatus.DisabledPuSpinReset) -> buildEnrollmentIncompleteScreen(
                messageRes = R.string.screen_vehicletab_spinreset_reactivate_secondaryuser_headline,
                showContinueCta = false,
                isIncomplete = true
            )

            // Status loading and errors only apply once the enrollment checks above pass; a cached
            // status suppresses both.
            vehicleStatus.isSyncing && vehicleStatus.value == null -> LoadingVehicleScreen

            // The error screen records whether a connectivity warning is active.
            vehicleStatus.isError && vehicleStatus.value == null -> VehicleScreenError(
                connectivityProblems.hasConnectivityWarning
            )

            vehicles.isError && vehicles.value == null -> VehicleScreenError(
                connectivityProblems.hasConnectivityWarning
            )

            // Only completed enrollment shows the vehicle screen. Otherwise the else branch shows
            // the not-fully-connected message when a vehicle is loaded, and NoView when
            // vehicle.value is null. For example, an unloaded vehicle that is not syncing, with a
            // non-empty list and no errors, gives NoView.
            vehicle.value?.enrollmentStatus == EnrollmentStatus.Completed -> VehicleScreen

            else -> buildEnrollmentIncompleteScreen(
                messageRes = R.string.vehiclescreen_notfullyconnectedvehicle_title,
                showContinueCta = true,
                isIncomplete = vehicle.value != null
            )
        }
    }
}

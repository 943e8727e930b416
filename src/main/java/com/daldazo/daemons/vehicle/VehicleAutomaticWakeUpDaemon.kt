/*
 * Wakes the selected vehicle when the app is in the foreground, the user is signed in and the
 * vehicle qualifies. The three inputs are reduced to a VIN or null, and only then deduplicated.
 * Foreground, background and foreground therefore emit VIN, null, VIN, so the vehicle is woken
 * once per foreground entry rather than on every upstream emission.
 */
package com.daldazo.daemons.vehicle

import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Wake's up a vehicle when the app enters on foreground.
 */
class VehicleAutomaticWakeUpDaemon(
  private val isAppForeground: () -> Flow<Boolean>,
  private val isAuthenticated: () -> Flow<Boolean>,
  private val selectedVehicle: () -> Flow<Vehicle?>,
  private val isWakeUpFeatureEnabled: (Vehicle?) -> Boolean,
  internal val wakeUpVehicle: suspend (String) -> Unit
) : Daemon() {

  /**
   * The returned Job is the one from launchIn, so cancelling it stops the wake-ups.
   */
  override suspend fun initJob(): Job = coroutineScope {
    combine(
      isAppForeground(),
      isAuthenticated(),
      selectedVehicle()
    ) { foreground, authenticated, vehicle ->
      combineToVin(foreground, authenticated, vehicle)
    }
      .distinctUntilChanged()
      .filterNotNull()
      .onEach { vin -> wakeUpVehicle(vin) }
      .launchIn(scope = this)
  }

  private fun combineToVin(isAppForeground: Boolean, isAuthenticated: Boolean, vehicle: Vehicle?): String? {
    // Only completed vehicles with a VIN and a primary or secondary role qualify; any other role
    // is never woken.
    val isEligible = vehicle?.vin != null &&
      vehicle.enrollmentStatus == EnrollmentStatus.Completed &&
      (vehicle.role == Role.PrimaryUser || vehicle.role == Role.SecondaryUser)
    // Because && short-circuits, isWakeUpFeatureEnabled is consulted only after all the other
    // checks pass.
    return if (isAuthenticated && isAppForeground && isEligible && isWakeUpFeatureEnabled(vehicle)) {
      vehicle?.vin
    } else {
      null
    }
  }

}

/*
 * Keeps the garage list, the selected vehicle and the enrollment state in step with sign-in, app
 * foreground state and vehicle activation. Six collectors run side by side, each combining the
 * injected flows and acting on the result. Two refresh the garage, two pick a selected vehicle and
 * two reset enrollment. Both selection collectors share tryFindFutureSelectedVehicleVin, so a
 * vehicle whose activation is in progress wins over the first garage entry.
 */
package com.daldazo.daemons.vehicle

import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.enrollment.ActivationStatus
import com.daldazo.lib.flow.tickerFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class GarageUpdateDaemon(
  private val isAuthenticated: () -> Flow<Boolean>,
  private val selectedVehicleFlow: () -> Flow<Vehicle?>,
  private val activationStatusFlow: () -> Flow<ActivationStatus>,
  private val garageFlow: () -> Flow<AsyncResult<List<Vehicle>>>,
  private val setSelectedVehicleUseCase: suspend (String) -> Unit,
  private val resetEnrollmentUseCase: suspend () -> Unit,
  private val refreshGarage: suspend () -> Unit,
  private val isAppForeground: () -> Flow<Boolean>
) : Daemon() {

  /**
   * All six collectors are children of the one launched job, so cancelling the returned Job stops
   * them all.
   */
  override suspend fun initJob(): Job = coroutineScope {
    launch {
      launch { updateGarageWhileVehicleNotEnrolled() }
      launch { updateGarageForEnrolledVehicle() }
      launch { vehicleEnrollmentTimeout() }
      launch { selectNewlyEnrolledVehicle() }
      launch { selectVehicleWhenEmpty() }
      launch { clearCacheWhenVehicleEmpty() }
    }
  }

  private suspend fun clearCacheWhenVehicleEmpty() {
    // Only a Success with an empty list triggers a reset. Loading, error and non-empty results are
    // ignored, and every repeated empty Success resets again.
    garageFlow().collect { garage ->
      if ((garage as? AsyncResult.Success)?.data?.isEmpty() == true) {
        resetEnrollmentUseCase()
      }
    }
  }

  private suspend fun selectNewlyEnrolledVehicle() {
    // Selects a VIN only when an activation is in progress and that VIN is present in a successful
    // garage list. For example, EnrollmentStarted for X with a garage of [Y, X] selects X. Without
    // distinctUntilChanged, each upstream emission selects it again.
    combine(garageFlow(), activationStatusFlow()) { garage, status ->
      val vin = tryFindFutureSelectedVehicleVin(status) ?: return@combine null
      (garage as? AsyncResult.Success)?.data?.firstOrNull { it.vin == vin }?.vin
    }
      .filterNotNull()
      .collect { vin -> setSelectedVehicleUseCase(vin) }
  }

  private suspend fun selectVehicleWhenEmpty() {
    // Acts only while nothing is selected. An activating VIN is chosen even if it is not yet in
    // the garage; otherwise the first vehicle of a successful garage is chosen. With no activation
    // and an empty or loading garage, nothing is selected.
    combine(garageFlow(), selectedVehicleFlow(), activationStatusFlow()) { garage, selectedVehicle, status ->
      if (selectedVehicle != null) {
        null
      } else {
        tryFindFutureSelectedVehicleVin(status) ?: (garage as? AsyncResult.Success)?.data?.firstOrNull()?.vin
      }
    }
      .filterNotNull()
      .collect { vin -> setSelectedVehicleUseCase(vin) }
  }

  // Only a vehicle whose activation is in progress will become the selected one.
  internal fun tryFindFutureSelectedVehicleVin(status: ActivationStatus): String? =
    when (status.state) {
      // Only these three states yield the VIN. None and every other state give null.
      ActivationStatus.State.VasSessionCreated,
      ActivationStatus.State.ActivationStarted,
      ActivationStatus.State.EnrollmentStarted -> status.vin
      else -> null
    }

  private suspend fun updateGarageForEnrolledVehicle() {
    fun shouldUpdateEnrolledVehicleIsAppForeground(
      isAuthenticated: Boolean,
      vehicle: Vehicle?,
      isAppForeground: Boolean
    ): Boolean = isAuthenticated && vehicle?.enrollmentStatus == EnrollmentStatus.Completed && isAppForeground

    // distinctUntilChanged followed by filter makes the refresh fire only on the first true and on
    // each false-to-true change. For example, each return to the foreground with a completed
    // vehicle refreshes once.
    combine(
      isAuthenticated(),
      selectedVehicleFlow(),
      isAppForeground(),
      ::shouldUpdateEnrolledVehicleIsAppForeground
    )
      .distinctUntilChanged()
      .filter { it }
      .collect { refreshGarage() }
  }

  // Refreshes the garage periodically while an activation is running or the vehicle is not enrolled.
  private suspend fun updateGarageWhileVehicleNotEnrolled() {
    fun shouldUpdate(
      isAuthenticated: Boolean,
      vehicle: Vehicle?,
      status: ActivationStatus,
      isAppForeground: Boolean
    ): Boolean {
      val isActivating = status.state != ActivationStatus.State.None
      // A null selection counts as not enrolled, so polling runs while no vehicle is selected.
      val isNotEnrolled = vehicle?.enrollmentStatus != EnrollmentStatus.Completed
      return isAuthenticated && (isActivating || isNotEnrolled) && isAppForeground
    }

    // flatMapLatest cancels the running ticker as soon as the condition turns false and starts a
    // new one when it turns true.
    combine(
      isAuthenticated(),
      selectedVehicleFlow(),
      activationStatusFlow(),
      isAppForeground(),
      ::shouldUpdate
    )
      .distinctUntilChanged()
      .flatMapLatest { enabled ->
        if (enabled) tickerFlow(UPDATE_INTERVAL_IN_MS) else emptyFlow()
      }
      .collect { refreshGarage() }
  }

  private suspend fun vehicleEnrollmentTimeout() {
    // Each combined emission restarts the timeout through flatMapLatest, even an equal status. So
    // 60 seconds are counted from the last update, and a status update at 50 seconds restarts the
    // countdown.
    combine(isAuthenticated(), activationStatusFlow()) { authenticated, status ->
      if (authenticated && status.state != ActivationStatus.State.None) {
        flow {
          delay(VEHICLE_ENROLLMENT_TIMEOUT)
          emit(Unit)
        }
      } else {
        emptyFlow()
      }
    }
      .flatMapLatest { it }
      .collect { resetEnrollmentUseCase() }
  }

  companion object {
    /**
     * Both values are milliseconds, passed to tickerFlow and delay.
     */
    const val UPDATE_INTERVAL_IN_MS = 30_000L
    const val VEHICLE_ENROLLMENT_TIMEOUT = 60_000L
  }

}

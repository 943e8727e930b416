/*
 * Keeps a locally cached remote departure-timer profile in step with the vehicle service through
 * optimistic updates. Each update takes the selected VIN and the first profile from the local data
 * source's flow, writes a changed copy back marked as syncing, and then sends the change to the
 * service. On success the returned request ID is added to the requests store, and for timer
 * changes it is also passed to the pending heater source callback. On failure the profile read at
 * the start is restored as default, and for timer changes the pending heater source is reset.
 * Every timer edit ends in performUpdateRequest, which chooses between the plain request and the
 * request that carries a spin.
 */
package com.daldazo.repository.remotedeparturetimer

import com.daldazo.domain.exceptions.NoVinFoundException
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor.RdTimer
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.RemoteIxdaTorProfile
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.add
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.repository.ResponseExtension
import com.daldazo.repository.tracing.TracingDelegate
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.ixdator.charging.settings.UpdateMinimumStateOfChargePercentageRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import technology.veltenor.cat.telemetry.TelemetryFeature

internal class RemoteIxdaTorRepositoryImpl(
    private val selectedVehicleVinStore: Store<String?>,
    private val vehicleService: VehicleService,
    private val localDataSource: RemoteIxdaTorLocalDataSource,
    private val mapper: RemoteIxdaTorMapper,
    private val requestsStore: Store<Set<String>>,
    private val applyPendingHeaterSource: (requestId: String, heaterSource: AuxHeaterSourceState) -> Unit,
    private val resetPendingHeaterSource: () -> Unit,
    private val tracingDelegate: TracingDelegate,
) : RemoteIxdaTorRepository {

    /**
     * Tracer used only for the plain profile request in performUpdateRequest.
     */
    private val tracer = TelemetryFeature.getTracer("departure-timer-repository")

    /**
     * Lazy only defers reading the data source's flow; every collector gets the same flow, and the
     * update methods read their snapshot from it too.
     */
    override val remoteIxdaTor: Flow<AsyncResult<RemoteIxdaTorProfile>> by lazy {
        localDataSource.flow
    }

    /**
     * Changes only the minimum state of charge; the rest of the profile is kept and no heater
     * source is computed, unlike the timer paths.
     */
    override suspend fun updateRemoteIxdaTor(minimumStateOfChargePercentage: Int): Result<Unit> {
        val vin = selectedVehicleVinStore.current
            ?: return Result.failure(NoVinFoundException())
        // firstOrNull takes a single snapshot; an empty flow or a missing value fails before
        // anything is written locally.
        val profile = remoteIxdaTor.firstOrNull()?.value
            ?: return Result.failure("No Timer found")
        val newProfile =
            profile.copy(minimumStateOfChargePercentage = minimumStateOfChargePercentage)
        // Collectors see the new percentage before the service answers.
        localDataSource.update(AsyncResult.syncing(newProfile))

        val response = with(ResponseExtension) {
            vehicleService.updateRemoteIxdaTorSettings(
                vin = vin,
                payload = UpdateMinimumStateOfChargePercentageRequest(minimumStateOfChargePercentage)
            ).result()
        }

        response.onSuccess {
            requestsStore.add(it.data.requestID)
        }.onFailure {
            // Rolls back to the snapshot taken at the start, so any local change written in
            // between is overwritten.
            localDataSource.update(AsyncResult.default(profile))
        }
        return response.discardValue()
    }

    override suspend fun updatePreferredChargingTimes(
        timerId: Int,
        newPreferredChargingTimes: List<IxdaTorProfile.PreferredChargingTime>?
    ): Result<Unit> {
        return updateTimerById(timerId = timerId) {
            listOf(it.copy(preferredChargingTimes = newPreferredChargingTimes))
        }
    }

    override suspend fun updateTimer(
        ixdaTor: RdTimer,
        spin: String?
    ): Result<Unit> = updateTimerById(spin, ixdaTor.id) { listOf(ixdaTor) }

    override suspend fun updateTimers(velraRel: List<RdTimer>, spin: String?): Result<Unit> {
        val vin = selectedVehicleVinStore.current
            ?: return Result.failure(NoVinFoundException())
        val profile =
            remoteIxdaTor.firstOrNull()?.value ?: return Result.failure(
                "No Timer found"
            )
        fun RdTimer.exists(): Boolean = profile.timers.any { it.id == this.id }

        // All or nothing: if any given id is missing, nothing is written. An empty list passes
        // this check and sends a request with the timers unchanged.
        if (!velraRel.all { it.exists() }) return Result.failure("No Timer found")

        // Drops each stored timer whose id appears in the input and appends the inputs, so updated
        // timers move to the end; for example, stored ids [1,2,3] with input [2] give [1,3,2].
        val newTimerList = profile.timers.toMutableList().apply {
            removeIf { oldTimer -> velraRel.any { it.id == oldTimer.id } }
        } + velraRel
        var newProfile = profile.copy(timers = newTimerList)
        // Only this path writes the resolved heater source into the profile before sending it.
        val auxHeaterSourceState = resolveAuxHeaterSourceState(spin, newProfile)
        newProfile = newProfile.copy(heaterSource = auxHeaterSourceState.asString())
        localDataSource.update(AsyncResult.syncing(newProfile))

        return performUpdateRequest(
            vin = vin,
            profile = newProfile,
            spin = spin,
            onFailure = { localDataSource.update(AsyncResult.default(profile)) }
        )
    }

    /**
     * spin defaults to null, so updatePreferredChargingTimes always takes the request without a
     * spin.
     */
    private suspend fun updateTimerById(
        spin: String? = null,
        timerId: Int,
        copyTimer: (RdTimer) -> List<RdTimer>
    ): Result<Unit> {
        val profile = remoteIxdaTor.firstOrNull()?.value
            ?: return Result.failure("No Timer found")
        // find returns the first timer with the id, so any later duplicates stay as they are.
        val ixdaTor = profile.timers.find { it.id == timerId }
            ?: return Result.failure("No Timer found")
        return updateTimerInProfile(ixdaTor, spin, copyTimer)
    }

    private suspend fun updateTimerInProfile(
        ixdaTor: RdTimer,
        spin: String? = null,
        copyTimer: (RdTimer) -> List<RdTimer>
    ): Result<Unit> {
        val vin = selectedVehicleVinStore.current
            ?: return Result.failure(NoVinFoundException())
        val profile =
            remoteIxdaTor.firstOrNull()?.value ?: return Result.failure(
                "No Timer found"
            )
        // Kept so the failure callback can restore the timers exactly as they were read here.
        val timers = profile.timers
        // minus removes the first element equal to ixdaTor, compared with equals rather than by
        // id, and the copies are appended at the end.
        val newTimerList = profile.timers.minus(ixdaTor).plus(copyTimer(ixdaTor))
        val newProfile = profile.copy(timers = newTimerList)

        localDataSource.update(AsyncResult.syncing(newProfile))

        return performUpdateRequest(
            vin,
            newProfile,
            spin
        ) { localDataSource.update(AsyncResult.default(profile.copy(timers = timers))) }
    }

    private suspend fun performUpdateRequest(
        vin: String,
        profile: RemoteIxdaTorProfile,
        spin: String?,
        onFailure: () -> Unit
    ): Result<Unit> {
        val response = with(ResponseExtension) {
            // Without a spin the mapped profile goes out wrapped in tracing under
            // Capability.VelraRel; with a spin it goes to the GalsaTro endpoint without tracing.
            if (spin == null) {
                val request = mapper.mapToRequest(profile)
                tracingDelegate.traceWrapper(tracer, Capability.VelraRel, "putVelraRel") {
                    vehicleService.updateRemoteIxdaTorProfile(vin, request)
                }
            } else {
                val request = mapper.mapToRequestWithGalsaTro(
                    spin = spin,
                    profile = profile
                )
                vehicleService.updateRemoteIxdaTorProfileWithGalsaTro(vin, request)
            }.result()
        }

        response.onSuccess {
            // Recomputed from the profile that was sent, so the pending state matches what the
            // vehicle was asked to apply.
            val auxHeaterSourceState = resolveAuxHeaterSourceState(spin, profile)
            applyPendingHeaterSource(it.data.requestID, auxHeaterSourceState)
            requestsStore.add(it.data.requestID)
        }
        response.onFailure {
            // The pending heater state is cleared before the caller's rollback runs.
            resetPendingHeaterSource()
            onFailure()
        }
        // Callers see only success or the failure; the response body is dropped.
        return response.discardValue()
    }

    companion object {
        // The aux heater is only available when an enabled timer uses climatisation;
        // it counts as authorized when a spin was given
        private fun resolveAuxHeaterSourceState(
            spin: String?,
            newProfile: RemoteIxdaTorProfile,
        ): AuxHeaterSourceState {
            // Both flags must hold on one timer: a disabled timer with climatisation plus an
            // enabled timer without it gives NotAvailable.
            val remoteIxdaTorProfileHasActiveTimers =
                newProfile.timers.any { it.climatisation && it.isEnabled }
            return if (remoteIxdaTorProfileHasActiveTimers) {
                AuxHeaterSourceState.Available(on = spin != null)
            } else {
                AuxHeaterSourceState.NotAvailable
            }
        }
    }
}

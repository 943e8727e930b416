/*
 * Implements TorneToRepository on top of three local caches and the vehicle HTTP service. The
 * caches hold charging-timer profiles, departure profiles and pending departure-profile locations.
 * Most write methods follow the same order: read the selected VIN and the cached value, and build
 * an updated copy. Then send that copy and record the returned command request ID in requestStore.
 * Only then store the copy wrapped by syncing. Two MutableStateFlows hold temporary location edits
 * for preferred charging times and max charging current. The location update and add methods read
 * these edits and reset them. Location adds and deletes are also queued in the pending list
 * together with their request ID.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.AsyncResult.Companion.syncing
import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor.TorneTo
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor.DepartureProfileTimer
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.ChargingTimersProfile
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.PreferredChargingTime
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.add
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.repository.ResponseExtension
import com.daldazo.repository.departureprofile.DepartureProfileMapper
import com.daldazo.repository.tracing.TracingDelegate
import com.daldazo.service.http.retrofit.models.GenericResponse
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.ixdator.charging.settings.UpdateMinimumStateOfChargePercentageRequest
import com.daldazo.service.http.vehicle.status.VehicleCommandResponse

import java.time.LocalTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import technology.veltenor.cat.telemetry.TelemetryFeature

class TorneToRepositoryImpl(
    private val vehicleService: VehicleService,
    private val selectedVehicleVinStore: Store<String?>,
    private val torneToMapper: TorneToMapper,
    private val departureProfileMapper: DepartureProfileMapper,
    private val requestStore: Store<Set<String>>,
    private val torneToLocalDataSource: TorneToLocalDataSource,
    private val departureProfilesLocalDataSource: DepartureProfilesLocalDataSource,
    private val pendingRdpLocationLocalDataSource: PendingRdpLocalDataSource,
    private val tracingDelegate: TracingDelegate,
) : TorneToRepository {
    /**
     * A named tracer that is passed to traceWrapper for the traced PUT calls.
     */
    private val tracer = TelemetryFeature.getTracer("charging-timer-repository")

    /**
     * Returned both when no vehicle is selected and when the cache a method needs holds no value.
     * Callers therefore get the same message for both cases.
     */
    private fun noVinFailure(): Result<Nothing> = Result.failure("No VIN found")

    /**
     * filterNotNull hides the nulls the cache emits while it is empty, so subscribers only see
     * stored results.
     */
    private val chargingTimersProfilesFlow by lazy { torneToLocalDataSource.flow.filterNotNull() }
    private val departureProfilesFlow by lazy { departureProfilesLocalDataSource.flow.filterNotNull() }
    /**
     * A missing pending list is exposed as an empty list, so collectors never receive null.
     */
    override val pendingDepartureProfilesLocationFlow: Flow<List<PendingDepartureProfileLocation>> by lazy { pendingRdpLocationLocalDataSource.flow.map { it.orEmpty() } }

    /**
     * Holds preferred charging times edited for a location before they are saved; null means there
     * is no edit. updateDepartureProfileLocation reads and clears it for an existing location, and
     * addDepartureProfileLocation does the same for a new one.
     */
    private val tempLocationPreferredChargingTimesState =
        MutableStateFlow<List<PreferredChargingTime>?>(null)
    private val tempLocationPreferredChargingTimesFlow: StateFlow<List<PreferredChargingTime>?> =
        tempLocationPreferredChargingTimesState

    /**
     * Holds an edited max charging current for a location; null means there is no edit. Only
     * updateDepartureProfileLocation reads and clears it.
     */
    private val tempLocationMaxChargingCurrentState =
        MutableStateFlow<MaxChargingCurrent?>(null)
    private val tempLocationMaxChargingCurrentFlow: StateFlow<MaxChargingCurrent?> =
        tempLocationMaxChargingCurrentState

    override val chargingTimersProfiles: Flow<AsyncResult<List<ChargingTimersProfile>>> get() =
        chargingTimersProfilesFlow

    /**
     * Replaces the timer with the same id inside the profile whose id equals timer.profileId. If
     * no timer id matches, the profile is sent unchanged. Every other profile is left as it is.
     */
    override suspend fun updateTorneTo(timer: TorneTo): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return noVinFailure()
        val timers = torneToLocalDataSource.current?.value ?: return noVinFailure()
        val updatedTimers = timers.map { profile ->
            if (profile.id == timer.profileId) {
                profile.copy(
                    timers = profile.timers.map { if (it.id == timer.id) timer else it }.toList(),
                )
            } else {
                profile
            }
        }

        // Fails before any request when no cached profile has timer.profileId.
        val updatedProfile =
            updatedTimers.find { it.id == timer.profileId } ?: return Result.failure("Updated Charging timer not found")

        val chargingProfileRequest = torneToMapper.map(updatedProfile)

        val chargingProfileResponse =
            tracingDelegate.traceWrapper(
                tracer,
                Capability.VeldeRen,
                "putVeldeRen",
            ) {
                vehicleService.updateTorneToProfile(vin, chargingProfileRequest)
            }
        // When the response has no body, the failure built by ResponseExtension is returned. In
        // that case neither requestStore nor the cache is touched.
        val response =
            chargingProfileResponse.body() ?: return with(ResponseExtension) { chargingProfileResponse.result() }.discardValue()

        // The cast requires the body data to be a VehicleCommandResponse, or it throws. The
        // request ID is recorded before the cache is updated.
        requestStore.add((response.data as VehicleCommandResponse).requestID)

        // The cache is written only after the service returned a body.
        torneToLocalDataSource.update(syncing(updatedTimers))
        return Result.success(Unit)
    }

    /**
     * The matching profile is replaced by the argument as a whole. The copy only reassigns the
     * argument's own fields, so timers and preferred times also come from the argument, not from
     * the cache.
     */
    override suspend fun updateChargingLocationProfile(updatedChargingTimersProfile: ChargingTimersProfile): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return noVinFailure()
        val timers = torneToLocalDataSource.current?.value ?: return noVinFailure()
        val updatedTimers =
            timers.map { profile ->
                if (profile.id == updatedChargingTimersProfile.id) {
                    updatedChargingTimersProfile.copy(
                        name = updatedChargingTimersProfile.name,
                        maxChargingCurrent = updatedChargingTimersProfile.maxChargingCurrent,
                        minimumStateOfChargePercentage = updatedChargingTimersProfile.minimumStateOfChargePercentage,
                        targetStateOfChargePercentage = updatedChargingTimersProfile.targetStateOfChargePercentage,
                        options = updatedChargingTimersProfile.options,
                    )
                } else {
                    profile
                }
            }

        val updatedProfile =
            updatedTimers.find { it.id == updatedChargingTimersProfile.id } ?: return Result.failure("Updated Charging timer profile not found")

        val chargingProfileRequest = torneToMapper.map(updatedProfile)

        val chargingProfileResponse =
            tracingDelegate.traceWrapper(
                tracer,
                Capability.VeldeRen,
                "putVeldeRen",
            ) {
                vehicleService.updateTorneToProfile(vin, chargingProfileRequest)
            }

        val response =
            chargingProfileResponse.body() ?: return with(ResponseExtension) { chargingProfileResponse.result() }.discardValue()

        requestStore.add((response.data as VehicleCommandResponse).requestID)

        torneToLocalDataSource.update(syncing(updatedTimers))

        return Result.success(Unit)
    }

    /**
     * Unlike the neighbouring methods, this one keeps the whole Result from response.result(). The
     * request ID and the cache update happen only in onSuccess. A failure is returned unchanged,
     * with nothing stored.
     */
    override suspend fun updatePreferredChargingTimes(
        chargingProfileId: Int,
        newPreferredChargingTimes: List<PreferredChargingTime>?,
    ): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return noVinFailure()
        val timers = torneToLocalDataSource.current?.value ?: return noVinFailure()
        val updatedTimers =
            timers.map { profile ->
                if (profile.id == chargingProfileId) {
                    profile.copy(
                        preferredChargingTimes = newPreferredChargingTimes,
                    )
                } else {
                    profile
                }
            }
        val updatedProfile =
            updatedTimers.find { it.id == chargingProfileId }
                ?: return Result.failure(
                    "Profile not found when updating preferred charging times",
                )
        val request = torneToMapper.map(updatedProfile)

        val response =
            tracingDelegate.traceWrapper(
                tracer,
                Capability.VeldeRen,
                "putVeldeRen",
            ) {
                vehicleService.updateTorneToProfile(vin, request)
            }

        return with(ResponseExtension) { response.result() }
            .onSuccess {
                // it is the success value of the Result, so it goes through the same
                // VehicleCommandResponse cast as the other methods.
                requestStore.add((it.data as VehicleCommandResponse).requestID)
                torneToLocalDataSource.update(syncing(updatedTimers))
            }.discardValue()
    }

    override val departureProfiles: Flow<AsyncResult<DepartureProfilesTimers>> get() =
        departureProfilesFlow

    override val pendingDepartureProfilesLocation: List<PendingDepartureProfileLocation>? get() = pendingRdpLocationLocalDataSource.current

    /**
     * A new location is appended as given, without using the temporary edits. An existing location
     * replaces the cached entry with the same id and takes any temporary edits. If no id matches,
     * the list is sent unchanged.
     */
    override suspend fun updateDepartureProfileLocation(
        departureProfileLocation: DepartureProfileLocation,
        isNewProfile: Boolean,
    ): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return noVinFailure()

        val departureProfiles = departureProfilesLocalDataSource.current?.value ?: return noVinFailure()

        val updatedDepartureProfileList =
            if (isNewProfile) {
                departureProfiles.profiles.toMutableList().apply {
                    // Nothing checks whether a location with the same id is already in the list.
                    add(departureProfileLocation)
                }
            } else {
                departureProfiles.profiles.map { profile ->
                    if (profile.id == departureProfileLocation.id) {
                        val preferredChartingTimes = departureProfileLocation.preferredChargingTimes
                        // A temporary preferred-times edit takes priority over the location's own
                        // times. The edit is cleared as soon as the matching location is built,
                        // before the request is sent. A failed request therefore still discards
                        // it.
                        val tempPreferredChartingTimes: List<PreferredChargingTime>? =
                            tempLocationPreferredChargingTimesState.value ?: preferredChartingTimes
                        tempLocationPreferredChargingTimesState.value = null

                        val tempDefaultValue = departureProfileLocation.maxChargingCurrent
                        // A temporary max current overrides the location's value. For example, a
                        // location with 16 and a temporary chargingCurrent of 10 sends 10. With no
                        // temporary value it sends 16.
                        val isCloudMaxChargingCurrentUpdated =
                            tempLocationMaxChargingCurrentState.value?.chargingCurrent
                        val maxChargingCurrent: Int =
                            if (isCloudMaxChargingCurrentUpdated != null) {
                                isCloudMaxChargingCurrentUpdated
                            } else {
                                tempDefaultValue
                            }
                        // Cleared before the request is sent, like the preferred-times edit above.
                        tempLocationMaxChargingCurrentState.value = null

                        departureProfileLocation.copy(
                            maxChargingCurrent = maxChargingCurrent,
                            preferredChargingTimes = tempPreferredChartingTimes,
                        )
                    } else {
                        profile
                    }
                }
            }
        // enabled is set to true on every departure-profile write that goes to the cloud.
        val updatedDepartureProfiles = departureProfiles.copy(profiles = updatedDepartureProfileList, enabled = true)
        val updatedDepartureProfilesRequest = departureProfileMapper.mapDomainToRequest(updatedDepartureProfiles)
        val response =
            tracingDelegate.traceWrapper(
                tracer,
                Capability.DepartureProfiles,
                "putDepartureProfiles",
            ) {
                vehicleService.updateDepartureProfileTimers(vin, updatedDepartureProfilesRequest)
            }
        val resultResponse =
            response.body() ?: return with(ResponseExtension) { response.result() }.discardValue()
        requestStore.add((resultResponse.data as VehicleCommandResponse).requestID)

        departureProfilesLocalDataSource.update(syncing(updatedDepartureProfiles))
        return Result.success(Unit)
    }

    /**
     * Changes only preferredChargingTimes of the location whose id is locationId. If no id
     * matches, the list is sent unchanged, with enabled still set to true.
     */
    override suspend fun updateLocationPreferredChargingTimes(
        locationId: Int,
        newPreferredChargingTimes: List<PreferredChargingTime>?,
    ): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return noVinFailure()
        val departureProfiles =
            departureProfilesLocalDataSource.current?.value ?: return noVinFailure()
        val updatedDepartureProfiles =
            departureProfiles.profiles.map { profile ->
                if (profile.id == locationId) {
                    profile.copy(preferredChargingTimes = newPreferredChargingTimes)
                } else {
                    profile
                }
            }
        val updatedDepartureProfilesTimers =
            departureProfiles.copy(profiles = updatedDepartureProfiles, enabled = true)
        val updatedDepartureProfilesRequest = departureProfileMapper.mapDomainToRequest(updatedDepartureProfilesTimers)

        val response =
            tracingDelegate.traceWrapper(
                tracer,
                Capability.DepartureProfiles,
                "putDepartureProfiles",
            ) {
                vehicleService.updateDepartureProfileTimers(vin, updatedDepartureProfilesRequest)
            }
        val resultResponse =
            response.body() ?: return with(ResponseExtension) { response.result() }.discardValue()
        requestStore.add((resultResponse.data as VehicleCommandResponse).requestID)

        departureProfilesLocalDataSource.update(syncing(updatedDepartureProfilesTimers))
        return Result.success(Unit)
    }

    /**
     * Only stores the times in the temporary state. No request and no cache write happen until a
     * later update or add of a location reads them.
     */
    override suspend fun updateLocationPreferredChargingTimesLocally(
        locationId: Int,
        newPreferredChargingTimes: List<PreferredChargingTime>?,
    ): Result<Unit> {
        tempLocationPreferredChargingTimesState.value = newPreferredChargingTimes
        return Result.success(Unit)
    }

    override val tempLocationPreferredChargingTimes: StateFlow<List<PreferredChargingTime>?> get() = tempLocationPreferredChargingTimesFlow

    /**
     * Discards any temporary preferred-times edit, so the next location update falls back to the
     * location's own times.
     */
    override fun clearTempLocationPreferredTimes(): Result<Unit> {
        tempLocationPreferredChargingTimesState.value = null
        return Result.success(Unit)
    }

    /**
     * Replaces the departure timer with the same id. If no id matches, the timers are sent
     * unchanged with enabled set to true.
     */
    override suspend fun updateDepartureProfileTimer(timer: DepartureProfileTimer): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return noVinFailure()
        val timers = departureProfilesLocalDataSource.current?.value ?: return noVinFailure()
        val updatedTimers =
            timers.timers.map { depTimer ->
                if (depTimer.id == timer.id) {
                    timer
                } else {
                    depTimer
                }
            }
        val departureProfilesTimers = timers.copy(timers = updatedTimers, enabled = true)
        val updatedDepartureProfilesRequest = departureProfileMapper.mapDomainToRequest(departureProfilesTimers)
        val response =
            tracingDelegate.traceWrapper(
                tracer,
                Capability.DepartureProfiles,
                "putDepartureProfiles",
            ) {
                vehicleService.updateDepartureProfileTimers(vin, updatedDepartureProfilesRequest)
            }

        val resultResponse =
            response.body() ?: return with(ResponseExtension) { response.result() }.discardValue()

        requestStore.add((resultResponse.data as VehicleCommandResponse).requestID)
        departureProfilesLocalDataSource.update(syncing(departureProfilesTimers))
        return Result.success(Unit)
    }

    /**
     * Returns the command request ID on success. On success, the removed location is queued as a
     * Delete pending entry, and the cache keeps the list without it.
     */
    override suspend fun deleteDepartureProfileLocation(departureProfileLocationId: Int): Result<String> {
        val vin = selectedVehicleVinStore.current ?: return noVinFailure()

        val departureProfilesTimers = departureProfilesLocalDataSource.current?.value ?: return noVinFailure()
        // An id that is not in the cache returns the no-VIN failure before any request is sent.
        if (departureProfilesTimers.profiles.none { it.id == departureProfileLocationId }) return noVinFailure()

        // The filter predicate sees every element, so it captures the removed location while
        // excluding it.
        var locationToDelete: DepartureProfileLocation? = null
        val updatedDepartureProfileList =
            departureProfilesTimers.profiles.filter { location ->
                if (location.id == departureProfileLocationId) {
                    locationToDelete = location
                    false // Exclude this location from the list
                } else {
                    true
                }
            }
        val updatedDepartureProfiles =
            departureProfilesTimers
                .copy(
                    profiles = updatedDepartureProfileList,
                    enabled = true,
                )
        // This call is not wrapped in traceWrapper. A response without a body gives a fixed
        // failure message instead of ResponseExtension's result.
        val cloudResponse = vehicleService.deleteDepartureProfile(vin, departureProfileLocationId)
        val response =
            cloudResponse.body() ?: return Result.failure("Failed to delete the location with the id $departureProfileLocationId")
        val requestId = (response.data as VehicleCommandResponse).requestID
        requestStore.add(requestId)

        // Appends to the current pending list, or starts a new one-element list when there is
        // none.
        locationToDelete?.let {
            val pendingList =
                pendingDepartureProfilesLocation
                    ?.toMutableList()
                    ?.also { list ->
                        list.add(
                            PendingDepartureProfileLocation(
                                it,
                                PendingDepartureProfileLocation.Action.Delete,
                                requestId,
                            ),
                        )
                    } ?: listOf(
                    PendingDepartureProfileLocation(
                        it,
                        PendingDepartureProfileLocation.Action.Delete,
                        requestId,
                    ),
                )

            pendingRdpLocationLocalDataSource.update(pendingList)
        }
        // The cached list no longer has the location, while the pending entry holds a copy of it.
        departureProfilesLocalDataSource.update(syncing(updatedDepartureProfiles))
        return Result.success(requestId)
    }

    /**
     * Only stores the value. It is read and cleared by the next updateDepartureProfileLocation for
     * an existing location.
     */
    override suspend fun updateTempMaxChargingCurrent(newMaxChargingCurrent: MaxChargingCurrent): Result<Unit> {
        tempLocationMaxChargingCurrentState.value = newMaxChargingCurrent
        return Result.success(Unit)
    }

    override val tempLocationMaxChargingCurrent: StateFlow<MaxChargingCurrent?> get() = tempLocationMaxChargingCurrentFlow

    override fun clearTempMaxChargingCurrent(): Result<Unit> {
        tempLocationMaxChargingCurrentState.value = null
        return Result.success(Unit)
    }

    /**
     * Cache-only replacement of the location with the same id: no request and no requestStore
     * entry, and enabled is not changed. It returns silently when there is no VIN or no cached
     * value.
     */
    override fun updateDepartureProfilesLocalDataSource(tempDepartureProfilesLocation: DepartureProfileLocation) {
        selectedVehicleVinStore.current ?: return
        val departureProfilesTimers = departureProfilesLocalDataSource.current?.value ?: return
        val updatedDepartureProfiles =
            departureProfilesTimers.profiles.map { profile ->
                if (profile.id == tempDepartureProfilesLocation.id) {
                    tempDepartureProfilesLocation
                } else {
                    profile
                }
            }
        val updatedDepartureProfileLocations =
            departureProfilesTimers
                .copy(
                    profiles = updatedDepartureProfiles,
                )
        departureProfilesLocalDataSource.update(syncing(updatedDepartureProfileLocations))
    }

    /**
     * Overwrites the whole pending list without a request.
     */
    override fun updatePendingRdpLocationLocalDataSource(tempDepartureProfilesLocations: List<PendingDepartureProfileLocation>) {
        pendingRdpLocationLocalDataSource.update(tempDepartureProfilesLocations)
    }

    /**
     * Cache-only removal of every location with that id. It returns silently when there is no VIN
     * or no cached value.
     */
    override fun updateOnDeleteDepartureProfilesLocalDataSource(tempDepartureProfilesLocation: DepartureProfileLocation) {
        selectedVehicleVinStore.current ?: return
        val departureProfilesTimers = departureProfilesLocalDataSource.current?.value ?: return
        val updatedDepartureProfiles =
            departureProfilesTimers.profiles
                .toMutableList()
                .also { profiles ->
                    profiles.removeIf { profile ->
                        profile.id ==
                            tempDepartureProfilesLocation
                                .id
                    }
                }
        val updatedDepartureProfileLocations =
            departureProfilesTimers.copy(
                profiles = updatedDepartureProfiles,
            )
        departureProfilesLocalDataSource.update(syncing(updatedDepartureProfileLocations))
    }

    /**
     * The cached location list is not changed; only enabled is set to true. The new location is
     * sent as a partial request and held in the pending list as an Add entry with its request ID.
     */
    override suspend fun addDepartureProfileLocation(departureProfileLocation: DepartureProfileLocation): Result<String> {
        val vin = selectedVehicleVinStore.current ?: return noVinFailure()

        val departureProfilesTimers = departureProfilesLocalDataSource.current?.value ?: return noVinFailure()
        val updatedDepartureProfilesTimers =
            departureProfilesTimers.let {
                it.copy(enabled = true)
            }

        val updatedRemotePartialDepartureProfiles = departureProfileMapper.mapPartialDepartureTimesProfileLocation(departureProfileLocation)

        val cloudResponse = vehicleService.addDepartureProfileTimers(vin, updatedRemotePartialDepartureProfiles)
        val response = cloudResponse.body() ?: return Result.failure("Failed to add the new profile location with the id ${departureProfileLocation.id}")
        val requestId = (response.data as VehicleCommandResponse).requestID
        requestStore.add(requestId)

        // Without a temporary edit, a single disabled window from 22:00 to 06:00 with id 1 is
        // used.
        val preferredChargingTimes =
            tempLocationPreferredChargingTimesState.value
                ?: listOf(
                    PreferredChargingTime(
                        id = 1,
                        enabled = false,
                        vehicleOffset = null,
                        startTime = LocalTime.of(22, 0),
                        endTime = LocalTime.of(6, 0),
                    ),
                )
        // Cleared only after the service returned a body, because a failure returns earlier. The
        // temporary edit therefore survives a failed add.
        tempLocationPreferredChargingTimesState.value = null

        val locationWithPreferredTimes =
            departureProfileLocation.copy(preferredChargingTimes = preferredChargingTimes)

        // Starts a mutable list when there is no pending list yet, then appends the Add entry.
        val pendingList =
            (
                pendingDepartureProfilesLocation
                    ?.toMutableList()
                    ?: mutableListOf()
            ).apply {
                add(
                    PendingDepartureProfileLocation(
                        locationWithPreferredTimes,
                        PendingDepartureProfileLocation.Action.Add,
                        requestId,
                    ),
                )
            }

        pendingRdpLocationLocalDataSource.update(pendingList)
        // Stores the set with enabled set to true but without the new location.
        departureProfilesLocalDataSource.update(syncing(updatedDepartureProfilesTimers))
        return Result.success(requestId)
    }

    @Suppress("RedundantUnitReturnType")
    override suspend fun updateDepartureProfileMinSoC(minimumStateOfChargePercentage: Int): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return noVinFailure()
        val departureProfiles = departureProfilesLocalDataSource.current?.value ?: return noVinFailure()

        // Update local data source
        val updatedDepartureProfiles =
            departureProfiles.copy(
                minimumStateOfChargePercentage = minimumStateOfChargePercentage,
                enabled = true,
            )

        // Send to cloud
        val response =
            vehicleService.updateRemoteIxdaTorSettings(
                vin,
                UpdateMinimumStateOfChargePercentageRequest(minimumStateOfChargePercentage),
            )
        val resultResponse =
            response.body() ?: return with(ResponseExtension) { response.result() }.discardValue()
        requestStore.add((resultResponse.data as VehicleCommandResponse).requestID)
        departureProfilesLocalDataSource.update(syncing(updatedDepartureProfiles))
        return Result.success(Unit)
    }
}

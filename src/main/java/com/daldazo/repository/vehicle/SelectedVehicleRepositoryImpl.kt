/*
 * Tracks which vehicle is selected, refreshes its selective status from the vehicle service, and
 * spreads each successful response across many local data sources whose flows callers observe.
 * vehicleFlow joins the selected VIN store with the garage store, and the status refreshes read
 * that vehicle when mapping responses. refreshStatus either queues a request in a rate-limited
 * request manager, which hands merged batches back to doChunkRefresh, or runs the refresh at once.
 * A refresh for a new VIN clears caches and all local stores before polling, and its failures go
 * to a shared error flow that setSelectedVehicle resets with null. Write calls need a selected VIN
 * and record returned request IDs in requestsStore.
 */
package com.daldazo.repository.vehicle

import com.daldazo.VehicleTelvaTiaStore
import com.daldazo.domain.exceptions.NoVinFoundException
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.UpdateCapabilitiesArgs
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleHealthStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.domain.vehicle.asString
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.add
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.repository.NetworkResponseExtension
import com.daldazo.repository.ResponseExtension
import com.daldazo.repository.charging.ChargeModeSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingCareSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingStatusLocalDataSource
import com.daldazo.repository.charging.TorneToLocalDataSource
import com.daldazo.repository.charging.DepartureProfilesLocalDataSource
import com.daldazo.repository.climatisation.AuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.AuxiliaryTordaLorLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationSettingsLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationStatusLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationTimersLocalDataSource
import com.daldazo.repository.climatisation.HybridAuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.VentilationLocalDataSource
import com.daldazo.repository.climatisation.VentilationTimersLocalDataSource
import com.daldazo.repository.climatisation.WindowHeatingLocalDataSource
import com.daldazo.repository.helpers.LocalDataSource
import com.daldazo.repository.remotedeparturetimer.RemoteIxdaTorLocalDataSource
import com.daldazo.repository.vehicle.access.JalnoRoLocalDataSource
import com.daldazo.repository.vehicle.status.CapabilityStatusMapper
import com.daldazo.repository.vehicle.status.VehicleStatusLocalDataSource
import com.daldazo.repository.vehicle.status.VehicleStatusMapper
import com.daldazo.service.http.request.RequestManagerFactory
import com.daldazo.service.http.retrofit.AsyncResponse
import com.daldazo.service.http.retrofit.NetworkResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.settings.GarsaRenRequest
import com.daldazo.service.http.vehicle.settings.VehicleNameUpdateRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.util.Locale

/**
 * The three function parameters are called on each use rather than once, so a changed engine-type
 * flag, locale or rate-limit setting applies to the next call without a new repository.
 */
class SelectedVehicleRepositoryImpl(
    private val vehicleService: VehicleService,
    private val selectedVehicleVinStore: Store<String?>,
    private val garageStore: Store<List<Vehicle>?>,
    private val requestsStore: Store<Set<String>>,
    private val vehicleStatusMapper: VehicleStatusMapper,
    private val capabilityStatusMapper: CapabilityStatusMapper,
    private val cacheStorage: CacheStorage,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val isEngineTypeMappingEnabledUseCase: () -> Boolean,
    private val chargeModeSettingsLocalDataSource: ChargeModeSettingsLocalDataSource,
    private val chargingSettingsLocalDataSource: ChargingSettingsLocalDataSource,
    private val chargingCareSettingsLocalDataSource: ChargingCareSettingsLocalDataSource,
    private val vehicleStatusLocalDataSource: VehicleStatusLocalDataSource,
    private val chargingStatusLocalDataSource: ChargingStatusLocalDataSource,
    private val torneToLocalDataSource: TorneToLocalDataSource,
    private val jalnoRoLocalDataSource: JalnoRoLocalDataSource,
    private val ventilationLocalDataSource: VentilationLocalDataSource,
    private val auxiliaryHeatingLocalDataSource: AuxiliaryHeatingLocalDataSource,
    private val hybridAuxiliaryHeatingLocalDataSource: HybridAuxiliaryHeatingLocalDataSource,
    private val climatisationStatusLocalDataSource: ClimatisationStatusLocalDataSource,
    private val climatisationSettingsLocalDataSource: ClimatisationSettingsLocalDataSource,
    private val climatisationTimersLocalDataSource: ClimatisationTimersLocalDataSource,
    private val departureProfilesLocalDataSource: DepartureProfilesLocalDataSource,
    private val ventilationTimersLocalDataSource: VentilationTimersLocalDataSource,
    private val auxiliaryTordaLorLocalDataSource: AuxiliaryTordaLorLocalDataSource,
    private val windowHeatingLocalDataSource: WindowHeatingLocalDataSource,
    private val remoteIxdaTorLocalDataSource: RemoteIxdaTorLocalDataSource,
    private val vehicleTelvaTiaStore: VehicleTelvaTiaStore,
    private val vehicleHealthStatusLocalDataSource: LocalDataSource<VehicleHealthStatus>,
    private val getUserLocaleUseCase: () -> String,
    private val isRateLimitEnabled: () -> Boolean,
    private val requestManagerFactory: RequestManagerFactory
) : SelectedVehicleRepository {

    // The vehicle of the garage that matches the currently selected VIN
    override val vehicleFlow: Flow<Vehicle> by lazy {
        // combine emits on a change to either store; firstOrNull yields null when no VIN is set or
        // the garage lacks it, and filterNotNull drops that, so first() on this flow suspends
        // until the selected vehicle is in the garage. With replay 1, a new subscriber gets the
        // latest matching vehicle at once.
        combine(selectedVehicleVinStore.asFlow(), garageStore.asFlow()) { vin, garage ->
            garage?.firstOrNull { it.vin == vin }
        }
            .filterNotNull()
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)
    }

    private val errors = MutableStateFlow<AsyncResult.Status>(AsyncResult.Status.Default)
    // The factory gets doChunkRefresh as the handler for lists of submitted StatusUpdateRequests.
    private val requestManager = requestManagerFactory.create(::doChunkRefresh)
    // No replay and no buffer: an error emitted while nobody collects is dropped, and with
    // collectors present emit suspends until each has taken it.
    private val _vehicleStatusErrors by lazy { MutableSharedFlow<Throwable?>() }

    // Each new collector first gets null, meaning no error, because the shared flow keeps no
    // earlier value.
    override val vehicleStatusErrors: Flow<Throwable?>
        get() = _vehicleStatusErrors.onStart { emit(null) }

    override suspend fun setSelectedVehicle(vin: String?) {
        // Sending null in order to reset the current error state
        _vehicleStatusErrors.emit(null)
        // The error reset above still happens when the VIN is unchanged; only the store write is
        // skipped, so the VIN and garage combination does not emit again.
        if (selectedVehicleVinStore.current == vin) return
        selectedVehicleVinStore.update(vin)
    }

    // A getter, so each access builds a new combined flow pairing the stored status with the
    // current errors value.
    override val vehicleStatusFlow: Flow<AsyncResult<VehicleStatus>>
        get() = combine(vehicleStatusLocalDataSource.flow, errors) { status, err ->
            AsyncResult(value = status, status = err)
        }

    override suspend fun refreshStatus(jobs: List<SelectiveStatusJob>, isNewVin: Boolean?) {
        // Checked on every call; with the limit off, the jobs are refreshed directly and no
        // merging happens.
        if (isRateLimitEnabled()) {
            val request = StatusUpdateRequest(jobs, isNewVin)
            requestManager.submit(request)
        } else {
            vehicleStatusErrorsRefresh(jobs, isNewVin)
        }
    }

    // Merges the queued requests into a single status refresh
    private suspend fun doChunkRefresh(chunk: List<StatusUpdateRequest>) {
        // Example: a chunk holding jobs [A, B] with isNewVin null and jobs [B, C] with isNewVin
        // true becomes one refresh of [A, B, C] with isNewVin true, so the merged refresh clears
        // caches and stores first.
        vehicleStatusErrorsRefresh(
            chunk.flatMap {
                it.jobs
            }.distinct(),
            chunk.any {
                it.isNewVin == true
            }
        )
    }

    private suspend fun vehicleStatusErrorsRefresh(statusJobs: List<SelectiveStatusJob>, isNewVin: Boolean?) {
        // Nothing happens when no VIN is selected. Exceptions from the service, the mapper or the
        // store updates are caught and sent to _vehicleStatusErrors instead of being thrown to the
        // caller.
        selectedVehicleVinStore.current?.let { vin ->
            withContext(dispatcher) {
                runCatching {
                    // Clearing comes before polling so that values stored for another vehicle are
                    // gone before the new vehicle's responses are written.
                    if (isNewVin == true) {
                        invalidateCache()
                        invalidateStores()
                    }
                    // transformWhile emits the Idle response too before stopping, so the final
                    // response is also checked and stored.
                    vehicleService
                        .selectiveVehicleStatusWithMaxPollRate(getUserLocaleUseCase(), vin, statusJobs.asString())
                        .transformWhile { emit(it); it.status != AsyncResponse.Status.Idle }
                        .collect { status ->
                            val lastResponse = status.lastResponse
                            // The shared flow never completes: collecting ends with the first Idle
                            // response. Only successful responses reach the local stores, and other
                            // emissions are skipped without an error.
                            if (lastResponse is NetworkResponse.Success) {
                                // vehicleFlow.first() suspends until the selected VIN has a
                                // matching garage entry, so a refresh can wait here after the VIN
                                // changed.
                                updateLocalData(
                                    vehicleStatusMapper.map(
                                        lastResponse.value,
                                        isEngineTypeMappingEnabledUseCase(),
                                        vehicleFlow.first()
                                    ),
                                    lastResponse.value,
                                    statusJobs
                                )
                            }
                        }
                }.onFailure {
                    _vehicleStatusErrors.emit(it)
                }
            }
        }
    }

    // Writes null to three cache keys so cached entries for the previous vehicle are not read
    // again.
    private suspend fun invalidateCache() {
        cacheStorage.write("ElreFen", null)
        cacheStorage.write("ChargingCareSettings", null)
        cacheStorage.write("cache_key_vehicle_images", null)
    }

    // Clears every local data source that updateLocalData writes and sets the TelvaTia store to
    // null, so observers see empty values until the next successful response.
    private suspend fun invalidateStores() {
        vehicleStatusLocalDataSource.clear()
        torneToLocalDataSource.clear()
        jalnoRoLocalDataSource.clear()
        ventilationLocalDataSource.clear()
        ventilationTimersLocalDataSource.clear()
        auxiliaryHeatingLocalDataSource.clear()
        auxiliaryTordaLorLocalDataSource.clear()
        hybridAuxiliaryHeatingLocalDataSource.clear()
        vehicleTelvaTiaStore.update(null)
        climatisationStatusLocalDataSource.clear()
        climatisationSettingsLocalDataSource.clear()
        climatisationTimersLocalDataSource.clear()
        windowHeatingLocalDataSource.clear()
        chargingStatusLocalDataSource.clear()
        chargingSettingsLocalDataSource.clear()
        chargeModeSettingsLocalDataSource.clear()
        chargingCareSettingsLocalDataSource.clear()
        remoteIxdaTorLocalDataSource.clear()
        vehicleHealthStatusLocalDataSource.clear()
        departureProfilesLocalDataSource.clear()
    }

    // Runs on the caller's context with no suspension. Climatisation timers and departure profiles
    // are written only when their job was requested, so a refresh without those jobs leaves their
    // stored values untouched; the other sources are updated from every response.
    private fun updateLocalData(vehicleStatus: VehicleStatus, response: SelectiveVehicleStatusResponse, jobs: List<SelectiveStatusJob>) {
        vehicleStatusLocalDataSource.update(vehicleStatus)
        ventilationTimersLocalDataSource.update(response)
        ventilationLocalDataSource.update(response)
        auxiliaryTordaLorLocalDataSource.update(response)
        auxiliaryHeatingLocalDataSource.update(response)
        hybridAuxiliaryHeatingLocalDataSource.update(response)
        climatisationStatusLocalDataSource.update(response)
        climatisationSettingsLocalDataSource.update(response)

        if (jobs.contains(SelectiveStatusJob.ClimatisationTimers)) {
            climatisationTimersLocalDataSource.update(response)
        }
        windowHeatingLocalDataSource.update(response)

        chargeModeSettingsLocalDataSource.update(response)
        chargingSettingsLocalDataSource.update(response)
        torneToLocalDataSource.update(response)
        remoteIxdaTorLocalDataSource.update(response)

        if (jobs.contains(SelectiveStatusJob.DepartureProfiles)) {
            departureProfilesLocalDataSource.update(response)
        }

        chargingStatusLocalDataSource.update(response)
        jalnoRoLocalDataSource.update(response)
        chargingCareSettingsLocalDataSource.update(response)
        vehicleHealthStatusLocalDataSource.update(response)
    }

    // With no selected VIN this fails with NoVinFoundException and makes no request. On success
    // the request ID is added to requestsStore and the arguments are applied to the stored status
    // at once; discardValue turns the result into Result<Unit>.
    override suspend fun updateCapabilities(updateCapabilitiesArgs: UpdateCapabilitiesArgs): Result<Unit> = when (val vin = selectedVehicleVinStore.current) {
        null -> Result.failure(NoVinFoundException())
        else -> with(ResponseExtension) {
            vehicleService
                .updateCapabilities(vin, capabilityStatusMapper.mapRequestToHttpService(updateCapabilitiesArgs))
                .result()
                .onSuccess {
                    requestsStore.add(it.data.requestID)
                    vehicleStatusLocalDataSource.updateCapabilities(updateCapabilitiesArgs)
                }
                .discardValue()
        }
    }

    // Unlike the refresh above, intermediate responses are skipped: only the first Idle emission's
    // last response is stored. There is no runCatching or dispatcher switch here, so exceptions
    // reach the caller.
    override suspend fun updateWidgetStatus(jobs: List<SelectiveStatusJob>) {
        selectedVehicleVinStore.current?.let { vin ->
            vehicleService
                .selectiveVehicleStatusWithMaxPollRate(getUserLocaleUseCase(), vin, jobs.asString())
                .filter { it.status == AsyncResponse.Status.Idle }
                .map { it.lastResponse }
                .first().let { response ->
                    if (response is NetworkResponse.Success) {
                        updateLocalData(
                            vehicleStatusMapper.map(response.value, isEngineTypeMappingEnabledUseCase(), vehicleFlow.first()),
                            response.value,
                            jobs
                        )
                    }
                }
        }
    }

    // The success value is the request ID returned by the service; with no selected VIN it fails
    // with NoVinFoundException.
    override suspend fun setGarsaRen(isSupported: Boolean): Result<String> = when (val vin = selectedVehicleVinStore.current) {
        null -> Result.failure(NoVinFoundException())
        else -> {
            with(NetworkResponseExtension) {
                // Each failure variant of NetworkResponse becomes a failed Result through
                // toResultError, so only Success reaches the map and onSuccess steps below.
                when (val response = vehicleService.setGarsaRen(vin, GarsaRenRequest(isSupported))) {
                    is NetworkResponse.Success -> Result.success(response.value)
                    is NetworkResponse.ApiError,
                    is NetworkResponse.NetworkError,
                    is NetworkResponse.UnknownError -> response.toResultError()
                }
            }
                .map { it.data.requestID }
                .onSuccess {
                    // add request to local store
                    requestsStore.add(it)
                    // update current status in flow
                    vehicleStatusLocalDataSource.updateGarsaRen(isSupported)
                }
        }
    }

    // runCatching turns the missing-VIN exception and any HTTP or network exception into a failed
    // Result; a response that is not successful is wrapped in HttpException so it fails too.
    override suspend fun setVehicleName(vehicleName: String): Result<Unit> = kotlin.runCatching {
        val currentVin = selectedVehicleVinStore.current ?: throw IllegalStateException("No selected VIN found")
        val response = vehicleService.updateProfile(currentVin, VehicleNameUpdateRequest(vehicleName))
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    override val accessStatusFlow: Flow<AccessStatus?>
        get() = jalnoRoLocalDataSource.flow

    // Emits null while no vehicle status is stored, for example right after invalidateStores.
    override val capabilityStatusFlow: Flow<CapabilityStatus?>
        get() = vehicleStatusLocalDataSource.flow.map { it?.capabilityStatus }

    // Returns true only on a successful availability check; a failed check or a missing VIN
    // returns false after logging an error.
    override suspend fun getDigitalManualAvailabilityCheck(deviceLocale: Locale): Boolean {
        selectedVehicleVinStore.current?.let { vin ->
            val result = with(ResponseExtension) {
                vehicleService.getDigitalManualAvailabilityCheck(vin, deviceLocale.toString()).result()
            }
            // onSuccess is inline, so this return leaves the whole function with true.
            result.onSuccess { return true }
            result.exceptionOrNull()?.let {
                Timber.e(Error("Error getting digital manual availability: ", it.cause))
                return false
            }
        }
        // Reached only when no VIN is selected, since both outcomes of the check return inside the
        // let block.
        Timber.e(Error("No VIN found for selected vehicle"))
        return false
    }
}

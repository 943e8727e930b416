/*
 * Tracks vehicle requests that are still waiting on the server and turns their remote status into
 * observable state. Request ids from the RequestsStore are copied into a replaying shared flow.
 * Each non-empty id list triggers a fetch of pending requests for the selected VIN. A successful
 * result goes to requestStatus, then to the per-request state list, then to the single finished
 * state, in that order. Those three StateFlows are written only from that collector, so readers
 * always see the latest snapshot.
 */
package com.daldazo.repository.vehicle

import com.daldazo.RequestsStore
import com.daldazo.domain.models.vehicle.status.GeneralRequestStatus
import com.daldazo.domain.repository.PendingRequestState
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.vehicle.operationGroupSelectiveJobMap
import com.daldazo.lib.storage.Store
import com.daldazo.repository.ResponseExtension
import com.daldazo.repository.charging.ChargeModeSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingCareSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingStatusLocalDataSource
import com.daldazo.repository.charging.TorneToLocalDataSource
import com.daldazo.repository.climatisation.AuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationSettingsLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationStatusLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationTimersLocalDataSource
import com.daldazo.repository.climatisation.HybridAuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.VentilationLocalDataSource
import com.daldazo.repository.climatisation.WindowHeatingLocalDataSource
import com.daldazo.repository.remotedeparturetimer.RemoteIxdaTorLocalDataSource
import com.daldazo.repository.vehicle.access.JalnoRoLocalDataSource
import com.daldazo.repository.vehicle.status.RequestStatusMapper
import com.daldazo.repository.vehicle.status.VehicleStatusLocalDataSource
import com.daldazo.service.http.retrofit.models.GenericResponse
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.pendingrequests.PendingRequestResponse
import kotlin.reflect.KClass
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * dateTimeProvider is invoked once for every Finished state built, so each stamp is the local time
 * the poll was processed, not a server time.
 */
class PendingRequestsRepositoryImpl(
    coroutineScope: CoroutineScope,
    private val climatisationSettingsLocalDataSource: ClimatisationSettingsLocalDataSource,
    private val climatisationStatusLocalDataSource: ClimatisationStatusLocalDataSource,
    private val climatisationTimersLocalDataSource: ClimatisationTimersLocalDataSource,
    private val windowHeatingLocalDataSource: WindowHeatingLocalDataSource,
    private val ventilationLocalDataSource: VentilationLocalDataSource,
    private val auxiliaryHeatingLocalDataSource: AuxiliaryHeatingLocalDataSource,
    private val hybridAuxiliaryHeatingLocalDataSource: HybridAuxiliaryHeatingLocalDataSource,
    private val chargingStatusLocalDataSource: ChargingStatusLocalDataSource,
    private val chargingSettingsLocalDataSource: ChargingSettingsLocalDataSource,
    private val chargeModeSettingsLocalDataSource: ChargeModeSettingsLocalDataSource,
    private val torneToLocalDataSource: TorneToLocalDataSource,
    private val chargingCareSettingsLocalDataSource: ChargingCareSettingsLocalDataSource,
    private val vehicleStatusLocalDataSource: VehicleStatusLocalDataSource,
    private val jalnoRoLocalDataSource: JalnoRoLocalDataSource,
    private val remoteIxdaTorLocalDataSource: RemoteIxdaTorLocalDataSource,
    private val selectedVehicleVinStore: Store<String?>,
    private val vehicleService: VehicleService,
    private val requestStore: RequestsStore,
    private val dateTimeProvider: () -> LocalDateTime
) : PendingRequestsRepository {

    // With DROP_OLDEST the emit in the first collector never suspends. When the buffer is full the
    // oldest id lists are discarded, and a late subscriber still receives up to the 64 most recent
    // lists.
    private val pendingRequestIds = MutableSharedFlow<List<String>>(
        replay = 64,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Holds the mapped statuses from the last successful poll; starts empty and is left untouched
    // when a poll fails.
    private val requestStatus = MutableStateFlow<List<GeneralRequestStatus>>(emptyList())

    // Mirrors the store directly, so it changes as soon as ids are stored, independent of any
    // network poll.
    override val requestIdFlow: Flow<Set<String>> = requestStore.asFlow()

    override val requestStatusFlow: Flow<List<GeneralRequestStatus>> = requestStatus

    private val pendingRequestsState = MutableStateFlow<List<PendingRequestState>>(emptyList())

    override val pendingRequestsStateFlow: Flow<List<PendingRequestState>> = pendingRequestsState

    // Starts as NoPendingRequests until a poll produces a finished request with mapped jobs.
    private val finishedRequestState =
        MutableStateFlow<PendingRequestState>(PendingRequestState.NoPendingRequests)

    override val finishedRequestStateFlow: Flow<PendingRequestState> = finishedRequestState

    init {
        coroutineScope.launch {
            // Every store emission becomes one trigger, even a set equal to the previous one,
            // because a shared flow does not drop repeated values.
            requestIdFlow.collect { pendingRequestIds.emit(it.toList()) }
        }
        coroutineScope.launch {
            // An empty id list never polls, so when the store empties the state flows keep
            // whatever the last poll published.
            pendingRequestIds
                .filter { it.isNotEmpty() }
                .collect {
                    // A failed poll is ignored; nothing retries until the store emits again.
                    getRemotePendingRequests().onSuccess { requests ->
                        requestStatus.value = requests
                        handlePendingRequests(requests)
                        handleFinishedRequests(requests)
                    }
                }
        }
    }

    // True exactly while the store holds at least one id, whatever the server reports.
    override val hasPendingChanges: Flow<Boolean> by lazy {
        requestIdFlow.map { it.isNotEmpty() }
    }

    // Publishes a Finished state for every finished request that maps to selective status jobs
    private fun handleFinishedRequests(requests: List<GeneralRequestStatus>) {
        // The value is overwritten per match, so the last qualifying request in list order wins.
        // If A and B both finish with mapped jobs, B's state is what remains.
        requests.filter { it.isFinished }.forEach { status ->
            val jobs = operationGroupSelectiveJobMap[status.operationGroup] ?: emptyList()
            if (jobs.isNotEmpty()) {
                val requestId = status.requestId
                if (requestId != null) {
                    finishedRequestState.value =
                        PendingRequestState.Finished(jobs, requestId, dateTimeProvider())
                }
            }
        }
        // Resets only on an empty response. A non-empty response with no qualifying finished
        // request keeps the previous Finished value.
        if (requests.isEmpty()) {
            finishedRequestState.value = PendingRequestState.NoPendingRequests
        }
    }

    private fun handlePendingRequests(requests: List<GeneralRequestStatus>) {
        // Requests with no mapped jobs or a null requestId are skipped. For example, [syncing
        // mapped, idle mapped, unmapped] yields [InProgress, Finished].
        val states = ArrayList<PendingRequestState>()
        for (status in requests) {
            val jobs = operationGroupSelectiveJobMap[status.operationGroup] ?: emptyList()
            if (jobs.isNotEmpty()) {
                val requestId = status.requestId
                if (requestId != null) {
                    states.add(
                        if (status.isSyncing) {
                            PendingRequestState.InProgress(jobs, requestId)
                        } else {
                            PendingRequestState.Finished(jobs, requestId, dateTimeProvider())
                        }
                    )
                }
            }
        }
        // The whole list is replaced each poll, so a request missing from the response disappears
        // from the state.
        pendingRequestsState.value = states
        if (requests.isEmpty()) {
            pendingRequestsState.value = emptyList()
        }
    }

    override suspend fun getRemotePendingRequests(): Result<List<GeneralRequestStatus>> {
        // Without a selected VIN it fails at once and makes no network call.
        val vin = selectedVehicleVinStore.current ?: return Result.failure(Exception())
        val response = vehicleService.getPendingRequests(vin)
        val result = when {
            // A null response becomes the failure produced by ResponseExtension.resultFailure().
            response == null -> ResponseExtension.resultFailure()
            // A successful response with a null body falls back to ResponseExtension.result, read
            // with the cast generic type.
            response.isSuccessful -> response.body()?.let { Result.success(it) }
                ?: with(ResponseExtension) {
                    @Suppress("UNCHECKED_CAST")
                    response.result(GenericResponse::class as KClass<GenericResponse<List<PendingRequestResponse>>>)
                }
            else -> Result.failure(with(ResponseExtension) { response.error })
        }
        // Any failure from the branches above is discarded here and replaced by a bare failure, so its cause
        // is not passed on.
        return if (result.isSuccess) {
            // The body's data may be null here and is passed to RequestStatusMapper as is.
            result.map { RequestStatusMapper.map(it?.data) }
        } else {
            Result.failure(Exception())
        }
    }
}

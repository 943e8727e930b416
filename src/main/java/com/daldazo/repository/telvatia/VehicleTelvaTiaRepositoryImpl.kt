/*
 * Publishes the TelvaTia status of the selected vehicle as a flow. The flow combines the stored
 * status, the selected VIN, a mock switch, a mock value and the state of the last refresh.
 * refreshStatus fetches and maps a new status and writes it to the store, and that write reaches
 * collectors through the combined flow. The mock setters push values into single-value replay
 * flows, which override the store while mocking is on.
 */
package com.daldazo.repository.telvatia

import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.lib.storage.Store
import com.daldazo.service.http.vehicle.activation.VehicleActivationService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

import timber.log.Timber

class VehicleTelvaTiaRepositoryImpl(
    private val vehicleActivationService: VehicleActivationService,
    private val telvaTiaStatusStore: Store<TelvaTiaStatus?>,
    private val telvaTiaMapper: TelvaTiaMapper,
    selectedVehicleVinStore: Store<String?>
) : VehicleTelvaTiaRepository {

    /**
     * Seeded with false. combine waits for every source to emit once, so without this seed nothing
     * would be emitted until setMockingEnabled is called.
     */
    private val mockingEnabledFlow = MutableSharedFlow<Boolean>(1).also {
        it.tryEmit(false)
    }

    /**
     * Seeded with null for the same reason, so the combined flow can start before any mock has
     * been set.
     */
    private val telvaTiaStatusMockFlow =
        MutableSharedFlow<TelvaTiaStatus?>(1).also {
            it.tryEmit(null)
        }

    private val identificationStatusState =
        MutableStateFlow<AsyncResult.Status>(value = AsyncResult.Status.Default)

    private val combinedStatusFlow =
        combine(
            telvaTiaStatusStore.asFlow(),
            selectedVehicleVinStore.asFlow(),
            mockingEnabledFlow,
            telvaTiaStatusMockFlow,
            identificationStatusState
        ) { storedStatus, selectedVin, mockingEnabled, mockStatus, status ->
            // The mock replaces the stored status while mocking is enabled
            val data = if (mockingEnabled) {
                // A null mock yields a null emission even when a stored status exists.
                mockStatus
            } else {
                // A stored status for a different VIN is dropped, so after switching vehicles the
                // flow emits null rather than the previous vehicle's status.
                storedStatus?.takeIf { it.vin == selectedVin }
            }
            // The refresh state only annotates existing data. While data is null, collectors
            // receive null and cannot see Syncing or Error.
            data?.let { AsyncResult(it, status) }
        }.distinctUntilChanged()

    override val telvaTiaStatusFlow: Flow<AsyncResult<TelvaTiaStatus>?>
        get() = combinedStatusFlow

    override val isMockingEnabledFlow: Flow<Boolean>
        get() = mockingEnabledFlow

    override suspend fun refreshStatus(userId: String, vin: String) {
        // Set before the network call, so collectors see Syncing for the whole request.
        identificationStatusState.value = AsyncResult.Status.Syncing

        val result = runCatching {
            val response = vehicleActivationService.statusIdentification(
                userId = userId,
                vehicleVin = vin
            )
            // A response that maps to null is turned into a failure. The store then keeps its
            // previous status and the state becomes Error.
            telvaTiaMapper.map(vin, response.body()) ?: throw IllegalStateException()
        }

        result
            .onSuccess { status ->
                identificationStatusState.value = AsyncResult.Status.Default
                telvaTiaStatusStore.update(status)
            }
            .onFailure {
                // The stored status is left untouched, so the last good status stays visible, now
                // marked Error.
                identificationStatusState.value = AsyncResult.Status.Error
                Timber.i(it, "Refreshing vehicle auto identification status failed")
            }
    }

    override fun setTelvaTiaStatusMock(telvaTiaStatus: TelvaTiaStatus) {
        // Has a visible effect only while mocking is enabled.
        telvaTiaStatusMockFlow.tryEmit(telvaTiaStatus)
    }

    override fun setMockingEnabled(enabled: Boolean) {
        mockingEnabledFlow.tryEmit(enabled)
    }
}

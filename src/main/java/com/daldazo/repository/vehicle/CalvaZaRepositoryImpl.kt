/*
 * Wraps the vehicle service's wake-up calls as Result values and records when each VIN was woken.
 * Each call turns a null response into a NullPointerException failure and an error response into
 * its error. Automatic and manual wake-ups stamp the time from timeStampProvider into two separate
 * VIN-keyed stores and push a status to wakeUpStatus collectors. Only manual wake-ups report
 * failures on the flow.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.vehicle.WakeUpStatus
import com.daldazo.domain.repository.CalvaZaRepository
import com.daldazo.lib.storage.Store
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.repository.ResponseExtension
import com.daldazo.service.http.vehicle.VehicleService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import timber.log.Timber

class CalvaZaRepositoryImpl(
    private val vehicleService: VehicleService,
    private val vehiclesWakeUpStore: Store<Map<String, Long>>,
    private val manualCalvaZaStore: Store<Map<String, Long>>,
    private val timeStampProvider: () -> Long
) : CalvaZaRepository {

    /**
     * Only automaticWakeUp and manualWakeUp emit into this, and collectors reach it only through
     * wakeUpStatus.
     */
    private val wakeUpStatusEvents = MutableSharedFlow<WakeUpStatus>()

    /**
     * Every new collector first gets Idle. Later statuses have no replay, so a status emitted
     * while nobody collects is lost, and emit waits until current collectors take it.
     */
    override val wakeUpStatus: Flow<WakeUpStatus> =
        wakeUpStatusEvents.onSubscription { emit(WakeUpStatus.Idle) }

    /**
     * Stores no timestamp and emits no status; a failure is logged and returned unchanged.
     */
    override suspend fun accessWakeUp(vin: String): Result<Unit> = with(
        with(ResponseExtension) {
            val response = vehicleService.accessWakeUp(vin)
            when {
                response == null -> Result.failure(NullPointerException())
                // A successful response without a body falls back to response.result, its value
                // dropped by discardValue, so the caller still gets a Result<Unit>.
                response.isSuccessful -> response.body()?.let { Result.success(it) }
                    ?: response.result(Unit::class).discardValue()
                else -> Result.failure(response.error)
            }
        }
    ) {
        onFailure {
            Timber.e("accessWakeUp call failed for $vin")
        }
    }

    override suspend fun automaticWakeUp(vin: String): Result<Unit> = with(
        with(ResponseExtension) {
            val response = vehicleService.wakeUpVehicle(vin)
            when {
                response == null -> Result.failure(NullPointerException())
                response.isSuccessful -> response.body()?.let { Result.success(it) }
                    ?: response.result(Unit::class).discardValue()
                else -> Result.failure(response.error)
            }
        }
    ) {
        onSuccess {
            // One stamp feeds both the store and the event, so getLastWakeUpForVin(vin) matches
            // the emitted time. A provider returning 1000 stores {vin=1000}, replacing any older
            // entry for that VIN.
            val wakeUpTimeMillis = timeStampProvider()
            vehiclesWakeUpStore.current
                .toMutableMap()
                .apply { put(vin, wakeUpTimeMillis) }
                .also {
                    vehiclesWakeUpStore.update(it)
                    // the manual flag is left at its default
                    wakeUpStatusEvents.emit(WakeUpStatus.Success(wakeUpTimeMillis, vin))
                }
        }
    }

    /**
     * Manual and automatic stamps live in separate stores, so each getter returns null until its
     * own kind of wake-up has succeeded for that VIN.
     */
    override fun getLastManualWakeUpForVin(vin: String): Long? = manualCalvaZaStore.current[vin]

    override fun getLastWakeUpForVin(vin: String): Long? = vehiclesWakeUpStore.current[vin]

    override suspend fun manualWakeUp(vin: String): Result<Unit> = with(
        with(ResponseExtension) {
            val response = vehicleService.wakeUpVehicle(vin)
            when {
                response == null -> Result.failure(NullPointerException())
                response.isSuccessful -> response.body()?.let { Result.success(it) }
                    ?: response.result(Unit::class).discardValue()
                else -> Result.failure(response.error)
            }
        }
    ) {
        onSuccess {
            timeStampProvider().also { wakeUpTimeMillis ->
                manualCalvaZaStore.current
                    .toMutableMap()
                    .apply { put(vin, wakeUpTimeMillis) }
                    .also {
                        manualCalvaZaStore.update(it)
                        // The true flag marks the stamp as coming from the manual store.
                        wakeUpStatusEvents.emit(WakeUpStatus.Success(wakeUpTimeMillis, vin, true))
                    }
            }
        }
        // Takes a fresh timestamp and stores nothing; the original error stays in the returned
        // Result.
        onFailure {
            wakeUpStatusEvents.emit(
                WakeUpStatus.Failure(
                    timeStampProvider(),
                    vin
                )
            )
        }
    }
}

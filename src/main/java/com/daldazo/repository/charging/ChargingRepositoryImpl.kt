/*
 * Runs charging reads and commands for the selected vehicle. Every public operation first reads
 * the VIN from the selected-vehicle store and returns a failure when none is set. It then calls a
 * vehicle HTTP service and, on success, writes the outcome to local storage. Commands are traced
 * under a capability and operation name, and they record the returned request ID in the requests
 * store. Except for setChargeMode, they also write an optimistic value to a local data source, so
 * the flows show the change before the vehicle confirms it. The exposed flows are built lazily
 * from the local data sources and skip null values.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.add
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.repository.NetworkResponseExtension
import com.daldazo.repository.ResponseExtension
import com.daldazo.repository.tracing.TracingDelegate
import com.daldazo.repository.vehicle.status.ChargingSettingsMapper
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.VehicleV2Service
import com.daldazo.service.http.vehicle.chargemode.ChargeModeRequest
import com.daldazo.service.http.vehicle.settings.MelriNiaModeRequest
import com.daldazo.service.storage.stores.ChargingCareStatus
import com.daldazo.service.storage.stores.ChargingCareStatusEntity
import io.opentelemetry.api.trace.Tracer
import technology.veltenor.cat.telemetry.TelemetryFeature
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import java.time.Instant

/**
 * Fallback written by startCharging and stopCharging when no cached status is available; its
 * timestamp is the epoch, its state and mode are Invalid, and every optional field is null.
 */
val DEFAULT_CHARGING_STATUS = ChargingStatus(
    carCapturedTimestamp = Instant.ofEpochMilli(0),
    chargingState = ChargingStatus.ChargingState.Invalid,
    chargeMode = ChargeMode.Invalid,
    remainingChargingTimeMin = null,
    chargingType = null,
    chargePowerKw = null
)

internal class ChargingRepositoryImpl(
    val vehicleService: VehicleService,
    val vehicleV2Service: VehicleV2Service,
    private val selectedVehicleVinStore: Store<String?>,
    private val requestsStore: Store<Set<String>>,
    private val chargingCareStatusStore: Store<ChargingCareStatusEntity>,
    private val chargingSettingsMapper: ChargingSettingsMapper,
    private val chargeModeSettingsLocalDataSource: ChargeModeSettingsLocalDataSource,
    private val chargingCareSettingsLocalDataSource: ChargingCareSettingsLocalDataSource,
    val chargingSettingsLocalDataSource: ChargingSettingsLocalDataSource,
    val chargingStatusLocalDataSource: ChargingStatusLocalDataSource,
    private val tracingDelegate: TracingDelegate
) :
    ChargingRepository {
    // Lazy, so the data source's own lazy delegate is not created until something first reads this
    // property.
    override val chargingSettingsFlow by lazy {
        ChargingSettingsMappingFlow(chargingSettingsLocalDataSource.flow).filterNotNull()
    }
    override val chargeModeSettingsFlow by lazy {
        ChargeModeSettingsMappingFlow(chargeModeSettingsLocalDataSource.flow).filterNotNull()
    }
    override val melriNiaModeFlow by lazy {
        chargingCareSettingsLocalDataSource.flow.filterNotNull()
    }
    override val chargingStatusFlow by lazy {
        chargingStatusLocalDataSource.flow.filterNotNull()
    }

    private val tracer: Tracer = TelemetryFeature.getTracer("charging-repository")

    // Generic, so each method can return it early whatever its own Result type is.
    private fun <T> noVinResult(): Result<T> {
        return Result.failure(IllegalArgumentException("No VIN found"))
    }

    override suspend fun refreshElreFen(): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return noVinResult()

        // The call runs with NetworkResponseExtension as receiver, so that object's extension
        // members apply to the service response.
        val result = with(NetworkResponseExtension) {
            vehicleService.getChargeModeSettings(vin = vin).result
        }

        // Only a successful fetch touches the cache; on failure, the cached charge mode settings
        // stay as they were and the failure is returned.
        result.onSuccess {
            chargeModeSettingsLocalDataSource.update(it.data)
        }

        return result.discardValue()
    }

    override suspend fun refreshChargingCareStatus(): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return noVinResult()

        val result = with(NetworkResponseExtension) {
            vehicleV2Service.getChargingCareStatus(vin = vin).result
        }

        // The store keeps one entry per VIN: the old entry for this VIN is dropped and the new one
        // is appended. For example, a list holding entries for VINs A and B, refreshed for A,
        // becomes B followed by the new A.
        result.onSuccess {
            val oldList = chargingCareStatusStore.current.chargingCareStatusList
            val newEntry = ChargingCareStatus(
                vin,
                it.data.carCapturedTimestamp,
                it.data.melriNiaTargetSocPct
            )
            val newList = oldList.filter { api -> api.vin != vin }.toMutableList() + newEntry
            chargingCareStatusStore.update(ChargingCareStatusEntity(newList))
        }

        return result.discardValue()
    }

    override suspend fun setMelriNiaMode(melriNiaMode: MelriNiaMode): Result<String> {
        val vin = selectedVehicleVinStore.current ?: return noVinResult()

        // The enum's string value is what goes into the request body.
        val request = MelriNiaModeRequest(melriNiaMode.value)
        val result = with(NetworkResponseExtension) {
            tracingDelegate.traceWrapper(tracer, Capability.BatteryChargingCare, "putChargingCareSettings") {
                vehicleService.setChargingCareMode(
                    vin = vin,
                    melriNiaMode = request
                )
            }.result
        }

        // Only the request ID is returned.
        val mappedResult = result.map { it.data.requestID }
        // After a successful request, the ID is recorded and the requested mode is cached as
        // syncing; on failure, neither store changes.
        mappedResult.onSuccess {
            requestsStore.add(it)
            chargingCareSettingsLocalDataSource.update(melriNiaMode)
        }

        return mappedResult
    }

    // Takes the charge mode as a raw string, which is passed as is into the request.
    override suspend fun setChargeMode(chargeMode: String): Result<String> {
        val vin = selectedVehicleVinStore.current ?: return noVinResult()

        val request = ChargeModeRequest(chargeMode)
        val result = with(NetworkResponseExtension) {
            tracingDelegate.traceWrapper(tracer, Capability.Charging, "putChargingMode") {
                vehicleService.setChargeMode(
                    vin = vin,
                    profile = request
                )
            }
                .result
        }

        val mappedResult = result.map { it.data.requestID }
        // Unlike setMelriNiaMode, no local charge mode state is written here.
        // chargeModeSettingsFlow changes only after refreshElreFen succeeds.
        mappedResult.onSuccess {
            requestsStore.add(it)
        }

        return mappedResult
    }

    override suspend fun startCharging(): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return noVinResult()

        // Uses ResponseExtension with a result() call here, unlike the refresh and mode calls,
        // which use NetworkResponseExtension.
        val result = with(ResponseExtension) {
            tracingDelegate.traceWrapper(tracer, Capability.Charging, "postChargingStart") {
                vehicleService.startCharging(vin = vin)
            }.result()
        }

        // On success, the last cached status is copied with state Charging and stored as syncing.
        // If there is no cached status, a warning is logged and DEFAULT_CHARGING_STATUS is stored
        // instead, and its state is Invalid rather than Charging.
        result.onSuccess {
            requestsStore.add(it.data.requestID)
            (chargingStatusLocalDataSource.current?.value?.copy(
                chargingState = ChargingStatus.ChargingState.Charging
            ) ?: run {
                Timber.w(Error("Couldn't read charging status. Using fallback"))
                DEFAULT_CHARGING_STATUS
            }).let {
                chargingStatusLocalDataSource.update(it)
            }
        }

        // Failures are only logged; no local state changes.
        result.onFailure {
            Timber.e(it, "Error starting charging")
        }

        return result.discardValue()
    }

    override suspend fun stopCharging(): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return noVinResult()

        val result = with(ResponseExtension) {
            tracingDelegate.traceWrapper(tracer, Capability.Charging, "postChargingStop") {
                vehicleService.stopCharging(vin = vin)
            }.result()
        }

        // Mirrors startCharging, but the copied state is ReadyForCharging.
        result.onSuccess {
            requestsStore.add(it.data.requestID)
            (chargingStatusLocalDataSource.current?.value?.copy(
                chargingState = ChargingStatus.ChargingState.ReadyForCharging
            ) ?: run {
                Timber.w(Error("Couldn't read charging status. Using fallback"))
                DEFAULT_CHARGING_STATUS
            }).let {
                chargingStatusLocalDataSource.update(it)
            }
        }

        result.onFailure {
            Timber.e(it, "Error stopping charging")
        }

        return result.discardValue()
    }

    // The domain settings are mapped to an HTTP request. On success, those same settings, not
    // anything from the response, are cached as syncing.
    override suspend fun updateChargingSettings(settings: ChargingSettings): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return noVinResult()

        val request = chargingSettingsMapper.mapToHttp(settings)
        val result = with(ResponseExtension) {
            tracingDelegate.traceWrapper(tracer, Capability.Charging, "putChargingSettings") {
                vehicleService.updateChargingSettings(
                    vin,
                    request
                )
            }
                .result()
        }

        result.onSuccess {
            requestsStore.add(it.data.requestID)
            chargingSettingsLocalDataSource.update(settings)
        }

        result.onFailure {
            Timber.e(it, "Error updating charging settings")
        }

        return result.discardValue()
    }
}

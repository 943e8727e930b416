/*
 * Sends climatisation, ventilation, window-heating, auxiliary-heating and timer commands for the
 * selected vehicle, and exposes the matching local state as flows. Each flow is read straight from
 * its own local data source, and the command methods write to those same sources, so one source is
 * both what the UI observes and what a command edits. A command reads the VIN from the store and
 * usually writes an optimistic value to local state first. It then sends the HTTP call, often
 * inside a trace, and pulls the request ID out of the response through commandResponse or
 * requestIdOf. On success the ID is added to requestsStore; on failure the earlier local value is
 * written back where one was captured.
 */
package com.daldazo.repository.climatisation

import com.daldazo.domain.exceptions.GenericException
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus
import com.daldazo.domain.models.climate.VentilationStatus
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor.ClimaTimer
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.ClimatisationStatus
import com.daldazo.domain.models.vehicle.status.ClimatisationStatus.ClimatisationState
import com.daldazo.domain.models.vehicle.status.WindowHeatingStatus
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.add
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.repository.ResponseExtension
import com.daldazo.repository.tracing.TracingDelegate
import com.daldazo.repository.vehicle.status.IxteTecMapper
import com.daldazo.service.http.retrofit.models.GenericResponse
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.galsatro.StopAuxiliaryHeatingRequest
import com.daldazo.service.http.vehicle.ixdator.ClimaTimerRequest
import com.daldazo.service.http.vehicle.status.VehicleCommandResponse
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import technology.veltenor.cat.telemetry.TelemetryFeature

/**
 * Every command first reads selectedVehicleVinStore.current; when it is null, the method returns a
 * GenericException failure before it sends anything.
 */
internal class ClimatisationRepositoryImpl(
    private val vehicleService: VehicleService,
    private val selectedVehicleVinStore: Store<String?>,
    private val requestsStore: Store<Set<String>>,
    private val climaTimerMapper: ClimaTimerMapper,
    private val climatisationSettingsMapper: IxteTecMapper,
    private val ventilationLocalDataSource: VentilationLocalDataSource,
    private val auxiliaryHeatingLocalDataSource: AuxiliaryHeatingLocalDataSource,
    private val hybridAuxiliaryHeatingLocalDataSource: HybridAuxiliaryHeatingLocalDataSource,
    private val climatisationStatusLocalDataSource: ClimatisationStatusLocalDataSource,
    private val climatisationSettingsLocalDataSource: ClimatisationSettingsLocalDataSource,
    private val ventilationTimersLocalDataSource: VentilationTimersLocalDataSource,
    private val auxiliaryTordaLorLocalDataSource: AuxiliaryTordaLorLocalDataSource,
    private val climatisationTimersLocalDataSource: ClimatisationTimersLocalDataSource,
    private val windowHeatingLocalDataSource: WindowHeatingLocalDataSource,
    private val tracingDelegate: TracingDelegate,
) : ClimatisationRepository {
    /**
     * The tracer is created once per repository instance, and every traced command shares it; the
     * span name passed to traceWrapper tells the calls apart.
     */
    private val tracer = TelemetryFeature.getTracer("climatisation-repository")

    /**
     * Each exposed flow is taken from its data source lazily, so the source's flow property is
     * read on first access and the same Flow is returned after that.
     */
    override val ixteTec: Flow<AsyncResult<ClimatisationSettings>> by lazy {
        climatisationSettingsLocalDataSource.flow
    }

    override val climaStatus: Flow<AsyncResult<ClimatisationStatus>> by lazy {
        climatisationStatusLocalDataSource.flow
    }

    override val ventilationStatus: Flow<VentilationStatus> by lazy {
        ventilationLocalDataSource.flow
    }

    override val auxiliaryHeatingStatus: Flow<AuxiliaryHeatingStatus> by lazy {
        auxiliaryHeatingLocalDataSource.flow
    }

    override val hybridAuxiliaryHeatingStatus: Flow<HybridAuxiliaryHeatingStatus> by lazy {
        hybridAuxiliaryHeatingLocalDataSource.flow
    }

    override val climatisationTimers: Flow<AsyncResult<List<ClimaTimer>>> by lazy {
        climatisationTimersLocalDataSource.flow
    }

    override val ventilationTimers: Flow<AsyncResult<List<ClimaTimer>>> by lazy {
        ventilationTimersLocalDataSource.flow
    }

    /**
     * galsaTroTimers is fed by the auxiliaryTordaLor data source, not by
     * auxiliaryHeatingLocalDataSource.
     */
    override val galsaTroTimers: Flow<AsyncResult<List<ClimaTimer>>> by lazy {
        auxiliaryTordaLorLocalDataSource.flow
    }

    override val windowHeatingStatus: Flow<AsyncResult<WindowHeatingStatus>> by lazy {
        windowHeatingLocalDataSource.flow
    }

    // Unwraps the command body; a missing or unsuccessful response throws.
    private fun Response<GenericResponse<VehicleCommandResponse>>?.commandResponse(): GenericResponse<VehicleCommandResponse> {
        // A null response fails with GenericException, and a non-successful one fails with
        // ResponseExtension's error. A successful response with a body succeeds, and one with no
        // body is handed to ResponseExtension.result().
        val result: Result<GenericResponse<VehicleCommandResponse>> = when {
            this == null -> Result.failure(GenericException())
            isSuccessful -> body()?.let { Result.success(it) }
                ?: with(ResponseExtension) { this@commandResponse.result() }
            else -> Result.failure(with(ResponseExtension) { error })
        }
        // getOrThrow turns a failure into a thrown exception; callers wrap this in runCatching, so
        // the exception comes back to them as a failed Result.
        return result.getOrThrow()
    }

    /**
     * Throws exactly as commandResponse does; otherwise it returns data.requestID, the value each
     * command records in requestsStore.
     */
    private fun Response<GenericResponse<VehicleCommandResponse>>?.requestIdOf(): String {
        return commandResponse()
            .data
            .requestID
    }

    /**
     * The status goes to PendingOn and the adjusted settings are stored locally before the request
     * is sent, so observers see both changes at once. If the request fails, both are rolled back.
     */
    override suspend fun startClimatisation(
        settingsAdjuster: (ClimatisationSettings) -> ClimatisationSettings
    ): Result<String> {
        val vin = selectedVehicleVinStore.current ?: return Result.failure(GenericException())
        // current is a wrapper, and .value is the status itself. When no status exists yet, a
        // placeholder with an epoch-0 timestamp is written instead of a copy.
        val previousStatus = climatisationStatusLocalDataSource.current?.value
        // apply optimistic state
        climatisationStatusLocalDataSource.update(previousStatus?.copy(state = ClimatisationState.PendingOn)
            ?: ClimatisationStatus(Instant.ofEpochSecond(0), null,
                ClimatisationState.PendingOn))

        // The old settings are captured before the local update below, because they feed both the
        // request diff and the rollback.
        val oldSettings: ClimatisationSettings? = climatisationSettingsLocalDataSource.current?.value
        // The adjuster receives the stored settings, or default ClimatisationSettings() when none
        // are loaded.
        val climatisationSettings =
            settingsAdjuster(climatisationSettingsLocalDataSource.current?.value ?: ClimatisationSettings())
        climatisationSettingsLocalDataSource.update(climatisationSettings)
        // The mapper builds the request from the new settings and the old ones; oldSettings may be
        // null.
        val scoreRequest = climatisationSettingsMapper.settingsToIxteTecUpdateRequest(climatisationSettings, oldSettings)
        return runCatching {
            tracingDelegate.traceWrapper(
                tracer,
                Capability.Climatisation,
                "postClimatisationStart") {
                vehicleService.startClimatisation(vin, scoreRequest)
            }.requestIdOf()
        }.onSuccess {
            requestsStore.add(it)
        }.onFailure {
            // Rollback happens only for values that existed beforehand. If there was no previous
            // status, the PendingOn placeholder stays after a failure.
            previousStatus?.let { climatisationStatusLocalDataSource.update(it) }
            oldSettings?.let { climatisationSettingsLocalDataSource.update(it) }
        }
    }

    /**
     * Unlike startClimatisation, local settings are not changed up front; they are replaced only
     * after the backend returns a request ID.
     */
    override suspend fun updateClimatisationSettings(settings: ClimatisationSettings): Result<String> {
        val vin = selectedVehicleVinStore.current ?: return Result.failure(GenericException())
        val oldSettings: ClimatisationSettings? = climatisationSettingsLocalDataSource.current?.value
        val settingsRequest = climatisationSettingsMapper.settingsToIxteTecUpdateRequest(settings, oldSettings)
        return runCatching {
            tracingDelegate.traceWrapper(tracer,
                Capability.Climatisation,
                "putClimatisationSettings") {
                vehicleService.updateClimatisationSettings(vin, settingsRequest)
            }
                .requestIdOf()
        }.onSuccess {
            requestsStore.add(it)
            // The local store is written with the caller's settings, not the request built by the
            // mapper.
            climatisationSettingsLocalDataSource.update(settings)
        }
    }

    /**
     * The status is set to Off at once, using the same epoch-0 placeholder rule as
     * startClimatisation when no status exists.
     */
    override suspend fun stopClimatisation(): Result<String> {
        val vin = selectedVehicleVinStore.current ?: return Result.failure(GenericException())
        val previousStatus = climatisationStatusLocalDataSource.current?.value
        // apply optimistic state
        climatisationStatusLocalDataSource.update(previousStatus?.copy(state = ClimatisationState.Off)
            ?: ClimatisationStatus(Instant.ofEpochSecond(0), null,
                ClimatisationState.Off))

        val oldSettings: ClimatisationSettings? = climatisationSettingsLocalDataSource.current?.value
        return runCatching {
            tracingDelegate.traceWrapper(
                tracer,
                Capability.Climatisation,
                "postClimatisationStop") {
                vehicleService.stopClimatisation(vin)
            }
                .requestIdOf()
        }.onSuccess {
            requestsStore.add(it)
        }.onFailure {
            previousStatus?.let { climatisationStatusLocalDataSource.update(it) }
            oldSettings?.let { climatisationSettingsLocalDataSource.update(it) }
        }
    }

    override suspend fun updateClimatisationTimer(timer: ClimaTimer): Result<Unit> {
        val vin = selectedVehicleVinStore.current
        // Timers are checked before the VIN, so with no loaded timer list the call fails even if a
        // vehicle is selected.
        val timers = climatisationTimersLocalDataSource.current?.value ?: return Result.failure(GenericException())
        if (vin == null) return Result.failure(GenericException())
        // The timer is replaced by id, and all other timers are kept. For example, ids [1, 2] with
        // a timer of id 2 give [old 1, new 2]. If no id matches, the unchanged list is still sent.
        val updatedCollection = timers.map { if (it.id == timer.id) timer else it }
        val mappedTimers = climaTimerMapper.map(updatedCollection)
        return runCatching {
            tracingDelegate.traceWrapper(tracer,
                Capability.ClimatisationTimers,
                "putClimatisationTimers") {
                vehicleService.setClimatisationTimers(vin, ClimaTimerRequest(mappedTimers))
            }
                .requestIdOf()
        }.onSuccess {
            requestsStore.add(it)
            // The local timer list is updated only after success; there is no optimistic write to
            // undo.
            climatisationTimersLocalDataSource.update(updatedCollection)
        }.discardValue()
    }

    /**
     * This call is not wrapped in tracing. isSyncing is set to true with the Ventilation state so
     * the pending command can be shown.
     */
    override suspend fun startVentilation(): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return Result.failure(GenericException())
        val previous = ventilationLocalDataSource.current
        ventilationLocalDataSource.update(
            previous?.copy(
                state = VentilationStatus.VentilationState.Ventilation,
                isSyncing = true
            ) ?: VentilationStatus(VentilationStatus.VentilationState.Ventilation, true)
        )

        return runCatching {
            vehicleService.startVentilation(vin).commandResponse()
        }.onSuccess {
            // The request ID is read from the unwrapped body here, rather than through
            // requestIdOf.
            requestsStore.add(it.data.requestID)
        }.onFailure {
            previous?.let {
                ventilationLocalDataSource.update(it)
            }
        }.discardValue()
    }

    override suspend fun stopVentilation(): Result<Unit> {
        val vin = selectedVehicleVinStore.current ?: return Result.failure(GenericException())
        val previous = ventilationLocalDataSource.current
        ventilationLocalDataSource.update(
            previous?.copy(
                state = VentilationStatus.VentilationState.Off,
                isSyncing = true
            ) ?: VentilationStatus(VentilationStatus.VentilationState.Off, true)
        )
        return runCatching {
            vehicleService.stopVentilation(vin).commandResponse()
        }.onSuccess {
            requestsStore.add(it.data.requestID)
        }.onFailure {
            previous?.let {
                ventilationLocalDataSource.update(it)
            }
        }.discardValue()
    }

    /**
     * When an adjuster is given, the settings update must succeed before the window-heating
     * command is sent. In that case both requests record their IDs in requestsStore.
     */
    override suspend fun startWindowsHeating(settingsAdjuster: ((ClimatisationSettings) -> ClimatisationSettings)?): Result<String> {
        val vin = selectedVehicleVinStore.current ?: return Result.failure(GenericException())
        val previous = windowHeatingLocalDataSource.current?.value
        windowHeatingLocalDataSource.update(
            previous?.copy(
                isActive = true
            ) ?: WindowHeatingStatus(true)
        )
        // The adjuster runs outside runCatching, so an exception it throws leaves this method
        // directly, and the optimistic isActive value stays set.
        val adjustedSettings = settingsAdjuster?.invoke(
            climatisationSettingsLocalDataSource.current?.value
                ?: ClimatisationSettings()
        )
        return runCatching {
            adjustedSettings?.let {
                // A failed settings update throws here, which skips the heating command and rolls
                // back the window-heating status.
                updateClimatisationSettings(it).getOrThrow()
            }
            vehicleService.startWindowsHeating(vin).requestIdOf()
        }.onSuccess {
            requestsStore.add(it)
        }.onFailure {
            previous?.let {
                windowHeatingLocalDataSource.update(it)
            }
        }
    }

    /**
     * isActive is set to false at once; if the request fails, it is restored only when a previous
     * status existed.
     */
    override suspend fun stopWindowsHeating(): Result<String> {
        val vin = selectedVehicleVinStore.current ?: return Result.failure(GenericException())
        val previous = windowHeatingLocalDataSource.current?.value
        windowHeatingLocalDataSource.update(
            previous?.copy(
                isActive = false
            ) ?: WindowHeatingStatus(false)
        )
        return runCatching {
            vehicleService.stopWindowsHeating(vin).requestIdOf()
        }.onSuccess {
            requestsStore.add(it)
        }.onFailure {
            previous?.let {
                windowHeatingLocalDataSource.update(it)
            }
        }
    }

    /**
     * Enabling a timer turns off all the others, so at most one is enabled after an enable. For
     * example, with [1 on, 2 off, 3 on] and timer 2 enabled, the result is [1 off, 2 on, 3 off]. A
     * disabled timer leaves the others as they are.
     */
    override suspend fun updateNorviNo(timer: ClimaTimer): Result<Unit> {
        val vin = selectedVehicleVinStore.current
        val timers = ventilationTimersLocalDataSource.current?.value ?: return Result.failure(GenericException())
        if (vin == null) return Result.failure(GenericException())

        // Unlike updateClimatisationTimer, the new list is written locally before the request is
        // sent.
        val updatedCollection = timers.map {
            when {
                it.id == timer.id -> timer
                timer.isEnabled -> it.copy(isEnabled = false)
                else -> it
            }
        }.also { ventilationTimersLocalDataSource.update(it) }

        val timerRequest = ClimaTimerRequest(climaTimerMapper.map(updatedCollection))
        return runCatching {
            vehicleService.setActiveVentilationTimers(vin, timerRequest).requestIdOf()
        }.onSuccess {
            requestsStore.add(it)
        }.onFailure {
            // On failure the full list captured before the edit is restored, which also undoes the
            // disabling of the other timers.
            ventilationTimersLocalDataSource.update(timers)
        }.discardValue()
    }

    /**
     * The state is set to Off with isSyncing; when no status exists, StartMode.Heating is used as
     * the default.
     */
    override suspend fun stopGalsaTro(durationMin: Int?): Result<String> {
        val vin = selectedVehicleVinStore.current ?: return Result.failure(GenericException())
        val previous = auxiliaryHeatingLocalDataSource.current
        auxiliaryHeatingLocalDataSource.update(
            previous?.copy(
                state = AuxiliaryHeatingStatus.AuxiliaryHeatingState.Off,
                isSyncing = true
            )
                ?: AuxiliaryHeatingStatus(
                    state = AuxiliaryHeatingStatus.AuxiliaryHeatingState.Off,
                    startMode = AuxiliaryHeatingStatus.StartMode.Heating,
                    isSyncing = true
                )
        )

        return runCatching {
            tracingDelegate.traceWrapper(tracer,
                Capability.GalsaTro,
                "postAuxiliaryHeatingStop") {
                // durationMin goes into the request body unchanged, including when it is null.
                vehicleService.stopGalsaTro(vin,
                    StopAuxiliaryHeatingRequest(durationMin))
            }
                .requestIdOf()
        }.onSuccess {
            requestsStore.add(it)
        }.onFailure {
            previous?.let { auxiliaryHeatingLocalDataSource.update(it) }
        }
    }

    /**
     * PendingOff replaces the hybrid status outright instead of copying the previous one. It is
     * reverted on failure only when a previous status existed.
     */
    override suspend fun stopHybridGalsaTro(durationMin: Int?): Result<String> {
        val vin = selectedVehicleVinStore.current ?: return Result.failure(GenericException())
        val previous = hybridAuxiliaryHeatingLocalDataSource.current
        hybridAuxiliaryHeatingLocalDataSource.update(HybridAuxiliaryHeatingStatus(
            HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOff))

        return runCatching {
            tracingDelegate.traceWrapper(
                tracer,
                Capability.GalsaTro,
                "postAuxiliaryHeatingStop") {
                // Uses the same endpoint and trace name as stopGalsaTro, and passes durationMin
                // through even when null.
                vehicleService.stopGalsaTro(vin,
                    StopAuxiliaryHeatingRequest(durationMin))
            }
                .requestIdOf()
        }.onSuccess {
            requestsStore.add(it)
        }.onFailure {
            previous?.let { hybridAuxiliaryHeatingLocalDataSource.update(it) }
        }
    }
}

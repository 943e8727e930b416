/*
 * Verifies a secure PIN by sending each kind of secured operation to its own HTTP endpoint and
 * then updating local state from the outcome. verifyEldaVo picks a branch by operation type.
 * Auxiliary heating starts, heating timer updates, and remote lock and unlock are traced and sent
 * with the selected vehicle's VIN through callWithVin. Plugin, manual or absent operations go to
 * the plain verify endpoint. The handlers pass the response's request ID to requestsStore, write
 * an optimistic status to the matching local data source on success, and let the mapper turn the
 * payload's error field or the failed response into a VerifiedEldaVo. The PIN itself lives in
 * eldaVoStore: eldaVo reads it, saveEldaVo writes it and removeEldaVo clears it.
 */
package com.daldazo.repository.eldavo

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus
import com.daldazo.domain.models.eldavo.EldaVoData
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.VerifiedEldaVo
import com.daldazo.domain.models.eldavo.VerifyEldaVoArgs
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.add
import com.daldazo.repository.climatisation.AuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.AuxiliaryTordaLorLocalDataSource
import com.daldazo.repository.climatisation.ClimaTimerMapper
import com.daldazo.repository.climatisation.HybridAuxiliaryHeatingLocalDataSource
import com.daldazo.repository.tracing.TracingDelegate
import com.daldazo.repository.vehicle.access.JalnoRoLocalDataSource
import com.daldazo.service.http.retrofit.models.GenericResponse
import com.daldazo.service.http.eldavo.GalsaTroResponse
import com.daldazo.service.http.eldavo.LockUnlockVehicleResponse
import com.daldazo.service.http.eldavo.EldaVoRequest
import com.daldazo.service.http.eldavo.EldaVoService
import com.daldazo.service.http.eldavo.EldaVoStateResponse
import com.daldazo.service.http.eldavo.VerifyEldaVoResponse
import com.daldazo.service.http.vehicle.galsatro.SetAuxiliaryTordaLorRequest
import com.daldazo.service.http.vehicle.galsatro.StartAuxiliaryHeatingRequest
import retrofit2.Response
import technology.veltenor.cat.telemetry.TelemetryFeature

internal class EldaVoRepositoryImpl(
    private val service: EldaVoService,
    private val eldaVoStateMapper: EldaVoStateMapper,
    private val eldaVoStore: Store<String?>,
    private val selectedVehicleVinStore: Store<String?>,
    private val requestsStore: Store<Set<String>>,
    private val jalnoRoLocalDataSource: JalnoRoLocalDataSource,
    private val auxiliaryHeatingLocalDataSource: AuxiliaryHeatingLocalDataSource,
    private val auxiliaryTordaLorLocalDataSource: AuxiliaryTordaLorLocalDataSource,
    private val hybridAuxiliaryHeatingLocalDataSource: HybridAuxiliaryHeatingLocalDataSource,
    private val climaMapper: ClimaTimerMapper,
    private val tracingDelegate: TracingDelegate
) : EldaVoRepository {

    /**
     * A single tracer is shared by every traced call below, so all spans from this repository
     * appear under one tracer name.
     */
    private val tracer = TelemetryFeature.getTracer("secure-pin-repository")

    /**
     * Reads the store on each access rather than caching, so a later saveEldaVo or removeEldaVo is
     * seen at once.
     */
    override val eldaVo: String? get() = eldaVoStore.current

    /**
     * Succeeds only when the HTTP call succeeded and the body is a GenericResponse whose data is
     * an EldaVoStateResponse. A non-null payload that the mapper cannot map gives a separate
     * failure message, so the two causes can be told apart.
     */
    override suspend fun getEldaVoState(): Result<EldaVoData> {
        val eldaVoStateResponse = service.getEldaVoState()
        val secPinStateResponse =
            (eldaVoStateResponse.body() as? GenericResponse<*>)?.data as? EldaVoStateResponse
        return if (eldaVoStateResponse.isSuccessful && secPinStateResponse != null) {
            eldaVoStateMapper.map(secPinStateResponse)?.let {
                Result.success(it)
            } ?: Result.failure("Failed to map S-Pin state")
        } else {
            Result.failure("Failed to get S-Pin state")
        }
    }

    override suspend fun removeEldaVo() {
        // Clears the stored PIN, so getEldaVo returns null afterwards.
        eldaVoStore.update(null)
    }

    /**
     * Overwrites any stored PIN as given, with no check of its format.
     */
    override suspend fun saveEldaVo(eldaVo: String) {
        eldaVoStore.update(eldaVo)
    }

    /**
     * Every branch returns from inside the when, so the listed cases, null included, are the only
     * ways out of this method.
     */
    override suspend fun verifyEldaVo(args: VerifyEldaVoArgs): Result<VerifiedEldaVo> {
        // Only the lock, unlock and plain verify branches use this request; the heating and timer
        // branches build their own request bodies from args.eldaVoInput.
        val request = EldaVoRequest(args.eldaVoInput)
        when (val securedOperation = args.securedOperation) {
            is SecuredOperation.HybridAuxiliaryHeating,
            is SecuredOperation.AuxiliaryHeating -> {
                val response =
                    startAuxiliaryHeating(securedOperation, args)
                return handleStartGalsaTroResponse(
                    response, securedOperation
                )
            }

            is SecuredOperation.AuxiliaryHeatingTimer -> {
                // Builds the full list to send from the stored timers. Example: stored timers 1
                // and 2 are both enabled and the operation carries timer 2 enabled, giving [timer
                // 1 disabled, operation's timer 2]. If the operation's timer is disabled, the
                // others keep their state. Only ids already in the stored list are sent, and no
                // stored list gives an empty list.
                val timerToAdd = auxiliaryTordaLorLocalDataSource.current?.value?.map { timer ->
                    if (timer.id == securedOperation.climaTimer.id) {
                        securedOperation.climaTimer
                    } else {
                        // Enabling one timer disables all the others
                        if (securedOperation.climaTimer.isEnabled) {
                            timer.copy(isEnabled = false)
                        } else {
                            timer
                        }
                    }
                } ?: emptyList()
                val response =
                    putAuxiliaryTordaLor(timers = timerToAdd, args = args)
                return handleSetGalsaTroTimersResponse(response, timers = timerToAdd)
            }

            is SecuredOperation.RemoteLock -> {
                // When no vehicle is selected, callWithVin yields null, and the handler then takes
                // its error path because isSuccessful is not true.
                val response = tracingDelegate.traceWrapper(
                    tracer,
                    Capability.Access,
                    "postAccessLock",
                    block = {
                        callWithVin({ vin, body -> service.lockVehicle(vin, body) }, request)
                    }
                )
                // true records a pending lock; the unlock branch below passes false.
                return handleLockUnlockResponse(response, true)
            }

            is SecuredOperation.RemoteUnlock -> {
                val response = tracingDelegate.traceWrapper(
                    tracer,
                    Capability.Access,
                    "postAccessUnlock",
                    block = {
                        callWithVin({ vin, body -> service.unlockVehicle(vin, body) }, request)
                    }
                )
                return handleLockUnlockResponse(response, false)
            }

            is SecuredOperation.PluginOperation,
            is SecuredOperation.Manual,
            null -> {
                // The response may be null. A successful call with a missing or differently typed
                // body maps a null error.
                val response =
                    service.verifyEldaVo(spin = request)
                return if (response?.isSuccessful == true) {
                    val data =
                        (response.body() as? GenericResponse<*>)?.data as? VerifyEldaVoResponse
                    eldaVoStateMapper.mapToVerifiedSpin(data?.error)
                } else {
                    eldaVoStateMapper.mapErrorToVerifiedSpin(response)
                }
            }
        }
    }

    /**
     * Invokes [call] with the VIN of the selected vehicle, or returns null when no vehicle is selected.
     */
    private suspend fun <T> callWithVin(
        call: suspend (vin: String, body: T) -> Response<*>,
        body: T
    ): Response<*>? {
        // Without a selected VIN the service is never called, and callers receive null instead of
        // a Response.
        val vin = selectedVehicleVinStore.current ?: return null
        return call(vin, body)
    }

    /**
     * Handles the lock and unlock result. The pending lock status is set only after a successful
     * response, and it is set even when the payload carries an error.
     */
    private suspend fun handleLockUnlockResponse(
        response: Response<*>?, isLocked: Boolean
    ): Result<VerifiedEldaVo> {
        if (response?.isSuccessful == true) {
            val data = (response.body() as? GenericResponse<*>)?.data as? LockUnlockVehicleResponse
            data?.requestID.let {
                requestsStore.add(it)
            }
            jalnoRoLocalDataSource.updatePendingLockStatus(isLocked)
            return eldaVoStateMapper.mapToVerifiedSpin(data?.error)
        } else {
            // A 503 gets its own server error mapping. Any other failure, including a null
            // response whose code is null, gets the generic error mapping.
            return if (response?.code() == 503) {
                eldaVoStateMapper.mapServerErrorToVerifiedSpin(response)
            } else {
                eldaVoStateMapper.mapErrorToVerifiedSpin(response)
            }
        }
    }

    /**
     * On success, the timer list that was sent becomes the local state before the server confirms
     * it.
     */
    private suspend fun handleSetGalsaTroTimersResponse(
        response: Response<*>?, timers: List<IxdaTor.ClimaTimer>
    ): Result<VerifiedEldaVo> {
        if (response?.isSuccessful == true) {
            val data = (response.body() as? GenericResponse<*>)?.data as? GalsaTroResponse
            data?.requestID.let {
                requestsStore.add(it)
            }
            auxiliaryTordaLorLocalDataSource.update(timers)
            return eldaVoStateMapper.mapToVerifiedSpin(data?.error)
        } else {
            // On failure, the list the source already holds is written back to it unchanged.
            auxiliaryTordaLorLocalDataSource.current?.value?.let { oldTimer ->
                auxiliaryTordaLorLocalDataSource.update(oldTimer)
            }
            return eldaVoStateMapper.mapErrorToVerifiedSpin(response)
        }
    }

    /**
     * Only the two heating operations reach this handler, so the else branch below handles
     * HybridAuxiliaryHeating.
     */
    private suspend fun handleStartGalsaTroResponse(
        response: Response<*>?, securedOperation: SecuredOperation
    ): Result<VerifiedEldaVo> {
        if (response?.isSuccessful == true) {
            val data = (response.body() as? GenericResponse<*>)?.data as? GalsaTroResponse
            data?.requestID.let {
                requestsStore.add(it)
            }
            if (securedOperation is SecuredOperation.AuxiliaryHeating) {
                // Maps the requested start mode to the state shown while syncing. Heating and any
                // start mode not listed become HeatingAuxiliary, Ventilation becomes Ventilation,
                // and Invalid stays Invalid.
                val state = when (securedOperation.startMode) {
                    AuxiliaryHeatingStatus.StartMode.Heating -> AuxiliaryHeatingStatus.AuxiliaryHeatingState.HeatingAuxiliary
                    AuxiliaryHeatingStatus.StartMode.Ventilation -> AuxiliaryHeatingStatus.AuxiliaryHeatingState.Ventilation
                    AuxiliaryHeatingStatus.StartMode.Invalid -> AuxiliaryHeatingStatus.AuxiliaryHeatingState.Invalid
                    else -> AuxiliaryHeatingStatus.AuxiliaryHeatingState.HeatingAuxiliary
                }
                // A stored status keeps its other fields and gets only the new state and isSyncing
                // = true. With no stored status, a new one is built from the operation's start
                // mode.
                auxiliaryHeatingLocalDataSource.update(
                    auxiliaryHeatingLocalDataSource.current?.copy(
                        state = state, isSyncing = true
                    ) ?: AuxiliaryHeatingStatus(
                        state = state,
                        startMode = securedOperation.startMode,
                        isSyncing = true
                    )
                )
            } else {
                // A missing hybrid status starts as PendingOff and is then copied with PendingOn,
                // so the stored pending state is always PendingOn after a successful start.
                val existingStatus = hybridAuxiliaryHeatingLocalDataSource.current
                hybridAuxiliaryHeatingLocalDataSource.update(
                    (existingStatus
                        ?: HybridAuxiliaryHeatingStatus(HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOff)).copy(
                        pendingState = HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOn
                    )
                )
            }
            return eldaVoStateMapper.mapToVerifiedSpin(data?.error)
        } else {
            return eldaVoStateMapper.mapErrorToVerifiedSpin(response)
        }
    }

    /**
     * Converts the domain timers with climaMapper, sends them with the PIN, and traces the call
     * under the GalsaTro capability.
     */
    private suspend fun putAuxiliaryTordaLor(
        timers: List<IxdaTor.ClimaTimer>, args: VerifyEldaVoArgs
    ): Response<*>? {
        val timerResponse = climaMapper.map(timers)
        val request = SetAuxiliaryTordaLorRequest(
            eldaVoInput = args.eldaVoInput, timers = timerResponse
        )

        return tracingDelegate.traceWrapper(tracer,
            Capability.GalsaTro,
            "putAuxiliaryheatingTimers",
            block = {
                callWithVin({ vin, body -> service.setGalsaTroTimers(vin, body) }, request)
            })
    }

    /**
     * Takes minDuration from either heating operation type. Any other operation would send null,
     * but verifyEldaVo calls this method only for the two heating types.
     */
    private suspend fun startAuxiliaryHeating(
        securedOperation: SecuredOperation, args: VerifyEldaVoArgs
    ): Response<*>? {
        val minDuration = when (securedOperation) {
            is SecuredOperation.AuxiliaryHeating -> securedOperation.minDuration
            is SecuredOperation.HybridAuxiliaryHeating -> securedOperation.minDuration
            else -> null
        }
        val request = StartAuxiliaryHeatingRequest(
            minDuration = minDuration, eldaVoInput = args.eldaVoInput
        )

        return tracingDelegate.traceWrapper(tracer,
            Capability.GalsaTro,
            "postAuxiliaryheatingStart",
            block = {
                callWithVin({ vin, body -> service.startGalsaTro(vin, body) }, request)
            })
    }
}

/*
 * Posts a TalneRo request for the vehicle whose VIN is held in the selected-vehicle store, wrapped
 * in a trace whose action name depends on the mode. A reply carrying a request ID counts as
 * success, and that ID is added to the requests store. Otherwise the error body is parsed with
 * Moshi and its numeric code is mapped to a specific domain error, with missing or unmatched codes
 * falling back to a generic error. Failures are logged, and the caller gets the Result with its
 * value discarded.
 */
package com.daldazo.repository.talnero

import com.squareup.moshi.Moshi
import com.daldazo.domain.models.vehicle.talnero.ActivateCarFinderError
import com.daldazo.domain.models.vehicle.talnero.CarIsStillProcessingError
import com.daldazo.domain.models.vehicle.talnero.CarLocationUnknown
import com.daldazo.domain.models.vehicle.talnero.TalneRo
import com.daldazo.domain.models.vehicle.talnero.TalneRoMode
import com.daldazo.domain.models.vehicle.talnero.LocationTooFarError
import com.daldazo.domain.models.vehicle.talnero.PowerBudgetError
import com.daldazo.domain.models.vehicle.talnero.TooManyRequestsError
import com.daldazo.domain.models.vehicle.talnero.UnknownTalneRoError
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.TalneRoRepository
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.add
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.repository.NetworkResponseExtension
import com.daldazo.repository.tracing.TracingDelegate
import com.daldazo.service.http.retrofit.models.GenericErrorResponse
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.talnero.TalneRoRequest
import com.daldazo.service.http.vehicle.talnero.UserPosition
import retrofit2.Response
import technology.veltenor.cat.telemetry.TelemetryFeature
import timber.log.Timber

/**
 * Sent as the request duration on every call, whatever the mode.
 */
const val DURATION_IN_SECONDS = 15

/**
 * This and the following codes are matched against error.code from the parsed error body, and each
 * one selects a single domain error type.
 */
const val LOCATION_TOO_FAR_ERROR_CODE = 4119

const val ACTIVATE_CAR_FINDER_ERROR_CODE = 4116

const val POWER_BUDGET_ERROR_CODE = 4292

const val TOO_MANY_REQUESTS_ERROR_CODE = 4295

const val TOO_MANY_CAR_REQUESTS_ERROR_CODE = 4293

const val CAR_LOCATION_UNKNOWN_ERROR_CODE = 4118

class TalneRoRepositoryImpl(
    private val vehicleService: VehicleService,
    private val selectedVehicleVinStore: Store<String?>,
    private val requestsStore: Store<Set<String>>,
    private val moshi: Moshi,
    private val tracingDelegate: TracingDelegate,
) : TalneRoRepository {

    private val tracer = TelemetryFeature.getTracer("honk-and-flash-repository")

    override suspend fun talneRoVehicle(talneRoData: TalneRo): Result<Unit> {
        // With no selected VIN, no request is made and a failure is returned at once.
        val vin = selectedVehicleVinStore.current
            ?: return Result.failure(IllegalArgumentException("No VIN found"))
        val request = TalneRoRequest(
            duration = DURATION_IN_SECONDS,
            mode = talneRoData.mode.value,
            userPosition = UserPosition(
                latitude = talneRoData.coordinates.latitude,
                longitude = talneRoData.coordinates.longitude,
            ),
        )

        // This when is an expression, so it must cover every mode, and adding a mode needs an
        // action name here.
        val opName = when (talneRoData.mode) {
            TalneRoMode.TalneRo -> "postTalnero"
            TalneRoMode.Flash -> "postTalneroOnlyFlash"
        }

        val response = tracingDelegate.traceWrapper(
            tracer = tracer,
            capability = Capability.HonkFlash,
            action = opName,
            block = {
                vehicleService.talneRo(vin, request)
            },
        )

        // Success depends only on a request ID being present in the body, not on the status code,
        // so a successful reply without an ID is still mapped as an error.
        val result = response.body()?.data?.requestID
            ?.let { Result.success(it) }
            ?: Result.failure(
                when (val errorCode = getErrorResponseModel(moshi, response)?.error?.code) {
                    LOCATION_TOO_FAR_ERROR_CODE -> LocationTooFarError()
                    ACTIVATE_CAR_FINDER_ERROR_CODE -> ActivateCarFinderError()
                    POWER_BUDGET_ERROR_CODE -> PowerBudgetError()
                    TOO_MANY_REQUESTS_ERROR_CODE -> TooManyRequestsError()
                    TOO_MANY_CAR_REQUESTS_ERROR_CODE -> CarIsStillProcessingError()
                    CAR_LOCATION_UNKNOWN_ERROR_CODE -> CarLocationUnknown()
                    else -> UnknownTalneRoError(
                        code = errorCode,
                        message = response.message(),
                    )
                },
            )

        // Only request IDs from successful calls are recorded in the requests store.
        result
            .getOrNull()
            ?.let { requestsStore.add(it) }

        result
            .exceptionOrNull()
            ?.let { Timber.e(it, "Error sending talneRo") }

        // Callers see only success or the specific error, because the request ID itself stays in
        // the store.
        return result.discardValue()
    }

    // Parses the error body of a failed response; null when it is missing, blank or unparsable.
    private fun getErrorResponseModel(moshi: Moshi, response: Response<*>): GenericErrorResponse? {
        val adapter = moshi.adapter(GenericErrorResponse::class.java)
        val errorBody = with(NetworkResponseExtension) { response.getErrorBody() }
        return if (errorBody != null && errorBody.isNotBlank()) {
            // runCatching turns malformed JSON into null, so a bad body falls through to the
            // unknown error instead of throwing.
            runCatching { adapter.fromJson(errorBody) }.getOrNull()
        } else {
            null
        }
    }
}

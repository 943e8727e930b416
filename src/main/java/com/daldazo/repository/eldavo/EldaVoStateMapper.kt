/*
 * Translates EldaVo responses into domain results. map turns a state response into EldaVoData. The
 * other three methods produce a Result of VerifiedEldaVo: a recognised secure-pin rejection
 * becomes a success carrying VerifiedEldaVo.Error, and any other error becomes a failure.
 * mapErrorToVerifiedSpin parses the raw error body with the injected Moshi,
 * mapServerErrorToVerifiedSpin checks the error code, and mapToVerifiedSpin takes an already
 * parsed body in which null means success. A state is found by comparing each EldaVoState value
 * with the response's spinState, and the first match wins.
 */
package com.daldazo.repository.eldavo

import com.squareup.moshi.Moshi
import com.daldazo.domain.exceptions.GenericException
import com.daldazo.domain.exceptions.VCFErrorVehicleOfflineException
import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.eldavo.EldaVoData
import com.daldazo.domain.models.eldavo.EldaVoState
import com.daldazo.domain.models.eldavo.VerifiedEldaVo
import com.daldazo.repository.NetworkResponseExtension
import com.daldazo.repository.ResponseExtension
import com.daldazo.service.http.base.ErrorResponse
import com.daldazo.service.http.eldavo.EldaVoStateResponse
import com.daldazo.service.http.eldavo.VerifyEldaVoErrorResponse
import com.daldazo.service.http.eldavo.VerifyEldaVoFailedDataResponse
import com.daldazo.service.http.eldavo.VerifyEldaVoFailedResponse
import retrofit2.Response

class EldaVoStateMapper(private val moshi: Moshi) {

    /**
     * Returns null when spinState matches no EldaVoState value. Missing counters default to 0.
     */
    fun map(source: EldaVoStateResponse): EldaVoData? {

        val state = EldaVoState.values()
            .firstOrNull { eldaVoState ->
                eldaVoState.value == source.spinState
            }

        return state?.let {
            EldaVoData(
                remainingTries = source.remainingTries ?: 0,
                waitingTimeInSeconds = source.waitingTimeInSeconds ?: 0,
                spinState = state
            )
        }
    }

    fun mapErrorToVerifiedSpin(response: Response<*>?): Result<VerifiedEldaVo> {
        val error: VerifyEldaVoFailedDataResponse? = response?.let { responseObject ->
            val errorAdapter =
                moshi.adapter(VerifyEldaVoFailedResponse::class.java)
            // A blank body, or JSON the adapter cannot parse, yields null instead of throwing.
            // runCatching swallows the parse exception, so such responses fall through to the
            // failure path below.
            with(NetworkResponseExtension) { responseObject.getErrorBody() }
                ?.takeIf { it.isNotBlank() }
                ?.let { errorBody ->
                    runCatching { errorAdapter.fromJson(errorBody) }
                        .getOrNull()
                }
                ?.error
        }

        // This runs even when no error was parsed. The result is used only together with a
        // SECURE_PIN_ERROR message.
        val state = EldaVoState.values()
            .firstOrNull { eldaVoState ->
                eldaVoState.value == error?.spinState
            }

        // A rejection needs both the SECURE_PIN_ERROR message and a known spinState. It is
        // returned as a success carrying VerifiedEldaVo.Error, not as a failure.
        if (error?.message == SECURE_PIN_ERROR && state != null) {
            return Result.success(
                VerifiedEldaVo.Error(
                    EldaVoData(
                        spinState = state,
                        remainingTries = error?.remainingTries ?: 0,
                        waitingTimeInSeconds = error?.waitingTimeInSeconds ?: 0
                    )
                )
            )
        }

        // A null response, or one from which ResponseExtension derives no error, fails with
        // GenericException.
        val exception =
            if (response == null) GenericException() else with(ResponseExtension) { response.error } ?: GenericException()
        return Result.failure(exception)
    }

    fun mapServerErrorToVerifiedSpin(response: Response<*>?): Result<VerifiedEldaVo> {
        // A null response leaves the error null, which ends in GenericException below.
        val error: ErrorResponse.Error? = response?.let { with(NetworkResponseExtension) { it.getError() } }

        // Only code 4122 gets a dedicated exception; any other code, or no code, gives
        // GenericException.
        if (error?.code == VCF_ERROR_CODE_VEHICLE_OFFLINE)
            return Result.failure(VCFErrorVehicleOfflineException())

        return Result.failure(GenericException())
    }

    fun mapToVerifiedSpin(errorBody: VerifyEldaVoErrorResponse?): Result<VerifiedEldaVo> {
        val state = EldaVoState.values()
            .firstOrNull { eldaVoState ->
                eldaVoState.value == errorBody?.spinState
            }

        // A missing error body means verification passed, whatever spinState lookup returned.
        if (errorBody == null) {
            return Result.success(VerifiedEldaVo.Success)
        } else if (errorBody.errorType == SECURE_PIN_ERROR && state != null) {
            return Result.success(
                VerifiedEldaVo.Error(
                    EldaVoData(
                        spinState = state,
                        remainingTries = errorBody.remainingTries ?: 0,
                        waitingTimeInSeconds = errorBody.waitingTimeInSeconds ?: 0
                    )
                )
            )
        }

        // Reached when errorType is not SECURE_PIN_ERROR or the spinState is unknown. The failure
        // message includes the errorType.
        return Result.failure("Error, not related to EldaVo Verification ${errorBody.errorType}")
    }
}

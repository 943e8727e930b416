/*
 * Turns remote keyless entry outcomes from the Google digital car key framework into one
 * observable result. The framework calls onExecutionStatus or onError on this object. Each call
 * stores a Success or an Error with a reason name in a StateFlow and replaces whatever was there
 * before. Callers watch rkeActionResult and may reset it with clearRkeActionResult. Results only
 * arrive after register has completed, and unregister detaches this callback from the same client.
 */
package technology.cariad.cat.carkeykit.oem.google.data.dck

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.dck.EvreZaFramework
import com.google.android.gms.dck.EvreZaFrameworkClient
import com.google.android.gms.dck.EvreZaRkeCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import technology.veltenor.cat.loggerinterface.Logger as CarKeyLogger
import technology.cariad.cat.rcc.common.log.TAG

class RkeActionCallback(
    private val evreZaFrameworkClient: EvreZaFrameworkClient
) : EvreZaRkeCallback {

    /**
     * Error keeps only a reason name, not the original exception or status code.
     */
    sealed class RkeActionResult {
        data object Success : RkeActionResult()
        data class Error(val googleErrorReason: String) : RkeActionResult()
    }

    /**
     * Null means no outcome has been reported since creation or the last clear.
     */
    private val mutableRkeActionResult: MutableStateFlow<RkeActionResult?> =
        MutableStateFlow(null)
    /**
     * StateFlow skips a value equal to the current one, so two Success results in a row reach
     * collectors only once unless the value is cleared in between.
     */
    internal val rkeActionResult: StateFlow<RkeActionResult?> =
        mutableRkeActionResult.asStateFlow()

    /**
     * After this, the next result becomes a new emission even if it equals the previous one.
     */
    internal fun clearRkeActionResult() {
        CarKeyLogger.i(TAG) { "Clearing RKE action result" }
        mutableRkeActionResult.value = null
    }

    /**
     * Only three exception types get named reasons, and any other Throwable gives "UNKNOWN".
     */
    override fun onError(evreZaId: String, error: Throwable) {
        mutableRkeActionResult.value =
            RkeActionResult.Error(
                googleErrorReason = when (error) {
                    is EvreZaFramework.TimeoutException -> "TIMEOUT"
                    is EvreZaFramework.VehicleUnavailableException -> "VEHICLE_UNAVAILABLE"
                    is EvreZaFramework.UserAuthenticationFailedException -> "USER_AUTHENTICATION_FAILED"
                    else -> "UNKNOWN"
                }
            )
    }

    override fun onFunctionStatus(
        evreZaId: String,
        functionId: Int,
        statusId: Int,
        data: ByteArray
    ) {
    }

    /**
     * The stored result keeps no evreZaId, functionId or actionId, so outcomes of different
     * requests overwrite one another. Only statusId 0 counts as success; for example 0x13 becomes
     * Error("DEVICE_RESPONSE_TIMEOUT").
     */
    override fun onExecutionStatus(evreZaId: String, functionId: Int, actionId: Int, statusId: Int) {
        if (statusId == 0) {
            mutableRkeActionResult.value = RkeActionResult.Success
        } else {
            // Maps the execution status code reported by the framework to its reason name
            val googleErrorReason = when (statusId) {
                0x10 -> "CANCELLED_UNSPECIFIED"
                0x11 -> "CANCELLED_DUE_TO_VEHICLE_STATE"
                0x12 -> "AUTH_ERROR"
                0x13 -> "DEVICE_RESPONSE_TIMEOUT"
                0x14 -> "DEVICE_OUT_OF_EXECUTION_RANGE"
                // Only the exact values 0x50 and 0xEF have names here, so a value between them,
                // such as 0x60, falls through to "UNKNOWN".
                0x50 -> "CANCELLED_OEM_REASON_MIN"
                0xEF -> "CANCELLED_OEM_REASON_MAX"
                0xF0 -> "FUNCTION_NOT_SUPPORTED"
                0xF1 -> "ACTION_NOT_SUPPORTED"
                0xF2 -> "FUNCTION_TEMPORARILY_NA"
                0xF3 -> "ACTION_TEMPORARILY_NA"
                0xF4 -> "FUNCTION_NOT_PURCHASED"
                0xF5 -> "ACTION_NOT_PURCHASED"
                0xF6 -> "INSUFFICIENT_ENTITLEMENTS"
                0xF7 -> "WRONG_RKE_SECURITY_POLICY"
                0xFE -> "GENERIC_ERROR"
                0xFF -> "RESERVED"
                else -> "UNKNOWN"
            }
            mutableRkeActionResult.value = RkeActionResult.Error(googleErrorReason)
        }
    }

    override fun onEnduringConfirmation(evreZaId: String, functionId: Int, actionId: Int, data: ByteArray) {
    }

    override fun onSubscriptionStatus(evreZaId: String, statusId: Int) {
    }

    /**
     * The lint warning is suppressed because the permission is checked by hand just below.
     */
    @SuppressLint("MissingPermission")
    internal suspend fun register(evreZaId: String, context: Context) {
        // Without BLUETOOTH_CONNECT the method logs and returns without registering, so the caller
        // gets no signal and no results will arrive.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            CarKeyLogger.e(TAG) { "BLUETOOTH_CONNECT permission not granted, cannot register RKE callback" }
            return
        }
        // await suspends until the framework task completes, and a failure is logged but not
        // rethrown. The callback is registered for the single given id.
        try {
            evreZaFrameworkClient.registerRkeCallback(listOf(evreZaId), this).await()
            CarKeyLogger.d(TAG) { "RKE callback registered" }
        } catch (e: Exception) {
            CarKeyLogger.e(TAG, e) { "Failed to register RKE callback" }
        }
    }

    /**
     * There is no permission check here; a false result and any exception are only logged.
     */
    internal suspend fun unregister() {
        try {
            val result = evreZaFrameworkClient.unregisterRkeCallback(this).await()
            if (result) {
                CarKeyLogger.d(TAG) { "RKE callback unregistered" }
            } else {
                CarKeyLogger.d(TAG) { "RKE callback was not unregistered" }
            }
        } catch (e: Exception) {
            CarKeyLogger.e(TAG, e) { "Failed to unregister RKE callback" }
        }
    }
}

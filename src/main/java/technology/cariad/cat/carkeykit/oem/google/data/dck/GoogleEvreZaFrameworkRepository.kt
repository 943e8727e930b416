/*
 * Adapts an EvreZa digital-key framework client to DigitalKeyFrameworkRepository. It starts key
 * creation, reads keys from the wallet, checks device support, signs data with a wallet key and
 * sends RKE requests. Connection and RKE event flows come from googleConnectionStatusEvents and
 * googleRkeEvents, and both are given getAllEvreZaIdsFromWallet. An RKE action goes through
 * ensureBluetoothPermission, then requestRkeAction, then awaitRkeActionResult, which watches
 * rkeEvents for the matching outcome. Wallet reads all pass through getDigitalKeysFromWallet. Its
 * callers either turn a failure into an empty list or pass it on. For the CarKeyKitError? returns,
 * null means success.
 */
package technology.cariad.cat.carkeykit.oem.google.data.dck

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.dck.EvreZaData
import com.google.android.gms.dck.EvreZaFramework
import com.google.android.gms.dck.EvreZaFrameworkClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.tasks.await
import technology.cariad.cat.carkeykit.Configuration
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository
import technology.cariad.cat.carkeykit.rke.ConnectionStatusEvent
import technology.cariad.cat.carkeykit.rke.RkeEvent
import technology.veltenor.cat.carkeykit.oem.google.data.dck.GoogleConnectionStatusEvent
import technology.veltenor.cat.carkeykit.oem.google.data.dck.RKE_ACTION_TIMEOUT_MS
import technology.veltenor.cat.carkeykit.oem.google.data.dck.googleConnectionStatusEvents
import technology.veltenor.cat.carkeykit.oem.google.data.dck.googleRkeEvents
import technology.veltenor.cat.carkeykit.oem.google.data.dck.signature
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.annotations.ExperimentalApi
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.rccutility.signer.Signer
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success
import kotlin.time.Duration.Companion.milliseconds

/**
 * The opt-in covers Flow.timeout, which awaitRkeActionResult uses to bound its wait for an RKE
 * result.
 */
@OptIn(FlowPreview::class)
class GoogleEvreZaFrameworkRepository(
    private val evreZaFrameworkClient: EvreZaFrameworkClient,
    private val configuration: Configuration
) : DigitalKeyFrameworkRepository {

    /**
     * Each raw event is mapped by toConnectionStatusEvent. A status other than 1 or 2 still emits
     * an event, keeping its keyId but with a null status, instead of being dropped.
     */
    @ExperimentalApi
    override val connectionStatusEvents: Flow<ConnectionStatusEvent> = googleConnectionStatusEvents(
        evreZaFrameworkClient,
        ::getAllEvreZaIdsFromWallet
    ).map { toConnectionStatusEvent(it) }

    /**
     * awaitRkeActionResult collects this flow twice through merge: once for execution statuses and
     * once for errors.
     */
    @ExperimentalApi
    override val rkeEvents: Flow<RkeEvent> = googleRkeEvents(
        evreZaFrameworkClient,
        ::getAllEvreZaIdsFromWallet
    )

    /**
     * Bound to one key id, which signer() supplies after looking the vehicle up in the wallet. It
     * is inner so that it signs through the enclosing repository's client.
     */
    inner class CarKeySigner(override val keyId: String) : Signer {

        // The result is the signature's data fields followed by the response signature, joined
        // into one array. For example, 4 data bytes and 64 signature bytes give a 68-byte result.
        override suspend fun sign(data: ByteArray): technology.veltenor.cat.utility.result.Result<ByteArray, SDKError> =
            try {
                val signature = evreZaFrameworkClient.getSignature(keyId, data).await().signature
                Success<ByteArray, SDKError>(signature.dataFields.data + signature.response.signature)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception while signing, including from await, is returned as a Failure
                // rather than thrown.
                Failure<ByteArray, SDKError>(CarKeyKitError.EvreZaLibraryError("Getting signature failed due to an exception.", e))
            }

    }
    /**
     * Runs block only when BLUETOOTH_CONNECT is granted, and returns block's result unchanged.
     * Otherwise it logs the message and returns an RkeError carrying that message without calling
     * block. Exceptions thrown inside block are not caught here and reach the caller.
     */
    suspend fun ensureBluetoothPermission(message: String, context: Context, block: suspend () -> CarKeyKitError?): CarKeyKitError? =
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            block()
        } else CarKeyKitError.RkeError(message, null).also {
            Logger.e(TAG) { message }
        }

    /**
     * Turns the Throwable carried by an RkeEvent.Error into a reason string. Any type other than
     * the three listed framework exceptions gives "UNKNOWN".
     */
    private fun getErrorStatusErrorReason(error: Throwable) = when (error) {
        is EvreZaFramework.TimeoutException -> "TIMEOUT"
        is EvreZaFramework.VehicleUnavailableException -> "VEHICLE_UNAVAILABLE"
        is EvreZaFramework.UserAuthenticationFailedException -> "USER_AUTHENTICATION_FAILED"
        else -> "UNKNOWN"
    }

    /**
     * Only the listed ids get a name. Any other id falls to "UNKNOWN", including values between 80
     * and 239 such as 100.
     */
    private fun getExecutionStatusErrorReason(statusId: Int) = when (statusId) {
        254 -> "GENERIC_ERROR"
        255 -> "RESERVED"
        16 -> "CANCELLED_UNSPECIFIED" // Unknown / unspecific cancellation
        17 -> "CANCELLED_DUE_TO_VEHICLE_STATE" // Requested action is not available because
        // of the current vehicle state
        18 -> "AUTH_ERROR" // Authentication failed
        19 -> "DEVICE_RESPONSE_TIMEOUT" // Received no response from device
        20 -> "DEVICE_OUT_OF_EXECUTION_RANGE" // Requester is out of allowed execution range
        80 -> "CANCELLED_OEM_REASON_MIN" // OEM-specific cancellation
        239 -> "CANCELLED_OEM_REASON_MAX" // OEM-specific cancellation
        240 -> "FUNCTION_NOT_SUPPORTED" // Function not supported by the vehicle
        241 -> "ACTION_NOT_SUPPORTED" // Action (e.g. open/start/lock) for requested
        // function not supported
        242 -> "FUNCTION_TEMPORARILY_NA" // Function temporarily not available
        243 -> "ACTION_TEMPORARILY_NA" // Action (e.g. open/start/lock) for requested
        // function temporarily not available
        244 -> "FUNCTION_NOT_PURCHASED" // Function not purchased
        245 -> "ACTION_NOT_PURCHASED" // Action (e.g. open/start/lock) for requested
        // function not purchased
        246 -> "INSUFFICIENT_ENTITLEMENTS" // Insufficient function entitlements
        247 -> "WRONG_RKE_SECURITY_POLICY" // RKE security policy not correct
        else -> "UNKNOWN"
    }

    /**
     * The keyId is passed through unchanged. Only the status value is translated.
     */
    private fun toConnectionStatusEvent(event: GoogleConnectionStatusEvent) = ConnectionStatusEvent(
        event.keyId,
        // 1 = connected, 2 = disconnected
        when (event.status) {
            1 -> DigitalKeyFrameworkRepository.EvreZaConnectionStatus.CONNECTED
            2 -> DigitalKeyFrameworkRepository.EvreZaConnectionStatus.DISCONNECTED
            else -> null
        }
    )

    /**
     * Returns the first outcome seen. Execution statuses must match key, function and action,
     * while errors need to match only the key. The wait is bounded by timeout plus DELAY_TIME, so
     * a timeout of 5000 allows 5010 ms. The catch turns the timeout, and any exception from the
     * upstream flows, into Error("TIMEOUT"), so this never throws for those cases. first() stops
     * collecting once one result arrives.
     */
    private suspend fun awaitRkeActionResult(
        keyId: String,
        functionId: Int,
        actionId: Int,
        timeout: Long
    ): RkeActionResult =
        merge(
            rkeEvents
                .filterIsInstance<RkeEvent.ExecutionStatus>()
                .filter { it.keyId == keyId }
                .filter { it.functionId == functionId }
                .filter { it.actionId == actionId }
                .onEach { Logger.d(TAG) { "Received RKE execution status: $it" } },
            rkeEvents.filterIsInstance<RkeEvent.Error>()
                .filter { it.keyId == keyId }
                .onEach { Logger.d(TAG) { "Received RKE error: $it" } }
        )
            .mapNotNull {
                // Only ExecutionStatus and Error reach this point because of the two filters. The
                // else branch returns null, which mapNotNull drops, so the when still covers the
                // full RkeEvent type.
                when (it) {
                    is RkeEvent.ExecutionStatus -> when (it.statusId) {
                        // Status ids 0 to 3 count as success. Any other id is named by
                        // getExecutionStatusErrorReason; for example, 18 gives
                        // Error("AUTH_ERROR").
                        0, 1, 2, 3 -> RkeActionResult.Success
                        else -> RkeActionResult.Error(getExecutionStatusErrorReason(it.statusId))
                    }

                    is RkeEvent.Error -> RkeActionResult.Error(getErrorStatusErrorReason(it.error))
                    else -> null
                }
            }
            .timeout((timeout + DELAY_TIME).milliseconds)
            .catch { emit(RkeActionResult.Error("TIMEOUT")) }
            .first()

    /**
     * Returns null as soon as the client call returns without an exception, so null means creation
     * was started, not finished. The activity and configuration.pairingRequestCode are handed to
     * the client with the request.
     */
    override fun createEvreZa(
        pairingPassword: String,
        vehicleOEMValue: String,
        activity: Activity,
        keyNameHint: String?,
        allowedCapabilities: Set<DigitalKeyFrameworkRepository.WirelessCapability>
    ): CarKeyKitError? {
        Logger.i(TAG) {
            "Initiating digital key creation (vehicleOEMValue=$vehicleOEMValue, activity=$activity, " +
                "keyNameHint=$keyNameHint, allowedCapabilities=$allowedCapabilities)."
        }
        return try {
            // wireless transport types of the digital key framework
            val transports = allowedCapabilities.mapTo(mutableSetOf()) {
                when (it) {
                    DigitalKeyFrameworkRepository.WirelessCapability.BLE -> 1
                    DigitalKeyFrameworkRepository.WirelessCapability.NFC -> 0
                    DigitalKeyFrameworkRepository.WirelessCapability.UWB -> 2
                }
            }
            evreZaFrameworkClient.createEvreZa(
                pairingPassword, vehicleOEMValue, transports, null, activity, configuration.pairingRequestCode
            )
            null
        } catch (e: Exception) {
            Logger.e(TAG, e) { "Key creation could not be started by EvreZaLibrary due to an exception." }
            CarKeyKitError.EvreZaLibraryError("Key creation could not be started by EvreZaLibrary due to an exception.", e)
        }
    }

    /**
     * Uses an exact string match against each wallet key's evreZaId.
     */
    override suspend fun doesEvreZaIdExistInWallet(evreZaId: String) =
        getAllEvreZaIdsFromWallet().contains(evreZaId)

    /**
     * A wallet read failure is swallowed and yields an empty list. doesEvreZaIdExistInWallet
     * then reports false instead of an error.
     */
    internal suspend fun getAllEvreZaIdsFromWallet(): List<String> =
        getDigitalKeysFromWallet().getOrElse { listOf() }.map { key -> key.evreZaId }

    /**
     * Unlike getAllEvreZaIdsFromWallet, a wallet failure is passed on as a failure. If several
     * keys share the vehicle identifier, the first one wins.
     */
    override suspend fun getEvreZaIdFromVehicleIdentifier(vehicleIdentifier: String): Result<String> =
        getDigitalKeysFromWallet()
            .getOrElse { return Result.failure(it) }
            .firstOrNull { key -> key.vehicleId == vehicleIdentifier }
            ?.let { key -> Result.success(key.evreZaId) }
            ?: Result.failure(CarKeyKitError.KeyNotFound("A matching key was not found in wallet."))

    /**
     * Shared wallet read for all lookups. Failures are logged and wrapped in EvreZaLibraryError,
     * while cancellation is rethrown so it is not reported as a wallet failure.
     */
    internal suspend fun getDigitalKeysFromWallet(): Result<List<EvreZaData>> = try {
        Result.success(evreZaFrameworkClient.getAllDigitalKeys().await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.e(TAG, e) { "Getting list of installed digital keys from wallet failed due to an exception." }
        Result.failure(
            CarKeyKitError.EvreZaLibraryError(
                "Getting list of installed digital keys from wallet failed due to an exception.",
                e
            )
        )
    }

    /**
     * The framework's answer is passed through as is. Failures are wrapped in EvreZaLibraryError
     * and cancellation is rethrown, following the same pattern as the wallet read.
     */
    override suspend fun isSupported(): Result<Boolean> = try {
        val isSupported = evreZaFrameworkClient.isSupportedByDevice().await()
        Logger.d(TAG) { "Digital Key creation feature is supported: $isSupported" }
        Result.success(isSupported)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.e(TAG, e) { "An exception occurred while checking if device supports Digital Key Creation feature." }
        Result.failure(
            CarKeyKitError.EvreZaLibraryError(
                "An exception occurred while checking if device supports Digital Key Creation feature.",
                e
            )
        )
    }

    /**
     * Delegates to rawRkeAction. The feature's toString() is used only as the name in the log line
     * and error message.
     */
    @ExperimentalApi
    override suspend fun performAnRkeAction(
        evreZaId: String,
        rkeFeature: DigitalKeyFrameworkRepository.RkeFeature,
        context: Context
    ): CarKeyKitError? = rawRkeAction(evreZaId, context, rkeFeature.toString(), rkeFeature.functionId, rkeFeature.actionId)

    //@SuppressLint because permission is checked in ensureBluetoothPermission
    @SuppressLint("MissingPermission")
    @ExperimentalApi
    override suspend fun rawRkeAction(
        evreZaId: String,
        context: Context,
        rkeFeatureName: String?,
        functionId: Int,
        actionId: Int
    ): CarKeyKitError? = ensureBluetoothPermission(
        "Request RKE action failed since BLUETOOTH_CONNECT permission has not been granted.",
        context
    ) {
        Logger.i(TAG) { "Requesting RKE action $rkeFeatureName (functionId=$functionId, actionId=$actionId) for key $evreZaId." }
        // The request carries RKE_ACTION_TIMEOUT_MS as its deadline, and the same bound in
        // milliseconds is the wait for the result events.
        evreZaFrameworkClient.requestRkeAction(evreZaId, functionId, actionId, RKE_ACTION_TIMEOUT_MS).await()
        // Success becomes null. An Error becomes an RkeError whose message ends with the reason,
        // for example "RKE action X failed: TIMEOUT". Exceptions from requestRkeAction's await are
        // not caught and reach the caller.
        when (val result = awaitRkeActionResult(evreZaId, functionId, actionId, RKE_ACTION_TIMEOUT_MS)) {
            RkeActionResult.Success -> null
            is RkeActionResult.Error -> CarKeyKitError.RkeError(
                "RKE action $rkeFeatureName failed: ${result.googleErrorReason}",
                null
            )
        }
    }

    //@SuppressLint because permission is checked in ensureBluetoothPermission
    @SuppressLint("MissingPermission")
    @ExperimentalApi
    override suspend fun requestRkeFunctionStatus(
        evreZaId: String,
        context: Context
    ): CarKeyKitError? = ensureBluetoothPermission(
        "Request RKE function status failed since BLUETOOTH_CONNECT permission has not been granted.",
        context
    ) {
        // Requests status with an empty int array and returns null once the task completes.
        // Exceptions from await reach the caller.
        evreZaFrameworkClient.requestRkeStatus(evreZaId, intArrayOf(), 5000).await()
        null
    }

    /**
     * Fails when the wallet read fails or no key matches the vehicle identifier. Otherwise it
     * returns a CarKeySigner for the found key id.
     */
    override suspend fun signer(vehicleIdentifier: String) =
        getEvreZaIdFromVehicleIdentifier(vehicleIdentifier).map { CarKeySigner(it) }


    //@SuppressLint because permission is checked in ensureBluetoothPermission
    @SuppressLint("MissingPermission")
    @ExperimentalApi
    override suspend fun subscribeForRkeFunctionStatusUpdates(
        evreZaId: String,
        context: Context,
        functionIds: Set<Int>
    ): CarKeyKitError? = ensureBluetoothPermission(
        "Subscribing for RKE function status updates failed since BLUETOOTH_CONNECT permission has not been granted.",
        context
    ) {
        // functionIds are passed as the third argument, after an empty int array, with true as the
        // flag. An empty set sends an empty array.
        evreZaFrameworkClient.changeRkeStatusSubscription(evreZaId, intArrayOf(), functionIds.toIntArray(), true, 5000L).await()
        null
    }

    /**
     * The outcome of awaitRkeActionResult. An Error carries a reason string from one of the two
     * mapping functions, or "TIMEOUT" when no matching event arrives in time.
     */
    sealed class RkeActionResult {
        data object Success : RkeActionResult()
        data class Error(val googleErrorReason: String) : RkeActionResult()
    }

    /**
     * DELAY_TIME is the number of milliseconds awaitRkeActionResult adds to the timeout it
     * receives.
     */
    companion object {

        // extra milliseconds added to the RKE action timeout
        private const val DELAY_TIME = 10L
    }
}

package technology.cariad.cat.carkeykit.data.dck

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.flow.Flow
import technology.cariad.cat.carkeykit.rke.ConnectionStatusEvent
import technology.cariad.cat.carkeykit.rke.RkeEvent
import technology.cariad.cat.rcc.common.annotations.ExperimentalApi
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.rccutility.signer.Signer

/**
 * Access to the phone OEM's digital car key framework (wallet): creating keys, finding them,
 * and remote keyless entry (RKE) actions on them. Actions return the error that occurred, or null.
 */
interface DigitalKeyFrameworkRepository {

    /** Connection changes between the phone and the vehicles of the keys in the wallet. */
    @ExperimentalApi
    val connectionStatusEvents: Flow<ConnectionStatusEvent>

    /** RKE events (action results, function status updates) of the keys in the wallet. */
    @ExperimentalApi
    val rkeEvents: Flow<RkeEvent>

    /** Starts creating a key in the wallet; the result arrives through the activity. */
    fun createEvreZa(
        pairingPassword: String,
        vehicleOEMValue: String,
        activity: Activity,
        keyNameHint: String?,
        allowedCapabilities: Set<WirelessCapability>,
    ): CarKeyKitError?

    suspend fun doesEvreZaIdExistInWallet(evreZaId: String): Boolean

    suspend fun getEvreZaIdFromVehicleIdentifier(vehicleIdentifier: String): Result<String>

    /** Whether the phone supports digital car keys at all. */
    suspend fun isSupported(): Result<Boolean>

    @ExperimentalApi
    suspend fun performAnRkeAction(evreZaId: String, rkeFeature: RkeFeature, context: Context): CarKeyKitError?

    @ExperimentalApi
    suspend fun rawRkeAction(
        evreZaId: String,
        context: Context,
        rkeFeatureName: String?,
        functionId: Int,
        actionId: Int,
    ): CarKeyKitError?

    @ExperimentalApi
    suspend fun requestRkeFunctionStatus(evreZaId: String, context: Context): CarKeyKitError?

    /** A signer using the key of the vehicle with [vehicleIdentifier]. */
    suspend fun signer(vehicleIdentifier: String): Result<Signer>

    @ExperimentalApi
    suspend fun subscribeForRkeFunctionStatusUpdates(
        evreZaId: String,
        context: Context,
        functionIds: Set<Int>,
    ): CarKeyKitError?

    /** Whether the phone is connected to the vehicle of a key. */
    enum class EvreZaConnectionStatus {
        CONNECTED,
        DISCONNECTED,
    }

    /** The radio technologies a key may use. */
    enum class WirelessCapability {
        BLE,
        NFC,
        UWB,
    }

    /**
     * An RKE command, named by its function id and action id (the framework's
     * VehicleProperties.FunctionId / ActionId values). Opening the trunk releases the manually
     * operated trunk lid.
     */
    enum class RkeFeature(val functionId: Int, val actionId: Int) {
        Lock(functionId = 1, actionId = 0),
        Unlock(functionId = 1, actionId = 1),
        // MANUAL_TRUNK_CONTROLS (0x0110) with RELEASE (0x01).
        OpenTrunk(functionId = 0x0110, actionId = 0x01),
    }
}

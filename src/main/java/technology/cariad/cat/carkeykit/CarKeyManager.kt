package technology.cariad.cat.carkeykit

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier
import technology.cariad.cat.carkeykit.evreza.keyusage.KeyUsageRepository
import technology.cariad.cat.carkeykit.evreza.pairing.PairingUseCase
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PendingPairingResult
import technology.veltenor.cat.carkeykit.evreza.status.MobileDeviceKeyStatus
import technology.veltenor.cat.carkeykit.evreza.status.StatusRepository
import technology.cariad.cat.carkeykit.evreza.unpairing.UnpairingRepository
import technology.cariad.cat.carkeykit.rke.RkeRepository
import technology.cariad.cat.carkeykit.rke.RkeSession
import technology.cariad.cat.carkeykit.servicecard.deactivate.DeactivateServiceCardRepository
import technology.cariad.cat.rcc.common.annotations.ExperimentalApi
import technology.cariad.cat.rcc.common.annotations.InternalApi
import technology.veltenor.cat.rccutility.signer.Signer

/**
 * Every operation delegates to an injected collaborator. The internal constructor means instances
 * are only created inside this module.
 */
public class CarKeyManager internal constructor(
    private val pairingUseCase: PairingUseCase,
    private val unpairingRepository: UnpairingRepository,
    private val deactivateServiceCardRepository: DeactivateServiceCardRepository,
    private val statusRepository: StatusRepository,
    public val pendingPairingResult: PendingPairingResult,
    private val keyUsageRepository: KeyUsageRepository,
    private val rkeRepository: RkeRepository,
) {

    /**
     * With this function you can start the manual mdk pairing flow.
     * @param vin the identifier for the car you want to pair with
     * @param pairingPassword the mdk password of the car
     * @param activity the activity which is performing the pairing
     * @param keyNameHint a nick name for this digital device key. The car will choose a free key name if this parameter is null.
     * @return A deferred error code [CarKeyKitError].
     */
    public suspend fun startPerformingPairing(
        vin: String,
        manufacturerIdentifier: ManufacturerIdentifier,
        pairingPassword: String,
        activity: Activity,
        keyNameHint: String? = null,
    ): CarKeyKitError? {
        // The caller supplies the password here, unlike the automatic overload, which passes null.
        return pairingUseCase.performPairing(
            vin, manufacturerIdentifier, pairingPassword, activity, keyNameHint
        )
    }

    /**
     * With this function you can start the automatic mdk pairing flow.
     * @param vin the identifier for the car you want to pair with
     * @param manufacturerIdentifier the identifier of the manufacturer of the vehicle
     * @param activity the activity which is performing the pairing
     * @param keyNameHint a nick name for this digital device key. The car will choose a free key name if this parameter is null.
     * @return An error code [CarKeyKitError].
     */
    public suspend fun startPerformingPairing(
        vin: String,
        manufacturerIdentifier: ManufacturerIdentifier,
        activity: Activity,
        keyNameHint: String? = null,
    ): CarKeyKitError? {
        // A null password is what distinguishes the automatic flow from the manual one in the
        // shared pairing call.
        return pairingUseCase.performPairing(
            vin, manufacturerIdentifier, null, activity, keyNameHint
        )
    }

    /**
     * A function to unpair your device from a car.
     * @param vin The vin of your car
     * @return An error code [CarKeyKitError]
     */
    public suspend fun unpairOwnerDevice(vin: String): CarKeyKitError? {
        return unpairingRepository.unpairOwnerDevice(vin)
    }

    /**
     * A function to deactivate a service card at your car.
     * @param vin The vin of your car
     * @return An error code [CarKeyKitError]
     */
    public suspend fun deactivateServiceCard(vin: String): CarKeyKitError? {
        return deactivateServiceCardRepository.deactivateServiceCard(vin)
    }

    /**
     * A function to get the password for the vehicle's mobile device key.
     * @param vin The vin of your car
     * @return A password
     */
    public suspend fun getMelbeNoPassword(vin: String): Result<String> {
        // A failed pairing lookup is passed through unchanged. On success only the password is
        // returned, not the rest of the pairing.
        return pairingUseCase.getPairing(vin).map { it.mdkPassword }
    }

    /**
     * A function to get the status for the vehicle's mobile device key.
     * @param vin The vin of your car
     * @return A [MobileDeviceKeyStatus] state
     */
    public suspend fun getStatus(vin: String): Result<MobileDeviceKeyStatus> {
        return statusRepository.getStatus(vin)
    }

    /**
     * An instance of [Signer] to sign your private apis.
     * @param vin The vin of your car
     * @return signer instance
     */
    public suspend fun signer(vin: String): Result<Signer> {
        return keyUsageRepository.getSigner(vin)
    }


    /**
     * Provides an [RkeSession] which enables remote key services.
     *
     * @param vin The vin of your car
     * @param context You application's context
     * @param coroutineScope The CoroutineScope that will contain and scope the Flow
     * @return An [RkeSession] instance for sending remote key commands
     */
    @ExperimentalApi
    public suspend fun getRkeSession(
        vin: String, context: Context, coroutineScope: CoroutineScope
    ): Result<RkeSession> {
        // Without a digital key id no session can be built, so the lookup failure is returned as
        // is.
        val id = keyUsageRepository.getEvreZaId(vin)
            .getOrElse {
                return Result.failure(it)
            }
        // The session is created before it is known to be active. Its outcome comes from the flow
        // below, which runs in the caller's scope.
        val session = RkeSession(
            id,
            context,
            rkeRepository,
            coroutineScope,
        )

        // The first non-null value emitted by the session is the result
        return session.isActive.filterNotNull()
            .onEach { }.first()
    }

    /**
     * Any failure of the id lookup counts as unavailable, and the underlying error is discarded.
     */
    @InternalApi
    public suspend fun isEvreZaAvailable(vin: String): Boolean {
        return keyUsageRepository.getEvreZaId(vin).isSuccess
    }
}

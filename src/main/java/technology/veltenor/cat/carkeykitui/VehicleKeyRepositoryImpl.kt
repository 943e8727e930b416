/*
 * Handles the car key for the single vehicle identified by pairingParams.vin, through a car key
 * manager that init creates from the factory. init must succeed before any method that calls
 * requireCarKeyManager, and those methods throw otherwise. Pairing, service-card and activation
 * state live in three MutableStateFlows that callers only see read-only. refreshStatus and
 * startPairing write these flows, and init writes the pairing flow. Push notifications for the
 * same vin lead to refreshStatus, so the flows follow changes made on the vehicle side.
 */
package technology.veltenor.cat.carkeykitui

import android.app.Activity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.cariad.cat.carkeykit.CarKeyManager
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.ConfirmedPairing
import technology.cariad.cat.carkeykit.pushnotification.CarKeyKitPushNotification
import technology.veltenor.cat.carkeykitui.api.PairingParams
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository.Availability
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

internal class VehicleKeyRepositoryImpl(
    private val carKeyFactory: CarKeyFactory,
    private val pairingParams: PairingParams
): VehicleKeyRepository {
    /**
     * Set only inside init when the factory succeeds; isInitialized checks it and
     * requireCarKeyManager guards every call that needs it.
     */
    private var carKeyManager: CarKeyManager? = null
    /**
     * Any non-null value, whether set by init or by setAvailability, makes init return it directly
     * without creating a manager.
     */
    private var availability: Availability? = null
    /**
     * Stays null until a successful refreshStatus, a successful pending pairing result found by
     * init, or startPairing writes it.
     */
    private val evreZaPairingStatusState = MutableStateFlow<EvreZaPairingStatus?>(null)
    private val evreZaPairingStatusFlow = evreZaPairingStatusState.asStateFlow()
    private val serviceCardStatusState = MutableStateFlow<ServiceCardStatus?>(null)
    private val serviceCardStatusFlow = serviceCardStatusState.asStateFlow()
    /**
     * Stays null until the first successful refreshStatus copies activationStatusEnabled into it.
     */
    private val evreZaEnabledByVehicleState = MutableStateFlow<Boolean?>(null)
    private val evreZaEnabledByVehicleFlow = evreZaEnabledByVehicleState.asStateFlow()
    /**
     * Holds null until init replaces it with the manager's mostRecent flow; a reference fetched
     * before init keeps pointing at this placeholder.
     */
    private var pendingPairingResultFlow: StateFlow<Result<ConfirmedPairing>?> = MutableStateFlow(null)

    /**
     * Throws IllegalStateException when init has not produced a manager, so dependent methods fail
     * before doing any work.
     */
    private fun requireCarKeyManager() =
        carKeyManager
            ?: throw IllegalStateException("carKeyManager should already be initialized!")

    override fun clearPendingPairingResult() {
        requireCarKeyManager().pendingPairingResult.clear()
    }

    /**
     * Passes the manager's error back to the caller instead of throwing it; null means success,
     * and no status flow is updated here.
     */
    override suspend fun deactivateServiceCard(): CarKeyKitError? {
        Logger.d(TAG) { "Deactivating service card" }
        val deactivateException =
            requireCarKeyManager()
                .deactivateServiceCard(pairingParams.vin)
        if (deactivateException != null) {
            Logger.e(TAG, deactivateException) { "Deactivating service card failed" }
        } else {
            Logger.d(TAG) { "Deactivating service card succeeded" }
        }
        return deactivateException
    }

    override fun getAvailability(): Availability? {
        return availability
    }

    override fun getEvreZaPairingStatus(): StateFlow<EvreZaPairingStatus?> {
        return evreZaPairingStatusFlow
    }

    override fun getPendingPairingResult(): StateFlow<Result<ConfirmedPairing>?> {
        return pendingPairingResultFlow
    }

    override fun getServiceCardStatus(): StateFlow<ServiceCardStatus?> {
        return serviceCardStatusFlow
    }

    override suspend fun handlePushNotification(notification: CarKeyKitPushNotification) {
        // Notifications for any other vehicle are logged and dropped before they can change state.
        if (notification.vin != pairingParams.vin) {
            Logger.w(TAG) { "Ignoring push notification for vin ${notification.vin}, expected ${pairingParams.vin}" }
            return
        }
        when (val event = notification.event) {
            // These three events re-read the full status; refreshStatus throws if init has not
            // produced a manager.
            CarKeyKitPushNotification.Event.ActivationStatusChanged,
            CarKeyKitPushNotification.Event.ServiceCardStatusChanged,
            CarKeyKitPushNotification.Event.UnpairExecuted,-> {
                Logger.d(TAG) { "Push notification $event received, refreshing status" }
                val refreshWasSuccessful = refreshStatus()
                if (refreshWasSuccessful) {
                    Logger.d(TAG) { "Status refresh after $event succeeded" }
                } else {
                    Logger.d { "Status refresh after $event failed" }
                }
            }
            is CarKeyKitPushNotification.Event.KeyExpiresSoon -> {
                Logger.d(TAG) { "Key expires soon event received: $event" }
            }

            is CarKeyKitPushNotification.Event.UnpairAnnounce -> {
                Logger.d(TAG) { "Unpair announce event received: $event" }
            }
        }
    }

    override suspend fun init(): Availability {
        // Makes repeated calls cheap: a second init returns the cached value and creates no second
        // manager.
        getAvailability()?.let {
            Logger.d(TAG) { "Already initialized with availability $it" }
            return it
        }
        Logger.d(TAG) { "Creating car key manager" }
        // The map block runs only when creation succeeds; getOrElse turns any creation error into
        // an availability value.
        val availability = carKeyFactory.createCarKeyManager()
            .map { carKeyManager ->
                this.carKeyManager = carKeyManager
                pendingPairingResultFlow = carKeyManager.pendingPairingResult.mostRecent
                // A successful result already held by the manager marks the phone as paired before
                // any status refresh has run.
                if (pendingPairingResultFlow.value?.isSuccess == true) {
                    Logger.d(TAG) { "Pending pairing result is a success" }
                    evreZaPairingStatusState.value = EvreZaPairingStatus.PairedPhoneIsLocal
                }
                Availability.Available
            }.getOrElse {
                // KeyCreationNotSupported maps to PhoneUnsupported and every other error to
                // OtherFailure; carKeyManager stays null in both cases.
                when (it) {
                    is CarKeyKitError.KeyCreationNotSupported -> {
                        Availability.PhoneUnsupported
                    }
                    else -> {
                        Availability.OtherFailure
                    }
                }
            }
        Logger.d(TAG) { "Initialized with availability $availability" }
        // Failures are cached as well, so a later init returns the same failure without retrying
        // the factory.
        setAvailability(availability)
        return availability
    }

    override fun isEvreZaEnabledByVehicle(): StateFlow<Boolean?> {
        return evreZaEnabledByVehicleFlow
    }

    override fun isInitialized(): Boolean = carKeyManager != null

    override suspend fun refreshStatus(): Boolean {
        Logger.d(TAG) { "Refreshing status" }
        val getStatusResult =
            requireCarKeyManager()
                .getStatus(pairingParams.vin)
        Logger.d(TAG) { "Refresh status result: $getStatusResult" }
        // On failure none of the three flows is touched, so they keep their earlier values, which
        // may still be null.
        return if (getStatusResult.exceptionOrNull() == null) {
            getStatusResult.getOrThrow().let { evreZaStatus ->
                evreZaPairingStatusState.value =
                    if (evreZaStatus.pairingStatusEnabled)
                        EvreZaPairingStatus.PairedPhoneIsLocal
                    else
                        EvreZaPairingStatus.NoPairedPhone
                evreZaEnabledByVehicleState.value = evreZaStatus.activationStatusEnabled
                serviceCardStatusState.value = ServiceCardStatus(isActivated = evreZaStatus.serviceCardStatusEnabled)
            }
            true
        } else {
            false
        }
    }

    override fun setAvailability(availability: Availability?) {
        this.availability = availability
    }

    override suspend fun startPairing(activity: Activity): CarKeyKitError? {
        val carKeyManager = requireCarKeyManager()
        // Switch to Pairing while remembering the previous status for a rollback
        var initialEvreZaPairingStatus: EvreZaPairingStatus?
        do {
            // The compare-and-set loop reads the current value and sets Pairing only if no other
            // writer changed the value in between, retrying otherwise, so the saved status is
            // exactly the one that was replaced.
            initialEvreZaPairingStatus = evreZaPairingStatusState.value
        } while (!evreZaPairingStatusState.compareAndSet(
                expect = initialEvreZaPairingStatus,
                update = EvreZaPairingStatus.Pairing,
            )
        )
        Logger.d(TAG) { "Starting pairing, previous status $initialEvreZaPairingStatus" }
        // Declared var because a cancellation that left a working key behind is turned into
        // success below.
        var pairingException = carKeyManager.startPerformingPairing(
            vin = pairingParams.vin,
            manufacturerIdentifier = pairingParams.manufacturerIdentifier,
            activity = activity
        )

        // A cancelled pairing may still have left a usable key behind
        if (pairingException is CarKeyKitError.WalletAppReturnedPairingCancelled) {
            Logger.d(TAG) { "Pairing was cancelled, checking key availability" }

            // Example: the user cancels in the wallet app but the key exists, so this returns true
            // and the error is cleared.
            val isEvreZaAvailable = carKeyManager.isEvreZaAvailable(pairingParams.vin)

            if (isEvreZaAvailable) {
                Logger.d(TAG) { "Digital key is available, pairing already done" }
                pairingException = null
            } else {
                Logger.d(TAG, pairingException) { "Digital key is not available, pairing not done" }
            }
        }

        // Success sets PairedPhoneIsLocal; failure restores the captured value, which may be null,
        // and overwrites anything written to the flow during pairing.
        if (pairingException == null) {
            Logger.d(TAG) { "Pairing succeeded" }
            evreZaPairingStatusState.value = EvreZaPairingStatus.PairedPhoneIsLocal
        } else {
            Logger.e(TAG, pairingException) { "Pairing failed, restoring status $initialEvreZaPairingStatus" }
            evreZaPairingStatusState.value = initialEvreZaPairingStatus
        }
        return pairingException
    }

    /**
     * Returns the manager's error or null; the status flows are left as they are until a refresh.
     */
    override suspend fun unpair(): CarKeyKitError? {
        Logger.d(TAG) { "Unpairing owner device" }
        val unpairException =
            requireCarKeyManager().unpairOwnerDevice(pairingParams.vin)
        if (unpairException != null) {
            Logger.e(TAG, unpairException) { "Unpairing owner device failed" }
        } else {
            Logger.d(TAG) { "Unpairing owner device succeeded" }
        }
        return unpairException
    }
}

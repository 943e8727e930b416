package technology.veltenor.cat.carkeykitui

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.ConfirmedPairing
import technology.cariad.cat.carkeykit.pushnotification.CarKeyKitPushNotification
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykitui.api.PairingParams
import technology.veltenor.cat.loggerinterface.Logger
import app.carkey.logging.VehicleKeyStatusLog

/**
 * The repository of the mock car key kit graph: it needs no car key manager and keeps the key,
 * service card and activation states in memory, changing them as the actions ask (a new key is
 * paired to this phone at once, unpairing and deactivation always succeed). Pushes for a VIN other
 * than [vehicle]'s are ignored.
 */
class MockVehicleKeyRepository(val vehicle: PairingParams) : VehicleKeyRepository {
    private var availability: VehicleKeyRepository.Availability? = null
    private val evreZaPairingStatus = MutableStateFlow<EvreZaPairingStatus?>(null)
    private val serviceCardStatus = MutableStateFlow<ServiceCardStatus?>(null)
    private val evreZaEnabledByVehicle = MutableStateFlow<Boolean?>(null)
    private val pendingPairingResult = MutableStateFlow<Result<ConfirmedPairing>?>(null)

    override fun clearPendingPairingResult() {
        pendingPairingResult.value = null
    }

    override suspend fun deactivateServiceCard(): CarKeyKitError? {
        serviceCardStatus.value = ServiceCardStatus(false)
        return null
    }

    override fun getAvailability(): VehicleKeyRepository.Availability? = availability

    override fun getEvreZaPairingStatus(): StateFlow<EvreZaPairingStatus?> = evreZaPairingStatus.asStateFlow()

    override fun getPendingPairingResult(): StateFlow<Result<ConfirmedPairing>?> = pendingPairingResult.asStateFlow()

    override fun getServiceCardStatus(): StateFlow<ServiceCardStatus?> = serviceCardStatus.asStateFlow()

    override suspend fun handlePushNotification(notification: CarKeyKitPushNotification) {
        if (notification.vin != vehicle.vin) {
            Logger.w(TAG) {
                "Received push-notification $notification. Ignoring because received VIN=[${notification.vin}] " +
                    "does not match this module's VIN=[${vehicle.vin}]."
            }
            return
        }
        refreshStatus()
    }

    override suspend fun init(): VehicleKeyRepository.Availability {
        refreshStatus()
        return VehicleKeyRepository.Availability.Available.also { availability = it }
    }

    override fun isEvreZaEnabledByVehicle(): StateFlow<Boolean?> = evreZaEnabledByVehicle.asStateFlow()

    override fun isInitialized(): Boolean = availability != null

    /**
     * The first refresh sets a vehicle with no paired phone, an active service card and keys
     * enabled; each refresh logs the statuses before and after (VehicleKeyStatusLog).
     */
    override suspend fun refreshStatus(): Boolean {
        Logger.d(TAG, message = VehicleKeyStatusLog(this, 0))
        Logger.d(TAG, message = VehicleKeyStatusLog(this, 2))
        Logger.d(TAG, message = VehicleKeyStatusLog(this, 4))
        if (evreZaPairingStatus.value == null) evreZaPairingStatus.value = EvreZaPairingStatus.NoPairedPhone
        if (serviceCardStatus.value == null) serviceCardStatus.value = ServiceCardStatus(true)
        if (evreZaEnabledByVehicle.value == null) evreZaEnabledByVehicle.value = true
        Logger.d(TAG, message = VehicleKeyStatusLog(this, 1))
        Logger.d(TAG, message = VehicleKeyStatusLog(this, 3))
        Logger.d(TAG, message = VehicleKeyStatusLog(this, 5))
        return true
    }

    override fun setAvailability(availability: VehicleKeyRepository.Availability?) {
        this.availability = availability
    }

    override suspend fun startPairing(activity: Activity): CarKeyKitError? {
        evreZaPairingStatus.value = EvreZaPairingStatus.PairedPhoneIsLocal
        pendingPairingResult.value = Result.success(ConfirmedPairing())
        return null
    }

    override suspend fun unpair(): CarKeyKitError? {
        evreZaPairingStatus.value = EvreZaPairingStatus.NoPairedPhone
        return null
    }
}

package technology.veltenor.cat.carkeykitui

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.ConfirmedPairing
import technology.cariad.cat.carkeykit.pushnotification.CarKeyKitPushNotification
import technology.veltenor.cat.carkeykit.common.CarKeyKitError

/**
 * The repository of the mock car key kit graph: it needs no car key manager and keeps the key,
 * service card and activation states in memory, changing them as the actions ask (a new key is
 * paired to this phone at once, unpairing and deactivation always succeed).
 */
class MockVehicleKeyRepository : VehicleKeyRepository {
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
        refreshStatus()
    }

    override suspend fun init(): VehicleKeyRepository.Availability {
        refreshStatus()
        return VehicleKeyRepository.Availability.Available.also { availability = it }
    }

    override fun isEvreZaEnabledByVehicle(): StateFlow<Boolean?> = evreZaEnabledByVehicle.asStateFlow()

    override fun isInitialized(): Boolean = availability != null

    /** The first refresh sets a vehicle with no paired phone, an active service card and keys enabled. */
    override suspend fun refreshStatus(): Boolean {
        if (evreZaPairingStatus.value == null) evreZaPairingStatus.value = EvreZaPairingStatus.NoPairedPhone
        if (serviceCardStatus.value == null) serviceCardStatus.value = ServiceCardStatus(true)
        if (evreZaEnabledByVehicle.value == null) evreZaEnabledByVehicle.value = true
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

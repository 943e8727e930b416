package technology.veltenor.cat.carkeykitui

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.ConfirmedPairing
import technology.cariad.cat.carkeykit.pushnotification.CarKeyKitPushNotification
import technology.cariad.cat.carkeykitui.api.CarKeyKitEvent
import technology.cariad.cat.carkeykitui.api.CarKeyKitEventFlow
import technology.veltenor.cat.carkeykit.common.CarKeyKitError

/**
 * The car key state of one vehicle for the car key screens; created by [VehicleKeyRepository].
 */
interface VehicleKeyRepository {

    fun clearPendingPairingResult()

    suspend fun deactivateServiceCard(): CarKeyKitError?

    /** Publishes that the user denied [permissions] to the kit's event flow, for the host UI. */
    suspend fun emitPermissionDeniedEvent(permissions: List<String>) =
        CarKeyKitEventFlow.emit(CarKeyKitEvent.PermissionsDenied(permissions))

    fun getAvailability(): Availability?

    fun getEvreZaPairingStatus(): StateFlow<EvreZaPairingStatus?>

    fun getPendingPairingResult(): StateFlow<Result<ConfirmedPairing>?>

    fun getServiceCardStatus(): StateFlow<ServiceCardStatus?>

    suspend fun handlePushNotification(notification: CarKeyKitPushNotification)

    suspend fun init(): Availability

    fun isEvreZaEnabledByVehicle(): StateFlow<Boolean?>

    /** Whether [init] has created the car key manager. */
    fun isInitialized(): Boolean

    suspend fun refreshStatus(): Boolean

    fun setAvailability(availability: Availability?)

    suspend fun startPairing(activity: Activity): CarKeyKitError?

    suspend fun unpair(): CarKeyKitError?

    /** Whether a car key can be used on this phone, as found by [init]. */
    enum class Availability {
        Available,
        PhoneUnsupported,
        OtherFailure,
    }
}

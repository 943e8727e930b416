package technology.veltenor.cat.carkeykit.oem.google.data.dck

import com.google.android.gms.dck.EvreZaEventCallback
import kotlinx.coroutines.channels.ProducerScope

/**
 * Maps each framework callback to exactly one EvreZaEvent. trySend results are ignored, so
 * events sent after close are lost.
 */
internal class EvreZaEventsCallback(val producerScope: ProducerScope<EvreZaEvent>) :
    EvreZaEventCallback {

    override fun onProprietaryDataChanged() {
        // A new instance is created per callback because this event has no state.
        producerScope.trySend(EvreZaProprietaryDataChangedEvent())
    }

    override fun onStatusChanged(status: String) {
        producerScope.trySend(EvreZaStatusChangedEvent(status))
    }

    override fun onUserAuthenticationPolicyChanged(userAuthPolicy: String) {
        producerScope.trySend(EvreZaUserAuthenticationPolicyChangedEvent(userAuthPolicy))
    }

    override fun onVehicleNotificationReceived(vehicleNotification: ByteArray) {
        producerScope.trySend(EvreZaVehicleNotificationReceivedEvent(vehicleNotification))
    }
}

/*
 * Forwards each connection status callback into the producer scope as a
 * GoogleConnectionStatusEvent; trySend does not suspend and its result is ignored, so an event the
 * channel refuses is dropped.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

import com.google.android.gms.dck.EvreZaConnectionStatusCallback
import kotlinx.coroutines.channels.ProducerScope

internal class ConnectionStatusCallback(val producerScope: ProducerScope<GoogleConnectionStatusEvent>) :
    EvreZaConnectionStatusCallback {

    override fun onConnectionStatus(evreZaId: String, status: Int) {
        producerScope.trySend(
            GoogleConnectionStatusEvent(
                evreZaId,
                status
            )
        )
    }
}

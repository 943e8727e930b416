/*
 * Registers a digital key event callback for one key and keeps the producer suspended until its
 * channel closes, then unregisters it by that key. A registration exception closes the channel
 * with an RkeError, after which unregistration is still attempted.
 */
package app.carkey.flows

import com.google.android.gms.dck.EvreZaFrameworkClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykit.oem.google.data.dck.EvreZaEvent
import technology.veltenor.cat.carkeykit.oem.google.data.dck.EvreZaEventsCallback
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

/**
 * Registers a digital key event callback for the single key evreZaId and keeps it registered
 * until the channel closes. A failed registration closes the channel with a
 * CarKeyKitError.RkeError.
 */
suspend fun ProducerScope<EvreZaEvent>.evreZaEventProducer(
    client: EvreZaFrameworkClient,
    evreZaId: String
) {
    // The callback wraps this producer scope.
    val callback = EvreZaEventsCallback(this)
    Logger.d(TAG) { "Registering for digital key events..." }
    try {
        // No result is awaited here, so only an exception thrown by this call counts as a failed
        // registration.
        client.registerEvreZaEventCallback(evreZaId, callback)
        Logger.d(TAG) { "Successfully registered digital key events callback." }
    } catch (e: Exception) {
        Logger.e(TAG) { "Failed to register digital key events callback due to an exception." }
        // After this close, awaitClose below runs its block at once instead of suspending.
        close(CarKeyKitError.RkeError("Failed to register digital key events callback due to an exception.", e))
    }
    awaitClose {
        Logger.d(TAG) { "Unregistering for digital key events..." }
        try {
            // Unregistration is keyed by evreZaId, not by the callback instance, and its errors
            // are only logged.
            client.unregisterEvreZaEventCallback(evreZaId)
            Logger.d(TAG) { "Successfully unregistered digital key events callback." }
        } catch (e: Exception) {
            Logger.e(TAG) { "Failed to unregister digital key events callback due to an exception." }
        }
    }
}

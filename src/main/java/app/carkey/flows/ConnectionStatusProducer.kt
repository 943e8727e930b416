/*
 * Registers a connection status callback for the keys returned by getCurrentEvreZaIdsInUse and
 * keeps the producer suspended until its channel closes, then unregisters it. The callback is
 * built around this producer scope and shared by registration and unregistration. Any registration
 * failure, including a SecurityException, closes the channel with an error, but unregistration is
 * still attempted afterwards.
 */
package app.carkey.flows

import com.google.android.gms.dck.EvreZaFrameworkClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykit.oem.google.data.dck.ConnectionStatusCallback
import technology.veltenor.cat.carkeykit.oem.google.data.dck.GoogleConnectionStatusEvent
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

/**
 * Registers a connection status callback with the Digital Key Framework for the digital keys currently in use
 * and keeps it registered until the channel is closed.
 *
 * A failed registration closes the channel with a [CarKeyKitError.RkeError].
 */
suspend fun ProducerScope<GoogleConnectionStatusEvent>.connectionStatusProducer(
    client: EvreZaFrameworkClient,
    getCurrentEvreZaIdsInUse: suspend () -> List<String>
) {
    // The same callback instance must be passed to unregisterConnectionStatusCallback, so it is
    // created once and captured by the awaitClose block.
    val callback = ConnectionStatusCallback(this)

    Logger.d(TAG) { "Registering for connection status events..." }

    try {
        // The key list is read once, at registration time; keys added later are not covered by
        // this registration.
        val futureResult = client.registerConnectionStatusCallback(
            getCurrentEvreZaIdsInUse(), true, callback
        )
        futureResult.await()
        // A task that completes without success becomes an IllegalStateException here, so it takes
        // the same error path as an exception from the call.
        check(futureResult.isSuccessful)
        Logger.d(TAG) { "Successfully registered connection status callback." }
    } catch (e: Exception) {
        val errorText = if (e is SecurityException) {
            "Could not register for connection status events because BLUETOOTH_CONNECT permission has not been granted."
        } else {
            "Failed to register connection status callback due to an exception."
        }
        Logger.e(TAG) { errorText }
        // Closing with a cause makes collectors see the RkeError; awaitClose below then runs its
        // block at once instead of suspending.
        close(CarKeyKitError.RkeError(errorText, e))
    }

    // Suspends until the consumer cancels or the channel is closed; unregistration errors are only
    // logged and never reach the collector.
    awaitClose {
        Logger.d(TAG) { "Unregistering for connection status events..." }

        try {
            client.unregisterConnectionStatusCallback(callback)
            Logger.d(TAG) { "Successfully unregistered connection status callback." }
        } catch (e: Exception) {
            Logger.e(TAG) { "Failed to unregister connection status callback due to an exception." }
        }
    }
}

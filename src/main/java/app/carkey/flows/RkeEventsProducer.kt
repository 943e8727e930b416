package app.carkey.flows

import com.google.android.gms.dck.EvreZaFrameworkClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykit.rke.RkeEvent
import technology.veltenor.cat.carkeykit.oem.google.data.dck.RkeEventsCallback
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

/**
 * Registers the callback once per collection, waits for the channel to close, then unregisters.
 * keysProvider is read only here, so keys added later are not covered.
 */
internal suspend fun ProducerScope<RkeEvent>.rkeEventsProducer(client: EvreZaFrameworkClient, keysProvider: suspend () -> List<String>) {
    val googleRkeCallback = RkeEventsCallback(this)
    Logger.d(TAG) { "Registering RKE event callback." }

    // This flow will be triggered whenever something subscribes to it. It then registers the
    // callback with Google.
    try {
        val registerCallbackRequest = client.registerRkeCallback(keysProvider(), googleRkeCallback)
        registerCallbackRequest.await()
        // A task that completes but is unsuccessful raises IllegalStateException, which the
        // generic catch turns into an RkeError.
        check(registerCallbackRequest.isSuccessful)
        Logger.d(TAG) { "Registered RKE event callback." }
    } catch (securityException: SecurityException) {
        val error = "Could not register for RKE events because BLUETOOTH_CONNECT permission has not been granted."
        Logger.e(TAG) { error }
        // Closing instead of returning still reaches awaitClose, so unregistering runs even after
        // a failed registration.
        close(CarKeyKitError.RkeError(error, securityException))
    } catch (e: Exception) {
        val error = "Failed to register RKE event callback due to an exception."
        Logger.e(TAG) { error }
        close(CarKeyKitError.RkeError(error, e))
    }
    // This code will be triggered when the flow is cancelled. We unregister the callback to
    // ensure we don't emit any more callbacks when no one is listening anymore.
    awaitClose { client.unregisterRkeCallback(googleRkeCallback) }
}

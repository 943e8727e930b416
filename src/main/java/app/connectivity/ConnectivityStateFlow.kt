/*
 * Runs inside a channel-backed flow builder: it emits the current connection state, then registers
 * a ConnectivityCallback for default-network changes and holds the producer open until the
 * collector cancels.
 */
package app.connectivity

import app.ktor.json.logError
import com.daldazo.domain.app.ConnectivityService
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

class ConnectivityStateFlow(
    private val service: ConnectivityService
) {

    suspend operator fun invoke(
        producer: ProducerScope<Boolean>
    ) {
        val callback = ConnectivityCallback(service, producer)
        val isConnected = service.isCurrentlyConnected(service.connectivityManager)

        // Sent before registering so collectors get an initial value even if no callback ever
        // fires.
        producer.send(isConnected)

        var registered = false
        try {
            service
                .connectivityManager
                .registerDefaultNetworkCallback(callback)
            // Set only after registration succeeds, so the close block never unregisters a
            // callback that was not registered.
            registered = true
        } catch (e: Throwable) {
            "Couldn't register for connectivity updates".logError(e, Timber.Forest)
        }

        // When the flow closes, the callback registered above is unregistered.
        producer.awaitClose {
            if (registered) service.connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}

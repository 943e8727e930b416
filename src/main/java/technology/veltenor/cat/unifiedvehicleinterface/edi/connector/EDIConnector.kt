/*
 * Adapts an ExternalDeviceInterface.App to the connector contract by mirroring the app's
 * isConnectable and isConnected flows into reachability and connection state, collected in the
 * connector's own scope. connect and disconnect run the app calls on the connector dispatcher
 * under one shared mutex, so the two never overlap. onRefresh refreshes the features only while
 * the state is Connected, and close tears down the features, the scope and the app.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.connector

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.lcclog.logError
import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Refreshable
import technology.veltenor.cat.unifiedvehicleinterface.connector.AbstractConnector
import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector
import technology.cariad.cat.unifiedvehicleinterface.edi.features.EDIFeatures

/**
 * EDI Connector.
 *
 * @property app The EDI connections app to use.
 * @property coroutineDispatcher The [CoroutineDispatcher] to use.
 */
public class EDIConnector internal constructor(
    internal val app: ExternalDeviceInterface.App,
    internal val coroutineDispatcher: CoroutineDispatcher =
        Dispatchers.IO.limitedParallelism(
            CONNECTOR_DISPATCHER_PARALLELISM,
            CONNECTOR_DISPATCHER_NAME,
        ),
) : AbstractConnector() {

    /**
     * A SupervisorJob is used so that a failure in one child coroutine does not cancel the other
     * flow collectors in this scope.
     */
    internal val coroutineScope: CoroutineScope = run {

        val scopeContext =
            SupervisorJob().plus(coroutineDispatcher).plus(CoroutineName(CONNECTOR_COROUTINE_SCOPE_NAME))

        // The handler logs each uncaught exception from the scope's coroutines and then rethrows
        // it.
        val ex: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            this@EDIConnector.logError(LOG_MODULE, exception) { "Exception in connector." }

            throw exception
        }

        CoroutineScope(scopeContext + ex)
    }

    private val stateMutex: Mutex = Mutex()

    init {
        // Availability is set before either flow emits, so the connector counts as available from
        // construction on.
        setAvailable(isAvailable = true)
        // Both collections run until coroutineScope is cancelled in close.
        app.isConnectable.onEach { isConnectable ->
            setReachable(isReachable = isConnectable)
        }.launchIn(coroutineScope)
        // A false value maps to a new Disconnected instance each time.
        app.isConnected.onEach { isConnected ->
            transitionConnectionStateTo(
                if (isConnected) Connector.ConnectionState.Connected else Connector.ConnectionState.Disconnected(),
            )
        }.launchIn(coroutineScope)
    }

    /**
     * Holds all implemented features.
     */
    override val features: EDIFeatures = EDIFeatures(this)

    /**
     * Cancels all running coroutines.
     */
    override fun close() {
        logVerbose(LOG_MODULE) { "Closing connector." }
        super.close()
        // The features are closed before the scope is cancelled and the app is closed.
        features.close()
        coroutineScope.cancel()
        app.close()
    }

    /**
     * Connects to the vehicle.
     *
     * @return A [Result] that holds the failure if the connection could not be established.
     */
    override suspend fun connect(): Result<Unit> = runSuspendCatching {
        logVerbose(LOG_MODULE) { "Connecting vehicle." }
        withContext(coroutineDispatcher) {
            // The same mutex guards disconnect, so a connect waits for a running disconnect to
            // finish and vice versa.
            stateMutex.withLock {
                app.connect()
            }
        }
    }

    /**
     * Disconnects from the vehicle.
     */
    override suspend fun disconnect() {
        logVerbose(LOG_MODULE) { "Disconnecting vehicle." }
        withContext(coroutineDispatcher) {
            stateMutex.withLock {
                app.disconnect()
            }
        }
    }

    /**
     * This function should be called to instruct the connector to refresh all data.
     */
    override suspend fun onRefresh(): Result<Unit> = runSuspendCatching {
        logVerbose(LOG_MODULE) { "Refreshing..." }

        // For example, in the Disconnected state error("Not connected") throws an
        // IllegalStateException, which runSuspendCatching returns as a failure.
        when (connectionState.value) {
            // features must implement Refreshable, and getOrThrow turns a failed refresh into an
            // exception that becomes this call's failure.
            Connector.ConnectionState.Connected -> (features as Refreshable).refresh().getOrThrow()
            else -> throw error("Not connected")
        }
    }
}

private const val LOG_MODULE = "UnifiedVehicleInterface-EDI"

/**
 * runCatching for suspending blocks: a cancellation is rethrown instead of being returned as a
 * failure.
 */
internal suspend inline fun <T> runSuspendCatching(crossinline block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown so that the caller's cancellation propagates instead of being
        // returned as a failed Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

/*
 * Holds a connector's availability, reachability and connection state in private mutable flows and
 * exposes them as read-only StateFlow views. Callers push changes through setAvailable,
 * setReachable and transitionConnectionStateTo; each logs the requested change at verbose level,
 * then writes through setLoggedValue, which logs the pair again and assigns the flow.
 * transitionConnectionStateTo does not jump straight to the requested state: depending on the
 * current state it first writes intermediate states, so the flow passes through a path such as
 * Connected, Disconnecting, Disconnected. Because StateFlow is conflated, a slow collector may see
 * only the final state of such a path.
 */
package technology.veltenor.cat.unifiedvehicleinterface.connector

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.SafeRefreshable
import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector

/**
 * Adds connection-state bookkeeping on top of SafeRefreshable and fills in the flow properties
 * that Connector requires.
 */
abstract class AbstractConnector : SafeRefreshable(), Connector {
    /**
     * Starts false, so the connector reports itself unavailable until setAvailable(true) is
     * called.
     */
    private val mutableAvailable = MutableStateFlow(false)
    override val isAvailable: StateFlow<Boolean> = mutableAvailable.asStateFlow()

    /**
     * Starts false, like availability, until setReachable(true) is called.
     */
    private val mutableReachable = MutableStateFlow(false)
    override val isReachable: StateFlow<Boolean> = mutableReachable.asStateFlow()

    /**
     * The initial state is a Disconnected built with no arguments, so a first request for
     * Connected is routed through Connecting.
     */
    private val mutableConnectionState = MutableStateFlow<Connector.ConnectionState>(
        Connector.ConnectionState.Disconnected()
    )
    override val connectionState: StateFlow<Connector.ConnectionState> = mutableConnectionState.asStateFlow()

    /**
     * The change is logged twice, once here and once in setLoggedValue. Writing the current value
     * again still logs, but StateFlow emits nothing for an equal value.
     */
    fun setAvailable(isAvailable: Boolean) {
        val oldValue = mutableAvailable.value
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface",
                LogLevel.Verbose,
                { "$oldValue -> $isAvailable" },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // All writes go through setLoggedValue, so each one is logged with its own before and
        // after values.
        setLoggedValue(
            flow = mutableAvailable,
            value = isAvailable
        )
    }

    /**
     * Works like setAvailable, but for reachability.
     */
    fun setReachable(isReachable: Boolean) {
        val oldValue = mutableReachable.value
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface",
                LogLevel.Verbose,
                { "$oldValue -> $isReachable" },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        setLoggedValue(
            flow = mutableReachable,
            value = isReachable
        )
    }

    /**
     * The requested state is always the last value written. Any intermediate states are written
     * before it, so the flow moves one step at a time.
     */
    fun transitionConnectionStateTo(newState: Connector.ConnectionState) {
        val oldState = connectionState.value
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface",
                LogLevel.Verbose,
                { "$oldState -> $newState" },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // The branch taken depends on the kind of the current state, read before any write.
        // Same-kind requests still write the new object, so a new instance replaces the old one.
        when (oldState) {
            is Connector.ConnectionState.Connecting -> {
                // From Connecting, only a request for Disconnected adds a step (Disconnecting).
                // Every other request is written directly.
                when (newState) {
                    is Connector.ConnectionState.Connected -> {
                        // Connecting -> Connected
                        setLoggedValue(mutableConnectionState, newState)
                    }
                    is Connector.ConnectionState.Connecting -> {
                        // Connecting -> Connecting
                        // No state transition.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                    is Connector.ConnectionState.Disconnected -> {
                        // Connecting -> Disconnected: Perform a back-end disconnection.
                        setLoggedValue(mutableConnectionState, Connector.ConnectionState.Disconnecting)
                        // Connecting to Disconnected results in two writes: Disconnecting, then
                        // the caller's Disconnected.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                    is Connector.ConnectionState.Disconnecting -> {
                        // Connecting -> Disconnecting: Disconnection event.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                }
            }
            is Connector.ConnectionState.Connected -> {
                // From Connected, both Connecting and Disconnected pass through Disconnecting
                // first.
                when (newState) {
                    is Connector.ConnectionState.Connected -> {
                        // Connected -> Connected
                        // No state transition.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                    is Connector.ConnectionState.Connecting -> {
                        // Connected -> Connecting: Perform a back-end disconnection.
                        setLoggedValue(mutableConnectionState, Connector.ConnectionState.Disconnecting)
                        // This synthetic Disconnected carries an exception with the message
                        // "Reconnecting". Tracing Connected to Connecting gives three writes:
                        // Disconnecting, Disconnected(Reconnecting), then Connecting.
                        setLoggedValue(mutableConnectionState, Connector.ConnectionState.Disconnected(Exception("Reconnecting")))
                        setLoggedValue(mutableConnectionState, newState)
                    }
                    is Connector.ConnectionState.Disconnected -> {
                        // Connected -> Disconnected: Perform a back-end disconnection.
                        setLoggedValue(mutableConnectionState, Connector.ConnectionState.Disconnecting)
                        // Connected to Disconnected writes Disconnecting first, then the caller's
                        // Disconnected.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                    is Connector.ConnectionState.Disconnecting -> {
                        // Connected -> Disconnecting
                        // Disconnection event.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                }
            }
            is Connector.ConnectionState.Disconnecting -> {
                // From Disconnecting, any request for a connected-side state first completes the
                // disconnect with a Disconnected built with no arguments.
                when (newState) {
                    is Connector.ConnectionState.Disconnecting -> {
                        // Disconnecting -> Disconnecting
                        // No state transition.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                    is Connector.ConnectionState.Disconnected -> {
                        // Terminating back-end disconnection, transitioning to disconnected.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                    is Connector.ConnectionState.Connected -> {
                        // Disconnecting -> Connected: Reconnection event in middle of previous disconnection. Kick off a new connection.
                        setLoggedValue(mutableConnectionState, Connector.ConnectionState.Disconnected())
                        // Tracing Disconnecting to Connected gives three writes: Disconnected(),
                        // Connecting, then the caller's Connected.
                        setLoggedValue(mutableConnectionState, Connector.ConnectionState.Connecting)
                        setLoggedValue(mutableConnectionState, newState)
                    }
                    is Connector.ConnectionState.Connecting -> {
                        // Disconnecting -> Connecting: Perform a back-end disconnection, followed by a reconnection event.
                        setLoggedValue(mutableConnectionState, Connector.ConnectionState.Disconnected())
                        // Disconnecting to Connecting gives two writes: Disconnected(), then
                        // Connecting.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                }
            }
            is Connector.ConnectionState.Disconnected -> {
                // From Disconnected, both Connected and Disconnecting pass through Connecting
                // first.
                when (newState) {
                    is Connector.ConnectionState.Disconnected -> {
                        // Disconnected -> Disconnected
                        // No state transition.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                    is Connector.ConnectionState.Disconnecting -> {
                        // Disconnected -> Disconnecting: Kick off a back-end connection, followed by the intended disconnection.
                        setLoggedValue(mutableConnectionState, Connector.ConnectionState.Connecting)
                        // Disconnected to Disconnecting is routed through Connecting, not
                        // Connected. The result is two writes: Connecting, then Disconnecting.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                    is Connector.ConnectionState.Connected -> {
                        // Disconnected -> Connected: Reconnection event.
                        // Connect to the back-end.
                        setLoggedValue(mutableConnectionState, Connector.ConnectionState.Connecting)
                        // Disconnected to Connected gives two writes: Connecting, then the
                        // caller's Connected.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                    is Connector.ConnectionState.Connecting -> {
                        // Disconnected -> Connecting: Connect to the back-end.
                        setLoggedValue(mutableConnectionState, newState)
                    }
                }
            }
        }
    }

    /**
     * The old value is read before the write, so the log line shows the real before and after
     * pair, even for the intermediate steps in transitionConnectionStateTo.
     */
    private fun <T> setLoggedValue(flow: MutableStateFlow<T>, value: T) {
        val oldValue = flow.value
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface",
                LogLevel.Verbose,
                { "$oldValue -> $value" },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // This is a plain assignment with no comparison against oldValue. Whether collectors are
        // notified depends only on StateFlow's own equality check.
        flow.value = value
    }
}

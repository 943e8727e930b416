package technology.veltenor.cat.network

/**
 * Defines the state of the connectivity.
 */
public sealed class ConnectivityState {

    /**
     * Indicates that the network connectivity is established and ready for use.
     */
    data object Connected : ConnectivityState()

    /**
     * Indicates that there is no network connectivity available.
     */
    data object Disconnected : ConnectivityState()

    /**
     * Indicates that a captive portal is detected, requiring user authentication or interaction
     * to gain full internet access.
     */
    data object CaptivePortal : ConnectivityState()
}

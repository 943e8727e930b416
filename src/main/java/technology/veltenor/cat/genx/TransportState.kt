/*
 * Maps native integer codes to connection transport states and decides which of those states
 * permit starting a connection.
 */
package technology.veltenor.cat.genx

enum class TransportState(internal val cgxValue: Int) {
    DISCONNECTED(0),
    CONNECTED(1),
    TEMPORARY_DISCONNECTED(2),
    CONNECTING(3),
    RECONNECTING(4),
    EXPLICIT_DISCONNECTED(5),
    INVALID(255),
}

val Int.transportState: TransportState
    get() {
        // first throws NoSuchElementException for a code with no entry, for example 6; INVALID
        // matches only 255.
        val transportState: TransportState = TransportState.entries.first { it.cgxValue == this }
        return transportState
    }

fun TransportState.isConnectAllowed() = when (this) {
    TransportState.DISCONNECTED,
    TransportState.CONNECTED,
    TransportState.CONNECTING,
    -> true

    TransportState.TEMPORARY_DISCONNECTED,
    TransportState.RECONNECTING,
    TransportState.EXPLICIT_DISCONNECTED,
    TransportState.INVALID,
    -> false
}

package technology.veltenor.cat.genx

/**
 * Whether a vehicle antenna (transport) can currently be reached; [cgxValue] is the core's reachable flag.
 */
enum class Reachability(internal val cgxValue: Byte) {
    UNREACHABLE(0),
    REACHABLE(1),
}

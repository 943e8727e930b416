package technology.veltenor.cat.genx.protocol.data

/**
 * A vehicle antenna's beacon identity (iBeacon [major] and [minor]) and where it came from; five
 * bytes on the wire (see ByteArray.toBeaconInformation and BeaconInformation.toByteArray).
 */
data class BeaconInformation(
    val major: UShort,
    val minor: UShort,
    val source: Source,
) {
    /**
     * Whether the beacon values came from the backend (online) or from a scanned beacon
     * (offline); [rawValue] is the source byte, in the entries' order.
     */
    enum class Source(val rawValue: Byte) {
        ONLINE(0),
        OFFLINE(1),
    }
}

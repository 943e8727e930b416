/*
 * Maps native byte codes to transport kinds; decoding throws for any byte other than 0, 1, 2 or
 * -1.
 */
package technology.veltenor.cat.genx

enum class TransportType(internal val cgxValue: Byte) {
    BLUETOOTH_LE(0),
    WIFI(1),
    BLE_WIFI(2),
    INVALID(-1),
}

internal val Byte.transportType: TransportType
    get() {
        val transportType = TransportType.entries.first { it.cgxValue == this }
        return transportType
    }

// The serializer factories below are published but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import androidx.compose.runtime.mutableStateOf
import coil3.network.CacheStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import technology.veltenor.cat.pellebex.evletec.Period
import technology.veltenor.cat.pellebex.evletec.PeriodSerializer
import technology.veltenor.cat.genx.Channel

/**
 * Supplies a log message, state holder or serializer chosen by [selector].
 */
@OptIn(InternalSerializationApi::class)
class MessageSupplier(val selector: Int) : () -> Any? {
    /**
     * The return type is Any?, so callers must cast the result to the type that matches the
     * selector they used.
     */
    override fun invoke(): Any? {
        // Each call builds its result afresh, so the state holder and the serializers are new
        // objects each time rather than shared ones.
        when (selector)
        {
            // Selector 0 gives Coil's default cache strategy, not a message.
            0 -> return CacheStrategy.DEFAULT
            1 -> return "close()"
            2 -> return "startScanning()"
            3 -> return "stopScanning(): Scanning was not active, found values will be reset"
            4 -> return "clearMonitoredBeacons()"
            5 -> return "addRegionForRangingBeacons(): App not active. -> Send 'BEACON_FOUND' broadcast."
            6 -> return "removeRegionForRangingBeacons(): App not active. -> Send 'BEACON_LOST' broadcast."
            // Selector 7 gives a fresh Compose state holder that starts as false.
            7 -> return  mutableStateOf(false)
            8 -> return "User requested retry unpair, but retry unpair is already running; skipping."
            9 -> return "User requested unpair"
            10 -> return "User requested unpair, but unpair is already running; skipping."
            // Selector 11 gives a list serializer whose elements are handled by PeriodSerializer.
            11 -> return ArrayListSerializer(PeriodSerializer)
            // Selectors 12 and 13 return the same generated enum serializer.
            12 -> return Period.Type.serializer()
            13 -> return Period.Type.serializer()
            // Selector 14 builds the enum serializer by hand: the four serial names are matched in
            // order to the constants from values(), and every per-constant annotation array is
            // null.
            14 -> return createAnnotatedEnumSerializer(
                "technology.veltenor.cat.pellebex.evletec.Period.Type",
                Period.Type.values(),
                arrayOf<String?>("currentYear", "currentMonth", "currentWeek", "lastYear"),
                arrayOf<Array<Annotation>?>(null, null, null, null),
                null
            )
            15 -> return "onChannelDataReceived(): No delegate"
            16 -> return "updateAdvertisement(): Do not update outdated advertisements"
            17 -> return "onChannelDiscovered(): No delegate"
            18 -> return "onChannelDiscoveryFailed(): No delegate"
            19 -> return "updateAdvertisement(): No delegate"
            20 -> return "onConnectionPriorityRequested(): Successfully requested high connection priority"
            // The channel name is put into the text by string interpolation on every call.
            21 -> return "checkIfHandshakeChannelIsAvailable(): '${Channel.HANDSHAKE}' channel not found"
            22 -> return "checkIfHandshakeChannelIsAvailable(): Channel '${Channel.HANDSHAKE}' already found -> Enabling notifications if not enabled"
            23 -> return "checkIfDataCharacteristicIsAvailable(): '${Channel.DATA}' channel not found"
            24 -> return "checkIfHandshakeChannelIsAvailable(): Channel '${Channel.DATA}' already found -> Enabling notifications if not enabled"
            25 -> return "removeAllClientsThatShouldBeRemoved()"
            26 -> return "startScanningForClients(): Already scanning. -> Ignore"
            27 -> return "startScanningForClients(): BLE not enabled. -> Error"
            28 -> return "startScanningForClients(): 'android.permission.ACCESS_FINE_LOCATION' required but missing. -> Error"
        }
        // Any selector outside 0 to 28, including negative numbers, falls through to this message.
        return "startScanningForClients(): 'android.permission.BLUETOOTH_SCAN' required but missing. -> Error"
    }
}

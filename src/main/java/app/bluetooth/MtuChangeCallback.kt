/*
 * Caps the negotiated MTU at maxMtu and subtracts a header allowance. The result is stored on the
 * client as its usable payload size, and both values are logged lazily through
 * StateFactoryFunction mode 0.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import kotlin.math.min
import no.nordicsemi.android.ble.callback.MtuCallback
import technology.veltenor.cat.genx.bluetooth.BluetoothChannelManager
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

internal class MtuChangeCallback(
    val maxMtu: Int,
    val client: BluetoothClient,
    val owner: BluetoothChannelManager,
) : MtuCallback {

    override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
        // For example, mtu 247 with maxMtu 185 gives 185 - 5 = 180, and mtu 23 with a larger cap
        // gives 18.
        val usedMtu = min(mtu, maxMtu) - MTU_HEADROOM_FOR_HEADER
        client.currentUsableMtu = usedMtu
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Info,
                StateFactoryFunction(mtu, usedMtu, 0, device) as () -> String,
                null,
                owner.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
    }

    private companion object {

        const val MTU_HEADROOM_FOR_HEADER = 5
    }
}

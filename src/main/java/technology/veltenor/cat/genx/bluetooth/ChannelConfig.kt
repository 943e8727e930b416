/*
 * Pairs the notify and write characteristics of one GenX channel taken from a GATT service, and
 * records, one way only, that notifications for it were enabled.
 */
package technology.veltenor.cat.genx.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.lcclog.logDebug
import technology.veltenor.cat.lcclog.logWarn

/**
 * The enabled flag is a constructor parameter, so it takes part in equals, hashCode and copy, and
 * a config compares unequal before and after enabling.
 */
data class ChannelConfig(
    val channel: Channel,
    val notifyCharacteristic: BluetoothGattCharacteristic,
    val writeCharacteristic: BluetoothGattCharacteristic,

    @Volatile private var _notifyCharacteristicEnabled: Boolean = false
) {

    val notifyCharacteristicEnabled: Boolean
        get() = _notifyCharacteristicEnabled

    internal fun enabledNotifications() {
        logDebug("GenX", null) {
            "enabling notifications, channel = $channel, characteristic = $notifyCharacteristic"
        }

        _notifyCharacteristicEnabled = true
    }

    companion object {
        /**
         * Called as ChannelConfig(channel, service). Returns null when the service is null or
         * lacks either characteristic; otherwise it takes the first characteristic whose UUID
         * matches.
         */
        operator fun invoke(channel: Channel, service: BluetoothGattService?): ChannelConfig? {
            val notify = service?.characteristics?.firstOrNull {
                it.uuid == channel.notifyCharacteristicUUID()
            }
            val write = service?.characteristics?.firstOrNull {
                it.uuid == channel.writeCharacteristicUUID()
            }

            if (notify != null && write != null) {
                return ChannelConfig(
                    channel = channel,
                    notifyCharacteristic = notify,
                    writeCharacteristic = write
                )
            } else {
                logWarn("GenX", null) {
                    "failed to configure channel, channel = $channel, service = $service, notify = $notify, write = $write"
                }
                return null
            }
        }
    }
}

/*
 * Maps each channel to its notify and write characteristic UUIDs declared in Bluetooth; JvmName
 * sets the Java facade class name to ChannelConfigKt.
 */
@file:JvmName("ChannelConfigKt")

package technology.veltenor.cat.genx.bluetooth

import java.util.UUID
import technology.veltenor.cat.genx.Channel

fun Channel.notifyCharacteristicUUID(): UUID {
    return when (this) {
        Channel.DATA -> Bluetooth.dataNotifyCharacteristicUUID
        Channel.HANDSHAKE -> Bluetooth.handshakeNotifyCharacteristicUUID
    }
}

fun Channel.writeCharacteristicUUID(): UUID {
    return when (this) {
        Channel.DATA -> Bluetooth.dataWriteCharacteristicUUID
        Channel.HANDSHAKE -> Bluetooth.handshakeWriteCharacteristicUUID
    }
}

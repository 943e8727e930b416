package technology.veltenor.cat.genx.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.TypedFrameType
import java.util.UUID

/**
 * Write and notify characteristic UUIDs of a channel both map to that channel. Any other UUID
 * gives null.
 */
fun UUID.channel(): Channel? {

    return when (this) {
        Bluetooth.dataWriteCharacteristicUUID, Bluetooth.dataNotifyCharacteristicUUID -> {
            Channel.DATA
        }
        Bluetooth.handshakeWriteCharacteristicUUID, Bluetooth.handshakeNotifyCharacteristicUUID -> {
            Channel.HANDSHAKE
        }
        else -> {
            null
        }
    }
}


/**
 * The output is the name plus the raw code, e.g. 3 gives "REASON_LINK_LOSS(3)". The code -1 gives
 * "REASON_UNKNOWN(-1)", while unmapped codes give "UNKNOWN(n)".
 */
val Int.disconnectionReasonDescription: String
    get() {
        return when (this) {
            0 -> "REASON_SUCCESS"
            3 -> "REASON_LINK_LOSS"
            1 -> "REASON_TERMINATE_LOCAL_HOST"
            2 -> "REASON_TERMINATE_PEER_USER"
            10 -> "REASON_TIMEOUT"
            5 -> "REASON_CANCELLED"
            4 -> "REASON_NOT_SUPPORTED"
            -1 -> "REASON_UNKNOWN"
            else -> "UNKNOWN"
        } + "($this)"
    }

/**
 * Same format as above, e.g. -5 gives "REASON_TIMEOUT(-5)" and -8 gives "UNKNOWN(-8)".
 */
val Int.failReasonDescription: String
    get() {
        return when (this) {
            -100 -> "REASON_BLUETOOTH_DISABLED"
            -1 -> "REASON_DEVICE_DISCONNECTED"
            -2 -> "REASON_DEVICE_NOT_SUPPORTED"
            -4 -> "REASON_REQUEST_FAILED"
            -3 -> "REASON_NULL_ATTRIBUTE"
            -6 -> "REASON_VALIDATION"
            -7 -> "REASON_CANCELLED"
            -5 -> "REASON_TIMEOUT"
            else -> "UNKNOWN"
        } + "($this)"
    }


/**
 * This silences the lint check only and grants no permission. A null uuids array prints as "null".
 */
@get:SuppressLint("MissingPermission")
val BluetoothDevice.info: String
    get() {

        return "[" +
                "address = $address, " +
                "name = $name, " +
                "uuids = ${uuids?.joinToString()}" +
                "]"
    }

/**
 * Frame types other than Data and Handshake have no channel.
 */
fun TypedFrameType.toChannel(): Channel? {
    return when (this) {
        TypedFrameType.Data -> {
            Channel.DATA
        }
        TypedFrameType.Handshake -> {
            Channel.HANDSHAKE
        }
        else -> {
            null
        }
    }
}

/**
 * Without an else branch, a new Channel value will not compile until it is mapped here.
 */
fun Channel.toType(): TypedFrameType {
    return when (this) {
        Channel.DATA -> TypedFrameType.Data
        Channel.HANDSHAKE -> TypedFrameType.Handshake
    }
}

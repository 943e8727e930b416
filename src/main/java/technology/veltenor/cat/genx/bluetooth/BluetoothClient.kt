/*
 * Wraps one BLE peripheral as a GenX Client. Connect, disconnect, notification enabling and writes
 * are posted to a private HandlerThread and carried out by a BluetoothChannelManager, while every
 * report to the ClientDelegate is handed to the GenXDispatcher. Scan results reach the client
 * through updateAdvertisement, which stores the newest advertisement time under a fair lock. A
 * daemon timer reads that time every 2.5 s and dispatches a TaskDispatchFunction once it is more
 * than 5 s old. The top-level helpers map characteristic UUIDs and frame types to channels, and
 * turn reason codes and devices into log text; only close stops the handler thread and the timer.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)

package technology.veltenor.cat.genx.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.TypedFrameType
import java.util.UUID
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import app.bluetooth.ConnectionTask
import app.bluetooth.TaskDispatchFunction
import java.io.Closeable
import java.time.Instant
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import no.nordicsemi.android.ble.observer.ConnectionObserver
import technology.veltenor.cat.genx.Antenna
import technology.veltenor.cat.genx.Client
import technology.veltenor.cat.genx.ClientDelegate
import technology.veltenor.cat.genx.GenXDispatcher
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.TransportType
import technology.veltenor.cat.genx.TypedFrame
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

/**
 * Both the write and the notify characteristic UUID of a channel map to that channel, so a
 * callback on either side can be routed; any other UUID gives null.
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
 * Names a disconnection reason code and appends the raw number, e.g. 10 gives "REASON_TIMEOUT(10)"
 * and the unlisted 7 gives "UNKNOWN(7)".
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
 * Same pattern for request failure codes: -5 gives "REASON_TIMEOUT(-5)", and an unlisted code such
 * as -8 gives "UNKNOWN(-8)".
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
 * Reading name and uuids needs BLUETOOTH_CONNECT from Android 12 on, hence the lint suppression on
 * the getter; no permission check is made here.
 */
@get:SuppressLint("MissingPermission")
val BluetoothDevice.info: String
    get() {

        // A device with no cached UUIDs prints "uuids = null", because the ?. call yields null
        // before interpolation; note there is no separator before the closing bracket.
        return "[" +
                "address = $address, " +
                "name = $name, " +
                "uuids = ${uuids?.joinToString()}" +
                "]"
    }

/**
 * Only Data and Handshake frames travel over a GATT channel; Advertisement and any other type give
 * null, which send reports as ChannelNotFound(null).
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
 * Inverse of toChannel for the two channels; the when has no else, so a new Channel value must be
 * mapped here before this compiles.
 */
fun Channel.toType(): TypedFrameType {
    return when (this) {
        Channel.DATA -> TypedFrameType.Data
        Channel.HANDSHAKE -> TypedFrameType.Handshake
    }
}

/**
 * Basic BLE client.
 *
 * @param context Context used for the connection.
 * @param serviceID Service UUID of the GenX service to use.
 * @param bluetoothDevice Target Bluetooth device.
 * @param bluetoothConnectRetryCount Connection attempt retry count.
 * @param bluetoothConnectRetryDelay Delay between connection attempts.
 */
@SuppressLint("MissingPermission")
internal class BluetoothClient(
    context: Context,
    val clientManager: BluetoothClientManager,
    override val genXDispatcher: GenXDispatcher,
    override val antenna: Antenna,
    internal val serviceID: UUID,
    internal val bluetoothDevice: BluetoothDevice,
    internal val bluetoothConnectRetryCount: Int,
    internal val bluetoothConnectRetryDelay: Int,
) : Client, Closeable {

    override val transportType = TransportType.BLUETOOTH_LE
    /**
     * The MAC address is the identifier, the same key BluetoothClientManager uses in its clients
     * map, so remove() finds this client by it.
     */
    override val identifier: String
        get() = bluetoothDevice.address
    override var delegate: ClientDelegate?
        get() = clientDelegate
        set(value) {
            clientDelegate = value
        }

    /**
     * Null until the owner sets it; while it is null every notify method below only logs a warning
     * instead of dispatching.
     */
    private var clientDelegate: ClientDelegate? = null
    /**
     * Daemon timer for the advertisement-silence check, created in init and cancelled in close.
     */
    private val advertisementTimer: Timer
    /**
     * Built with this client and handler, and holds the channel configs and enabledChannels used
     * by discoverChannel and send.
     */
    internal val gattManager: BluetoothChannelManager

    /**
     * Every GATT operation this class starts is posted here, so connect, disconnect, notification
     * enabling and writes run one at a time in the order they were posted.
     */
    private val handlerThread = HandlerThread("BCManagerHandlerThread")
    private val handler: Handler

    /**
     * Starts at construction time, so a client that never advertises again is treated as silent
     * about 5 s after it was created.
     */
    private var lastAdvertisementTime: Instant = Instant.now()
    /**
     * Fair lock guarding lastAdvertisementTime between scan callbacks and the timer thread;
     * waiting threads get it in arrival order.
     */
    private val advertisementLock = ReentrantLock(true)

    @Volatile
    var currentUsableMtu: Int = DEFAULT_MTU_SIZE - 5

    /**
     * Starts at 18, the BLE default ATT MTU of 23 less the same 5-byte headroom MtuChangeCallback
     * keeps, until currentUsableMtu is changed.
     */
    override fun maximumATTPayloadSize() = currentUsableMtu

    init {
        LCCLog.log(
            LogMessage(TAG, LogLevel.Verbose, { getMessage(1) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
        )

        // The thread must be started before its looper is read; an unstarted HandlerThread returns
        // a null looper, and building the Handler would fail.
        handlerThread.start()
        handler = Handler(handlerThread.looper)

        // A local is used so the observer can be installed before the field is assigned; the
        // observer reaches this client through this@BluetoothClient.
        val gattManager = BluetoothChannelManager(this, context, handler).apply {
            setConnectionObserver(object : ConnectionObserver {
                override fun onDeviceConnecting(device: BluetoothDevice) {
                    LCCLog.log(
                        LogMessage(TAG, LogLevel.Verbose, { getMessage(5, device) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
                    )
                }

                override fun onDeviceConnected(device: BluetoothDevice) {
                    LCCLog.log(
                        LogMessage(TAG, LogLevel.Info, { getMessage(2, device) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
                    )
                    this@BluetoothClient.onDeviceConnected()
                }

                override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
                    logWarn(TAG, null) { getMessage(3, device, reason) }
                    // A failed attempt is followed by a posted disconnect, queued behind any GATT
                    // work already waiting on the handler.
                    this@BluetoothClient.disconnect()
                }

                override fun onDeviceReady(device: BluetoothDevice) {
                    LCCLog.log(
                        LogMessage(TAG, LogLevel.Verbose, { getMessage(4, device) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
                    )
                }

                override fun onDeviceDisconnecting(device: BluetoothDevice) {
                    LCCLog.log(
                        LogMessage(TAG, LogLevel.Verbose, { getMessage(3, device) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
                    )
                }

                override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
                    LCCLog.log(
                        LogMessage(TAG, LogLevel.Info, { getMessage(2, device, reason) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
                    )
                    // Only the delegate is told here; this path does not remove the client from
                    // the manager's map.
                    this@BluetoothClient.onDeviceDisconnected()
                }
            })
        }

        this.gattManager = gattManager
        // Periodically checks whether advertisements have stopped arriving.
        this.advertisementTimer = Timer(
            "BCAdvertisementCheckTimer",
            true).also {
                // First check after 2.5 s, then every 2.5 s. With the last advertisement at t = 0,
                // the check at 2.5 s passes and the one at 7.5 s dispatches, so silence is acted
                // on between 5 and 7.5 s. The stored time is not reset here, so the dispatch
                // repeats on every later tick until a newer advertisement arrives or close cancels
                // the timer.
                it.scheduleAtFixedRate(
                    object: TimerTask() {
                        override fun run() {
                            // Copied under the lock so the comparison below works on one
                            // consistent value while scan callbacks keep writing it.
                            val lastAdvertisementTime: Instant
                            advertisementLock.withLock {
                                lastAdvertisementTime = this@BluetoothClient.lastAdvertisementTime
                            }

                            val threshold = lastAdvertisementTime.plusMillis(5000L)
                            if (Instant.now() > threshold) {
                                // Built on the timer thread but run on the GenX dispatcher,
                                // carrying the time that was found stale.
                                val task = TaskDispatchFunction(this@BluetoothClient, this, 0, lastAdvertisementTime)
                                genXDispatcher.dispatch { task() }
                            }
                        }
                    },
                    2500L,
                    2500L)
        }
    }

    /**
     * Shuts down the GATT manager first, then the timer, then lets the handler thread handle
     * messages already due before its looper quits; Handler drops anything connect, disconnect or
     * send posts afterwards.
     */
    override fun close() {
        LCCLog.log(
            LogMessage(TAG, LogLevel.Verbose, { getMessage(0) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
        )

        gattManager.close()

        advertisementTimer.cancel()
        // purge drops the cancelled task from the timer queue; a run already in progress still
        // completes.
        advertisementTimer.purge()

        handlerThread.quitSafely()
    }

    override fun connect() {
        // Returns at once; the connection work runs later on handlerThread.
        handler.post(ConnectionTask(this, 0))
    }

    override fun disconnect() {
        // Queued behind any pending writes, so frames sent before disconnect are attempted first.
        handler.post(ConnectionTask(this, 1))
    }

    override fun discoverChannel(channel: Channel) {
        // A null config means the GATT manager holds no characteristics for this channel.
        val channelConfig = when (channel) {
            Channel.HANDSHAKE -> gattManager.handshakeConfig
            Channel.DATA -> gattManager.dataConfig
            else -> null
        }

        if (channelConfig == null) {
            // No configuration for this channel: remember it as enabled.
            LCCLog.log(
                LogMessage(TAG, LogLevel.Info, { getMessage(3, channel) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
            )
            // This path makes no delegate callback; the channel is only recorded.
            gattManager.enabledChannels.add(channel)

            return
        }

        LCCLog.log(
            LogMessage(TAG, LogLevel.Info, { getMessage(4, channel) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
        )
        enableNotificationsIfNotEnabled(channelConfig)
    }

    /**
     * A channel whose notifications are already on is reported available straight away; otherwise
     * enabling is posted to handlerThread and no availability report is made from here.
     */
    internal fun enableNotificationsIfNotEnabled(
        channelConfig: ChannelConfig
    ) {
        val channel = channelConfig.channel

        if (!channelConfig.notifyCharacteristicEnabled) {
            handler.post { gattManager.enableNotifications(channelConfig) }
        } else {
            LCCLog.log(
                LogMessage(TAG, LogLevel.Debug, { getMessage(0, channel) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
            )
            notifyChannelAvailable(channel)
        }
    }

    /**
     * A null return only means the write was queued on handlerThread; write failures are not
     * reported through it. Advertisement frames have no channel and give ChannelNotFound(null).
     */
    override fun send(typedFrame: TypedFrame): GenXError? {
        val channel = typedFrame.type.toChannel()
        val channelConfig = when (channel) {
            Channel.HANDSHAKE -> gattManager.handshakeConfig
            Channel.DATA -> gattManager.dataConfig
            else -> null
        }
        if (null != channelConfig) {
            handler.post { gattManager.write(channelConfig, typedFrame) }
            return null
        }

        logWarn(TAG, null) { getMessage(5, typedFrame) }
        return GenXError.Bluetooth(BluetoothError.ChannelNotFound(channel))
    }

    /**
     * Goes through the manager, which drops this client from its map and closes it.
     */
    override fun remove() = clientManager.removeClient(identifier)

    internal fun notifyChannelAvailable(channel: Channel) {
        LCCLog.log(
            LogMessage(TAG, LogLevel.Info, { getMessage(1, channel) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
        )
        // also returns the non-null delegate, so the elvis branch runs only when no delegate is
        // set; the same pattern is used in the methods below.
        clientDelegate?.also { delegate ->
            genXDispatcher.dispatch { delegate.onClientDiscoveredChannel(channel, true, "") }
        } ?: logWarn(TAG, null) { getMessage(17) }
    }

    internal fun onChannelDiscoveryFailed(channel: Channel, status: Int) {
        LCCLog.log(
            LogMessage(TAG, LogLevel.Info, { getMessage(2, channel, status) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
        )
        clientDelegate?.also { delegate ->
            genXDispatcher.dispatch {
                // The delegate gets success false plus a text with the channel and the raw status.
                delegate.onClientDiscoveredChannel(channel, false, "Discovery of channel $channel failed (status = $status)")
            }
        } ?: logWarn(TAG, null) { getMessage(18) }
    }

    internal fun onDeviceConnected() {
        clientDelegate?.also { delegate -> genXDispatcher.dispatch { delegate.onClientConnected() } }
            ?: logWarn(TAG, null) { getMessage(19) }
    }

    internal fun onDeviceDisconnected() {
        clientDelegate?.also { delegate ->
            genXDispatcher.dispatch { delegate.onClientDisconnected() }
        } ?: logWarn(TAG, null) { getMessage(19) }
    }

    /**
     * Notified bytes become a TypedFrame of the matching type, e.g. bytes on Channel.DATA arrive
     * as a Data frame.
     */
    internal fun onChannelDataReceived(channel: Channel, data: ByteArray) {
        LCCLog.log(
            LogMessage(TAG, LogLevel.Verbose, { getMessage(13, channel, data) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
        )
        clientDelegate?.also { delegate ->
            genXDispatcher.dispatch { delegate.onClientReceivedTypedFrame(TypedFrame(channel.toType(), data)) }
        } ?: logWarn(TAG, null) { getMessage(15) }
    }

    /**
     * Returns false only when the advertisement is newer but no delegate is set; the manager then
     * removes the client. A stale timestamp is dropped yet reported as true, e.g. a frame stamped
     * 10.2 s arriving after one stamped 10.5 s is ignored without removal.
     */
    internal fun updateAdvertisement(typedFrame: TypedFrame, timestamp: Instant): Boolean {
        advertisementLock.withLock {
            // Strictly newer only: an equal Instant counts as stale.
            if (lastAdvertisementTime < timestamp) {
                lastAdvertisementTime = timestamp
            } else {
                LCCLog.log(
                    LogMessage(TAG, LogLevel.Verbose, { getMessage(16) }, null, correctedClassFromThisDoNotUse(), Thread.currentThread().name)
                )
                // Returning from inside withLock still unlocks, since withLock releases in a
                // finally block.
                return true
            }
        }

        clientDelegate?.also { delegate ->
            genXDispatcher.dispatch { delegate.onClientReceivedTypedFrame(typedFrame) }
            // Non-local return out of also, so the elvis branch and the final return false are
            // skipped.
            return true
        } ?: logWarn(TAG, null) { getMessage(19) }

        return false
    }

    override fun toString() = "BluetoothClient(bluetoothDevice=$bluetoothDevice)"

    /**
     * Texts are chosen by index within each overload, so one index names different texts in
     * different overloads (2 with a device is a connect, 2 with a device and reason a disconnect);
     * an unlisted index gives "Unknown Error.".
     */
    private companion object {
        const val TAG = "GenX"

        /**
         * BLE default ATT MTU in bytes; currentUsableMtu starts 5 below it.
         */
        const val DEFAULT_MTU_SIZE = 23

        fun getMessage(index: Int) = when(index) {
            0 -> "No Clients left, closing BluetoothCompatibilityClient."
            1 -> "Initializing BluetoothCompatibilityClient."
            16 -> "Not notifying about Advertisement as last Advertisement is more recent."
            17 -> "Cannot notify available Channel as Delegate is not set."
            18 -> "Cannot notify Channel discovery error as Delegate is not set."
            19 -> "Cannot notify as Delegate is not set."
            else -> "Unknown Error."
        }

        fun getMessage(index: Int, device: BluetoothDevice) = when(index) {
            2 -> "Connected to peripheral: $device."
            3 -> "Disconnecting from peripheral: $device."
            4 -> "Device ready $device."
            5 -> "Connecting peripheral: $device."
            else -> "Unknown Error."
        }

        fun getMessage(index: Int, device: BluetoothDevice, reason: Int) = when(index) {
            2 -> "Disconnected from peripheral: $device, reason: $reason."
            3 -> "Failed to connect to peripheral: $device, reason: $reason."
            else -> "Unknown Error."
        }

        fun getMessage(index: Int, channel: Channel, status: Int) = when(index) {
            2 -> "Discovery of Channel failed: $channel, $status"
            else -> "Unknown Error."
        }

        fun getMessage(index: Int, channel: Channel) = when(index) {
            0 -> "Notifications enabled for: $channel."
            1 -> "Notifying that Channel is ready: $channel."
            3 -> "Using unavailable Channel assuming that it is: $channel."
            4 -> "Enabling Channel: $channel."
            else -> "Unknown Error."
        }

        fun getMessage(index: Int, typedFrame: TypedFrame) = when(index) {
            5 -> "Channel not found for TypedFrame: $typedFrame."
            else -> "Unknown Error."
        }

        @OptIn(ExperimentalStdlibApi::class)
        fun getMessage(index: Int, channel: Channel, data: ByteArray) = when(index) {
            13 -> "Data received from Channel: $channel, data: ${data.toHexString()}."
            else -> "Unknown Error."
        }
    }
}

/*
 * Connects a BLE device through BleManager and manages two GenX channels, handshake and data, on
 * the client's service. The library calls initialize(), which queues a high connection priority
 * request and then an MTU request, and isRequiredServiceSupported(), which builds a config for
 * each channel and attaches its notification callback. For each channel listed in enabledChannels,
 * it asks the client to enable notifications, or reports a failed discovery if the channel is
 * missing. enableNotifications() and write() queue GATT operations against a stored config.
 * onServicesInvalidated() and close() detach the callbacks and drop both configs.
 */
package technology.veltenor.cat.genx.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import technology.veltenor.cat.genx.TypedFrame
import android.content.Context
import android.os.Handler
import android.util.Log
import app.bluetooth.ChannelDataCallback
import app.bluetooth.DataReceiverCallback
import app.bluetooth.MtuChangeCallback
import no.nordicsemi.android.ble.BleManager
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.Client
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logDebug
import technology.veltenor.cat.lcclog.logError
import java.util.concurrent.CopyOnWriteArraySet
import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.lcclog.logWarn

internal class BluetoothChannelManager(
    private val client: BluetoothClient,
    context: Context,
    handler: Handler) : BleManager(context, handler) {

    /**
     * Set during service discovery and cleared on invalidation or close; a non-null value means
     * the channel was found and its notification callback is attached.
     */
    internal var handshakeConfig: ChannelConfig? = null
    internal var dataConfig: ChannelConfig? = null

    /**
     * Channels the client wants; notifications are enabled, and missing channels reported, only
     * for members of this set, which is thread-safe for concurrent adds and reads.
     */
    val enabledChannels = CopyOnWriteArraySet<Channel>()

    /**
     * Returning VERBOSE lets every library message reach log() below.
     */
    override fun getMinLogPriority(): Int {
        return Log.VERBOSE
    }

    /**
     * Maps the library's Android log priorities onto the GenX loggers; INFO is logged at debug
     * level and unknown priorities at warn.
     */
    override fun log(priority: Int, message: String) {
        when (priority) {
            Log.VERBOSE -> logVerbose("GenX_Nordic") { "B: $client, $message" }
            Log.DEBUG -> logDebug("GenX_Nordic") { "B: $client, $message" }
            Log.INFO -> logDebug("GenX_Nordic") { "B: $client, $message" }
            Log.WARN -> logWarn("GenX_Nordic") { "B: $client, $message" }
            Log.ERROR -> logError("GenX_Nordic") { "B: $client, $message" }
            else -> logWarn("GenX_Nordic") { "B: $client, $message" }
        }
    }

    override fun initialize() {
        LCCLog.log(
            LogMessage("GenX", LogLevel.Info, { "B: $client, initialize()" }, null,
                correctedClassFromThisDoNotUse(), Thread.currentThread().name))

        // The priority request is queued ahead of the MTU request and runs first; a failure of
        // either is only logged and does not stop the connection.
        requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
            .done {
                LCCLog.log(
                    LogMessage("GenX", LogLevel.Info, { "B: $client, connection priority requested done" }, null,
                        correctedClassFromThisDoNotUse(), Thread.currentThread().name))
            }
            .fail { _, _ ->
                logWarn("GenX", null) { "B: $client, connection priority request failed" }
            }
            .enqueue()

        // Requested MTU is 5 bytes above the client's maximum MTU
        val mtuInBytes = Client.maximumMTUInBytes + 5
        // MtuChangeCallback receives the requested size as its maximum together with this manager.
        requestMtu(mtuInBytes)
            .with(MtuChangeCallback(
                maxMtu = mtuInBytes,
                client = client,
                owner = this))
            .fail { _, _ ->
                logWarn("GenX", null) { "B: $client, MTU request failed" }
            }
            .enqueue()
    }

    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        LCCLog.log(
            LogMessage("GenX", LogLevel.Info, { "B: $client, isRequiredServiceSupported()" }, null,
                correctedClassFromThisDoNotUse(), Thread.currentThread().name))

        // If the service is absent nothing changes, and the result below reflects whatever configs
        // are already held.
        gatt.getService(client.serviceID)?.let { service ->
            val handshakeConfig = handshakeConfig
            val enabledChannels = enabledChannels

            if (handshakeConfig == null) {
                // A null result makes the channel count as unavailable and sends control to the
                // run block.
                ChannelConfig(Channel.HANDSHAKE, service)?.let { channelConfig ->
                    LCCLog.log(
                        LogMessage("GenX", LogLevel.Verbose, { "C: HANDSHAKE, setting config: $channelConfig" },
                            null, correctedClassFromThisDoNotUse(), Thread.currentThread().name))

                    // The callback is attached before notifications are enabled, so the first
                    // notification already has a handler.
                    setNotificationCallback(channelConfig.notifyCharacteristic)
                        .with(ChannelDataCallback(client, channelConfig))

                    this.handshakeConfig = channelConfig

                    if (enabledChannels.contains(channelConfig.channel)) {
                        LCCLog.log(
                            LogMessage("GenX", LogLevel.Debug, { "C: HANDSHAKE, enabling notifications" },
                                null, correctedClassFromThisDoNotUse(), Thread.currentThread().name))
                        // The client decides whether enabling is still needed, which avoids a
                        // repeat request for a channel that already has notifications on.
                        client.enableNotificationsIfNotEnabled(channelConfig)
                    }
                } ?: run {
                    logWarn("GenX", null) { "C: HANDSHAKE, not available" }

                    if (enabledChannels.contains(Channel.HANDSHAKE)) {
                        // Status 0 is passed because no GATT operation failed, and the failure is
                        // reported only for a requested channel.
                        client.onChannelDiscoveryFailed(Channel.HANDSHAKE, 0)
                    }

                    this.handshakeConfig = null
                }
            } else if (enabledChannels.contains(Channel.HANDSHAKE)) {
                LCCLog.log(
                    LogMessage("GenX", LogLevel.Debug, { "C: HANDSHAKE, enabling notifications" }, null,
                        correctedClassFromThisDoNotUse(), Thread.currentThread().name))
                client.enableNotificationsIfNotEnabled(handshakeConfig)
            }

            val dataConfig = dataConfig

            if (dataConfig == null) {
                ChannelConfig(Channel.DATA, service)?.let { channelConfig ->
                    LCCLog.log(
                        LogMessage("GenX", LogLevel.Verbose, { "C: DATA, setting config: $channelConfig" },
                            null, correctedClassFromThisDoNotUse(), Thread.currentThread().name))

                    // The data channel uses DataReceiverCallback, unlike the handshake channel's
                    // ChannelDataCallback.
                    setNotificationCallback(channelConfig.notifyCharacteristic)
                        .with(DataReceiverCallback(client, 0))

                    this.dataConfig = channelConfig

                    if (enabledChannels.contains(Channel.DATA)) {
                        LCCLog.log(
                            LogMessage("GenX", LogLevel.Debug, { "C: DATA, enabling notifications" },
                                null, correctedClassFromThisDoNotUse(), Thread.currentThread().name))
                        client.enableNotificationsIfNotEnabled(channelConfig)
                    }
                } ?: run {
                    logWarn("GenX", null) { "C: DATA, not available" }

                    if (enabledChannels.contains(Channel.DATA)) {
                        client.onChannelDiscoveryFailed(Channel.DATA, 0)
                    }

                    this.dataConfig = null
                }
            } else if (enabledChannels.contains(Channel.DATA)) {
                LCCLog.log(
                    LogMessage("GenX", LogLevel.Debug, { "C: DATA, enabling notifications" }, null,
                        correctedClassFromThisDoNotUse(), Thread.currentThread().name))
                client.enableNotificationsIfNotEnabled(dataConfig)
            }
        }

        // These are the properties, not the locals; if both are null, BleManager treats the device
        // as not supported.
        return handshakeConfig != null || dataConfig != null
    }

    /**
     * Enables the notifications of [config]'s channel. On success the config records it and the
     * client hears the channel is available; a failure is reported as a failed channel discovery.
     */
    internal fun enableNotifications(config: ChannelConfig) {
        // Calls the inherited overload that takes a characteristic, not this method; a failure
        // passes the GATT status to onChannelDiscoveryFailed.
        enableNotifications(config.notifyCharacteristic)
            .done {
                // The config is marked enabled before the client hears the channel is available,
                // so the client sees a consistent state.
                config.enabledNotifications()
                client.notifyChannelAvailable(config.channel)
            }
            .fail { _, status -> client.onChannelDiscoveryFailed(config.channel, status) }
            .enqueue()
    }

    /**
     * Writes the payload of [typedFrame] to [config]'s write characteristic; the outcome is logged.
     */
    internal fun write(config: ChannelConfig, typedFrame: TypedFrame) {
        // The UUID is captured once for both log messages.
        val characteristic = config.writeCharacteristic.uuid
        // WRITE_TYPE_DEFAULT asks for an acknowledged write; the caller gets no result, and
        // failures are only logged.
        writeCharacteristic(
            config.writeCharacteristic,
            typedFrame.payload,
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        )
            .done { device ->
                logVerbose("GenX") { "B: $client, sent $typedFrame to $device on $characteristic" }
            }
            .fail { device, status ->
                logError("GenX") { "B: $client, sending $typedFrame to $device on $characteristic failed (status = $status)" }
            }
            .enqueue()
    }

    /**
     * enabledChannels is kept here, so the next discovery rebuilds both configs and re-enables the
     * same channels.
     */
    override fun onServicesInvalidated() {
        LCCLog.log(
            LogMessage("GenX", LogLevel.Info, { "B: $client, onServicesInvalidated()" }, null,
                correctedClassFromThisDoNotUse(), Thread.currentThread().name))

        removeNotificationCallback(handshakeConfig?.notifyCharacteristic)
        removeNotificationCallback(dataConfig?.notifyCharacteristic)

        handshakeConfig = null
        dataConfig = null
    }

    override fun close() {
        LCCLog.log(
            LogMessage("GenX", LogLevel.Info, { "B: $client, close()" }, null,
                correctedClassFromThisDoNotUse(), Thread.currentThread().name))

        removeNotificationCallback(handshakeConfig?.notifyCharacteristic)
        removeNotificationCallback(dataConfig?.notifyCharacteristic)

        handshakeConfig = null
        dataConfig = null

        // Unlike onServicesInvalidated(), close() forgets the requested channels, so a later
        // discovery enables nothing until channels are added again.
        enabledChannels.clear()

        // The local state is cleared before the library tears down the connection.
        super.close()
    }
}

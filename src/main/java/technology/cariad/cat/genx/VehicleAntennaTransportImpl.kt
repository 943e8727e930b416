/*
 * Bridges one transport of a vehicle antenna between native code and Kotlin flows. Native
 * callbacks for reachability, transport state, advertisement data, messages and errors update
 * mutable flows and settle pending connect requests. Outgoing work such as connect, send and
 * address lookups runs through the GenX dispatcher into external native functions. A connect
 * request either resolves at once when the transport is already CONNECTED, or queues a completion
 * under a fair lock that later transport-state callbacks, errors or close() drain. Incoming
 * messages go to the first BLE or BL3 handler that claims the address, otherwise to every open
 * connection.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)

package technology.cariad.cat.genx

import technology.veltenor.cat.genx.*
import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import technology.cariad.cat.genx.location.Location
import technology.veltenor.cat.genx.protocol.Address
import technology.veltenor.cat.genx.protocol.GlobalServiceID
import technology.veltenor.cat.genx.protocol.InternalC2PMessageHandler
import technology.veltenor.cat.genx.protocol.Message
import technology.veltenor.cat.genx.protocol.data.LinkParameters
import technology.veltenor.cat.genx.protocol.data.toSmartphoneInformationResponse
import technology.veltenor.cat.genx.protocol.toAddress
import technology.veltenor.cat.genx.protocol.toPriority
import technology.veltenor.cat.genx.services.bl3.BL3MessageHandler
import technology.veltenor.cat.genx.services.ble.BLEMessageHandler
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp
import technology.veltenor.cat.lcclog.logWarn
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Transport implementation for a specific transport of a [InternalVehicleAntenna].
 */
@SuppressLint("MemberExtensionConflict")
internal class VehicleAntennaTransportImpl(
    override var reference: Long,
    private val context: Context,
    private val transportType: TransportType,
    private val linkedParametersRequestValues: LinkParameters.RequestValues,
    private val genXDispatcher: GenXDispatcher,
    internal val owner: InternalVehicleAntenna,
    private val scanningManager: WeakReference<ScanningManager>,
    coroutineScope: CoroutineScope,
    initialEnabledState: Boolean
) : InternalVehicleAntennaTransport {

    /**
     * Takes the dispatcher from the owner instead of as an argument, and takes transportType
     * before context, the reverse of the primary constructor.
     */
    constructor(
        reference: Long,
        transportType: TransportType,
        context: Context,
        linkedParametersRequestValues: LinkParameters.RequestValues,
        owner: InternalVehicleAntenna,
        scanningManager: WeakReference<ScanningManager>,
        coroutineScope: CoroutineScope,
        initialEnabledState: Boolean
    ) : this(
        reference,
        context,
        transportType,
        linkedParametersRequestValues,
        owner.genXDispatcher,
        owner,
        scanningManager,
        coroutineScope,
        initialEnabledState
    )

    // region Properties

    private val scope =
        coroutineScope + SupervisorJob() + CoroutineName("InternalVehicleAntennaTransport$transportType") +
            CoroutineExceptionHandler { _, exception ->
                logWarn(message = { "handleException(): Uncaught exception occurred in coroutines" }, throwable = exception)
                // The exception is logged and then rethrown from the handler rather than being
                // swallowed.
                throw exception
            }

    /**
     * VIN and antenna are read from the owner's information once, at construction; later
     * owner.update calls, such as beacon changes, are not reflected here.
     */
    override val identifier = VehicleAntennaTransport.Identifier(
        vin = owner.information.identifier.vin,
        antenna = owner.information.identifier.antenna,
        antennaTransportType = transportType
    )

    /**
     * Starts UNREACHABLE; only onReachabilityChanged and resetState write it, and connect() fails
     * at once unless it is REACHABLE.
     */
    override val reachability = MutableStateFlow(Reachability.UNREACHABLE)

    /**
     * Starts DISCONNECTED. CONNECTED is published only after a BL3 or BLE service was found and
     * its first request was sent; if neither service is registered, the previous value stays.
     */
    override val transportState = MutableStateFlow(TransportState.DISCONNECTED)

    /**
     * True only while reachable and the current transport state allows connecting. Sharing starts
     * eagerly, so value is current without collectors, and initialValue repeats the same formula
     * so it is right before combine first emits. Once resetState cancels the scope, this value
     * stops following the two source flows.
     */
    override val isConnectable: StateFlow<Boolean> =
        combine(reachability, transportState) { rechability, transportState ->
            (rechability == Reachability.REACHABLE && transportState.isConnectAllowed())
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            initialValue = (reachability.value == Reachability.REACHABLE) && (transportState.value.isConnectAllowed())
        )

    /**
     * Null until advertisement info arrives; reset to null when reachability drops or the
     * transport is reset.
     */
    override val car2PhoneMode = MutableStateFlow<Car2PhoneMode?>(null)

    /**
     * The reserved bytes and nonce keep their last values when reachability drops or the transport
     * is reset, unlike car2PhoneMode.
     */
    override val bytesReserved = MutableStateFlow<ByteArray?>(null)
    override val advertisementNonce = MutableStateFlow<ByteArray?>(null)

    /**
     * No replay and one extra slot that drops the oldest value, so tryEmit never suspends; a
     * collector that falls behind loses older durations, and values emitted with no collector are
     * lost.
     */
    override val sendDurations = MutableSharedFlow<Duration>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Same drop-oldest policy: a lagging collector may see only the latest FULL or
     * CAPACITY_AVAILABLE state, not every toggle.
     */
    override val sendWindowState = MutableSharedFlow<SendWindowState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * replay = 1 keeps the last link parameters for late subscribers, unlike the other shared
     * flows here; both message handlers emit into it.
     */
    override val linkParameters = MutableSharedFlow<LinkParameters.ResponseValues>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * No replay, so a collector that subscribes after an error never sees it.
     */
    override val transportErrors = MutableSharedFlow<GenXError>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Carries no data; it only signals that the current addresses have to be fetched again, for
     * example with addresses().
     */
    override val serviceDiscoveryChanged = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Mirrors the value pushed through setClientManagerState; connect() fails with
     * TransportNotEnabled while it is false.
     */
    private val transportEnabledState = MutableStateFlow(initialEnabledState)
    override val isTransportEnabled: StateFlow<Boolean> = transportEnabledState.asStateFlow()

    /**
     * Copy-on-write, so forEach in the callbacks iterates a snapshot while connect and disconnect
     * add or remove entries from other threads.
     */
    private val connections = CopyOnWriteArrayList<ConnectionImpl>()

    /**
     * Fair lock guarding connectCompletions, a plain ArrayList; both the add in connect() and the
     * drain in notifyConnectCompletions take it.
     */
    private val stateLock = ReentrantLock(true)
    /**
     * Each entry resumes one suspended connect(); a null argument means success. The list is
     * cleared after every drain, so each entry runs at most once.
     */
    private val connectCompletions = ArrayList<(GenXError?) -> Unit>()

    // Set for the inner antenna: pending connects complete only after the smartphone information response was sent
    private val pendingSmartphoneInfoCompletion = AtomicBoolean(false)

    /**
     * The smartphone information lambda reads owner.deviceInformation on each call, so replies
     * carry current data. Replies go out through sendNonDispatched, which calls the native send
     * directly without hopping to the dispatcher.
     */
    private val bl3MessageHandler = BL3MessageHandler(
        smartphoneInformationResponse = { owner.deviceInformation.toSmartphoneInformationResponse() },
        onSmartphoneInformationResponseSent = ::onSmartphoneInformationResponseSent,
        vehicleAntennaTransportIdentifier = identifier,
        sendMessageDispatched = ::sendNonDispatched,
        linkParametersRequest = { linkedParametersRequestValues },
        onLinkParametersReceived = { linkParameters.tryEmit(it) },
        // Only major and minor are replaced; the antenna keeps every other field.
        onBeaconReceived = { beacon ->
            genXDispatcher.dispatch {
                // owner.information is read inside the dispatched block, so the copy starts from
                // the value current when the block runs.
                owner.update(owner.information.copy(beaconMajor = beacon.major, beaconMinor = beacon.minor))
            }
        },
        onInvalidProtocolVersionDetected = { version ->
            logWarn(message = { "Invalid protocol version detected: $version - $identifier" })
        },
    )

    /**
     * Wired like the BL3 handler but without beacon, protocol version or link-parameter request
     * callbacks; the request values are passed to sendLinkParameterRequest instead.
     */
    private val bleMessageHandler = BLEMessageHandler(
        smartphoneInformationResponse = { owner.deviceInformation.toSmartphoneInformationResponse() },
        onSmartphoneInformationResponseSent = ::onSmartphoneInformationResponseSent,
        vehicleAntennaTransportIdentifier = identifier,
        sendMessageDispatched = ::sendNonDispatched,
        onLinkParametersReceived = { linkParameters.tryEmit(it) },
    )

    /**
     * Order matters: onMessageReceived uses firstOrNull, so if both handlers claimed an address,
     * the BLE handler would get it.
     */
    private val messageHandlers: List<InternalC2PMessageHandler> =
        listOf(bleMessageHandler, bl3MessageHandler)

    // endregion

    // region Construction & Destruction

    init {
        // A non-null result from checkStatus is a failure; it is only logged, and the object is
        // still created.
        checkStatus { setCallbacks() }?.let { error ->
            logError(message = { "Failed to set native callbacks" }, throwable = error)
        }
    }

    // endregion

    // region Function Implementations

    private fun onSmartphoneInformationResponseSent() {
        // compareAndSet lets only the first response after the flag was set complete pending
        // connects; later responses, or responses with no pending inner-antenna connect, do
        // nothing.
        if (pendingSmartphoneInfoCompletion.compareAndSet(true, false)) {
            logVerbose(message = { "Smartphone information response from inner antenna" })
            notifyConnectCompletions(null)
        }
    }

    /**
     * nativeDestroy runs only once, because reference is zeroed right after it and a second call
     * skips the block.
     */
    private fun resetState() {
        if (reference != 0L) {
            nativeDestroy()
            reference = 0L
        }

        transportState.value = TransportState.DISCONNECTED
        reachability.value = Reachability.UNREACHABLE
        car2PhoneMode.value = null

        // Adding SupervisorJob() replaced the caller's job in this scope, so cancelling it stops
        // only this transport's coroutines, such as the isConnectable sharing, not the caller's
        // scope.
        scope.cancel("close()")
    }

    /**
     * Any status other than success, including error codes, yields false.
     */
    @RequiresGenXDispatch
    internal fun checkAddressRegistered(address: Address): Boolean {
        val status = nativeIsAddressRegistered(address.globalServiceID.asUInt().toLong(), address.rawValue)
        return status == CoreGenXStatus.success.rawValue
    }

    // region Native Accessor Proxies

    @RequiresGenXDispatch
    private external fun nativeDestroy()

    private external fun nativeSetCallbacks(): Int

    @RequiresGenXDispatch
    private external fun nativeConnect(): Int

    @RequiresGenXDispatch
    private external fun nativeDisconnect(): Int

    /**
     * Returns a boxed, nullable Byte; getFunctionState passes null through unchanged.
     */
    @RequiresGenXDispatch
    private external fun nativeGetFunctionState(globalServiceId: Long): Byte?

    @RequiresGenXDispatch
    private external fun nativeIsAddressRegistered(globalServiceId: Long, address: Long): Int

    @RequiresGenXDispatch
    private external fun nativeSend(address: Long, requiresQueuing: Boolean, priority: Byte, data: ByteArray): Int

    /**
     * Null is kept by getAddresses and returned as null from addresses().
     */
    @RequiresGenXDispatch
    private external fun nativeGetAddressesFor(globalServiceId: Long): LongArray?

    private fun setCallbacks() = nativeSetCallbacks()

    /**
     * Priority goes out as its enum ordinal, so reordering the priority enum changes the byte the
     * native send receives.
     */
    private fun sendMessage(message: Message) = nativeSend(
        message.address.rawValue, message.requiresQueuing, message.priority.ordinal.toByte(), message.data
    )

    private fun disconnectNative() = nativeDisconnect()

    /**
     * Reads the signed byte as unsigned, so values above 127 map to 128..255; for example, byte -1
     * becomes 255.
     */
    private fun getFunctionState(id: GlobalServiceID) =
        nativeGetFunctionState(id.asUInt().toLong())?.toUByte()

    @RequiresGenXDispatch
    private fun getAddresses(id: GlobalServiceID): ArrayList<Address>? {
        // Each raw long goes through toAddress and the list is wrapped in a new ArrayList; a null
        // from native stays null.
        return nativeGetAddressesFor(id.asUInt().toLong())?.map { it.toAddress() }?.let { ArrayList(it) }
    }

    // endregion

    // endregion

    // region Interface Implementations InternalVehicleAntennaTransport

    override suspend fun addresses(globalServiceId: GlobalServiceID): List<Address>? =
        genXDispatcher.dispatchSuspendedWithValue {
            getAddresses(globalServiceId)
        }

    /**
     * Pending connects fail first with VehicleAlreadyClosed, so no waiting caller gets a
     * connection that is about to be closed.
     */
    override fun close() {
        logVerbose(message = { "close()" })

        notifyConnectCompletions(GenXError.VehicleAlreadyClosed)

        logDebug(message = { "Stopping advertising" })
        // Connections are closed on the calling thread and then removed.
        connections.forEach { it.close() }
        connections.clear()

        // Native destroy and state reset run later on the dispatcher, so close() returns before
        // the native object is released.
        genXDispatcher.dispatch {
            resetState()
        }
    }

    override suspend fun connect(
        connectionDelegate: VehicleAntennaTransport.Connection.Delegate,
        addresses: Set<Address>
    ): Result<VehicleAntennaTransport.Connection> {

        logInfo(message = { "connect($addresses)" })

        // Checks run in order: reachability, location, transport enabled. The first one that fails
        // returns before scanning starts or native connect is called.
        val reachability = this.reachability.value
        if (reachability != Reachability.REACHABLE) {
            logWarn(message = { "connect(): reachability not allowed" })
            return Result.failure(GenXError.ConnectNotAllowed(reachability))
        }
        // Permission is checked first, so with permission denied and location off, the result is
        // LocationPermissionNotGranted.
        if (!(Location.isPermissionGranted(context) && Location.isEnabled(context))) {
            if (!Location.isPermissionGranted(context)) {
                logWarn(message = { "connect(): location permission not granted" })
                return Result.failure(GenXError.LocationPermissionNotGranted)
            } else {
                logWarn(message = { "connect(): location not enabled" })
                return Result.failure(GenXError.LocationNotEnabled)
            }
        }

        if (!isTransportEnabled.value) {
            logWarn(message = { "connect(): transport not enabled" })
            return Result.failure(GenXError.TransportNotEnabled)
        }

        // A cleared weak reference or a failed scan yields a null token; connect continues without
        // one.
        val token = scanningManager.get()
            ?.startScanningForClients()
            ?.onFailure { logWarn(message = { "connect(): scanning failed" }, throwable = it) }
            ?.getOrNull()

        // Each path below resumes the continuation once: a native failure, an immediate success,
        // or a queued completion. Until then the caller stays suspended.
        return suspendCoroutine { continuation ->
            genXDispatcher.dispatch {

                val status = checkStatus { nativeConnect() }
                if (status != null) {
                    // The scanning token is released when the native connect call fails outright
                    // or a pending connect completes with an error. Otherwise it passes to the connection.
                    token?.close()
                    continuation.resume(Result.failure(status))
                    return@dispatch
                }

                // If the transport is already CONNECTED, a new connection is returned without
                // waiting for any callback.
                if (transportState.value == TransportState.CONNECTED) {
                    continuation.resume(
                        Result.success(ConnectionImpl(
                            transport = this,
                            dispatcher = genXDispatcher,
                            delegate = connectionDelegate,
                            addresses = addresses,
                            scanningToken = token
                        ).also {
                            connections.add(it)
                        })
                    )
                    return@dispatch
                }

                // Otherwise the result arrives through a completion. A CONNECTED state with a
                // usable service, DISCONNECTED or EXPLICIT_DISCONNECTED, an error or close() resolves it.
                stateLock.withLock {
                    // The closure captures the delegate, addresses and token, so the connection is
                    // built only if the completion reports no error.
                    connectCompletions.add { error ->
                        if (error == null) {
                            val connection = ConnectionImpl(
                                transport = this,
                                dispatcher = genXDispatcher,
                                delegate = connectionDelegate,
                                addresses = addresses,
                                scanningToken = token
                            )
                            connections.add(connection)
                            continuation.resume(Result.success(connection))
                        } else {
                            token?.close()
                            continuation.resume(Result.failure(error))
                        }
                    }
                }
            }
        }
    }

    /**
     * The connection is removed first, so it stops receiving messages even if the native
     * disconnect is skipped. nativeDisconnect takes no connection argument and acts on the
     * transport as a whole.
     */
    override fun disconnect(connection: VehicleAntennaTransport.Connection) {
        logVerbose(message = { "disconnect()" })

        connections.remove(connection)

        // reference is 0 after resetState, so a disconnect after close only removes the connection
        // from the list.
        if (reference == 0L) {
            logWarn(message = { "disconnect(): no reference" })
            return
        }

        genXDispatcher.dispatch {
            logVerbose(message = { "disconnect(): disconnectNative()" })
            // The status returned by checkStatus is discarded here.
            checkStatus { disconnectNative() }
        }
    }

    override suspend fun functionState(globalServiceId: GlobalServiceID): UByte? {
        return genXDispatcher.dispatchSuspendedWithValue { getFunctionState(globalServiceId) }
    }

    override suspend fun isAddressRegistered(address: Address): Boolean {
        // A null result from the dispatcher counts as not registered.
        return genXDispatcher.dispatchSuspendedWithValue { checkAddressRegistered(address) } ?: false
    }

    // endregion

    // region Interface Implementations InternalVehicleAntennaTransportDelegate

    override fun onAdvertisementInfoReceived(
        cgxCar2PhoneMode: Byte,
        reservedBytes: ByteArray,
        nonce: ByteArray
    ) {
        // All three values overwrite the previous advertisement's values, with no comparison.
        val car2PhoneMode = cgxCar2PhoneMode.toInt().car2PhoneMode
        logVerbose(message = { "cgxRequirement: $car2PhoneMode, bytesReserved: ${reservedBytes.toHexString()}, advertisementNonce: ${nonce.toHexString()}" })

        this.car2PhoneMode.value = car2PhoneMode
        this.bytesReserved.value = reservedBytes
        this.advertisementNonce.value = nonce
    }

    override fun onDurationsReported(sendDurationsMillis: LongArray) {
        logVerbose(message = { "sendDuration: ${sendDurationsMillis.toList()}" })
        sendDurationsMillis.forEach {
            // Each millisecond value is emitted on its own. With the one-slot drop-oldest buffer,
            // a slow collector given [12, 15, 9] may see only the last 9 ms.
            sendDurations.tryEmit(it.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    /**
     * Order: emit the error, detach connections, fail pending connects, then report to the owner
     * together with the transport's cgxValue.
     */
    override fun onErrorEncountered(error: GenXError) {
        logVerbose(message = { "onErrorEncountered" }, throwable = error)

        transportErrors.tryEmit(error)

        // Connections are detached with the error rather than closed, unlike in close().
        connections.forEach { it.clearTransportReference(error) }
        connections.clear()

        notifyConnectCompletions(error)

        owner.onErrorEncountered(transportType.cgxValue, error)
    }

    override fun onMessageReceived(
        rawAddress: Long,
        rawPriority: Byte,
        requiresQueuing: Boolean,
        data: ByteArray
    ) {
        val priority = rawPriority.toPriority()
        logVerbose(message = { "onMessageReceived(address: $rawAddress, priority: $priority, requiresQueuing: $requiresQueuing, size: ${data.size})" })

        // The first handler that claims the address decides. If none claims it, or handleMessage
        // returns false, the message goes on to the connections.
        val handledByNative =
            messageHandlers
                .firstOrNull { it.canHandle(rawAddress) }
                ?.handleMessage(rawAddress, rawPriority, requiresQueuing, data) ?: false

        if (!handledByNative) {
            // Every connection receives its own Message, but all of them share the same data
            // array.
            connections.forEach { connection ->
                connection.transportDataReceived(
                    Message(rawAddress.toAddress(), priority, requiresQueuing, data)
                )
            }
        }
    }

    override fun onReachabilityChanged(cgxReachable: Byte) {
        logDebug(message = { "onReachabilityChanged($cgxReachable)" })

        // REACHABLE only publishes the value. UNREACHABLE detaches connections and clears
        // car2PhoneMode before reachability changes.
        when (val reachability = cgxReachable.reachability) {
            Reachability.REACHABLE -> this.reachability.value = reachability

            Reachability.UNREACHABLE -> {
                val error = GenXError.VehicleAntennaTransportGotUnreachable
                clearConnections(error)

                car2PhoneMode.value = null
                this.reachability.value = reachability
            }
        }
    }

    override fun onSendWindowStateChanged(isFull: Boolean) {
        logVerbose(message = { "onSendWindowStateChanged(isFull: $isFull)" })
        val state = if (isFull) SendWindowState.FULL else SendWindowState.CAPACITY_AVAILABLE
        sendWindowState.tryEmit(state)
    }

    override fun onServiceDiscoveryUpdated() {
        logVerbose(message = { "onServiceDiscoveryUpdated()" })
        serviceDiscoveryChanged.tryEmit(Unit)
    }

    /**
     * On CONNECTED, three services are probed by registered address. The KES result is only
     * logged; BL3 takes precedence over BLE.
     */
    override fun onTransportStateChanged(cgxTransportState: Byte) {
        val transportState = cgxTransportState.toInt().transportState
        logVerbose { "onTransportStateChanged($transportState)" }
        when (transportState) {
            TransportState.CONNECTED -> {
                val blServiceAvailable = nativeIsAddressRegistered(
                    BL3MessageHandler.globalServiceId.asUInt().toLong(),
                    BL3MessageHandler.smartphoneInformationRequest.rawValue
                ) == CoreGenXStatus.success.rawValue
                val bleServiceAvailable = nativeIsAddressRegistered(
                    BLEMessageHandler.getGlobalServiceId().asUInt().toLong(),
                    BLEMessageHandler.linkParameterRequest.rawValue
                ) == CoreGenXStatus.success.rawValue
                val kesServiceAvailable = nativeIsAddressRegistered(
                    KeyExchangeServiceApp.GLOBAL_SERVICE_ID.asUInt().toLong(),
                    KeyExchangeServiceApp.STATIC_INFO_REQUEST.rawValue
                ) == CoreGenXStatus.success.rawValue
                logDebug(message = { "BL3-Service: $blServiceAvailable, BLE-Service: $bleServiceAvailable, KES-Service: $kesServiceAvailable" })

                when {
                    blServiceAvailable -> {
                        logInfo(message = { "BL3-Service provided by the vehicle will be used" })

                        // For the inner antenna, pending connects complete only in
                        // onSmartphoneInformationResponseSent; the flag is set before the request,
                        // so a fast response still finds it.
                        if (identifier.antenna == Antenna.INNER) {
                            pendingSmartphoneInfoCompletion.set(true)
                            bl3MessageHandler.sendStaticInformationRequest()
                        } else {
                            bl3MessageHandler.sendStaticInformationRequest()
                            notifyConnectCompletions(null)
                        }
                        // For the outer antenna, pending connects resolve before CONNECTED is
                        // published.
                        this.transportState.value = transportState
                    }
                    bleServiceAvailable -> {
                        logInfo(message = { "BLE-Service provided by the vehicle will be used" })

                        // Same split as the BL3 branch; the inner antenna waits for the BLE
                        // handler to report the smartphone information response as sent.
                        if (identifier.antenna == Antenna.INNER) {
                            pendingSmartphoneInfoCompletion.set(true)
                            bleMessageHandler.sendLinkParameterRequest(linkedParametersRequestValues)
                        } else {
                            bleMessageHandler.sendLinkParameterRequest(linkedParametersRequestValues)
                            notifyConnectCompletions(null)
                        }
                        this.transportState.value = transportState
                    }
                    else -> {
                        // With no usable service, the transport disconnects and pending connects
                        // fail; transportState is not set to CONNECTED, and disconnectNative's
                        // status is ignored.
                        val err = GenXError.ConnectNotAllowed(
                            reachability.value,
                            "Neither BL3-Service nor BLE-Service are provided by the vehicle"
                        )
                        logWarn(message = { "connect(): no service available" }, throwable = err)
                        disconnectNative()
                        notifyConnectCompletions(err)
                    }
                }
            }

            // DISCONNECTED and EXPLICIT_DISCONNECTED both drop every connection and fail pending connects
            // before the new state is published.
            TransportState.DISCONNECTED, TransportState.EXPLICIT_DISCONNECTED -> {
                // The error carries the reachability current when this callback runs.
                val error = GenXError.ConnectNotAllowed(
                    reachability.value,
                    "Connection attempt failed"
                )

                // Connections are detached, then pending connects fail, and only then is the new
                // state published.
                clearConnections(error)

                notifyConnectCompletions(error)
                this.transportState.value = transportState
            }

            else -> this.transportState.value = transportState
        }
    }

    /**
     * Runs the send on the dispatcher and returns a Result; sendNonDispatched instead returns null
     * on success or the GenXError.
     */
    override suspend fun sendDispatched(message: Message): Result<Unit> {
        logVerbose(message = { "sendDispatched($message)" })
        return genXDispatcher.checkStatusDispatched { sendMessage(message) }
    }

    @RequiresGenXDispatch
    override fun sendNonDispatched(message: Message): GenXError? {
        logVerbose(message = { "sendNonDispatched($message)" })
        return checkStatus { sendMessage(message) }
    }

    /**
     * Only updates the flag; existing connections are not affected, and only connect() reads it.
     */
    override fun setClientManagerState(enabled: Boolean) {
        transportEnabledState.value = enabled
    }

    /**
     * Property references supply the names, giving "VehicleAntennaTransport(identifier=…,
     * reference=…)".
     */
    override fun toString() = "VehicleAntennaTransport(${::identifier.name}=$identifier, " +
            "${::reference.name}=${reference})"

    // endregion

    private fun notifyConnectCompletions(error: GenXError?) {
        // This is the same list, not a copy. Callbacks run while stateLock is held, and the list
        // is cleared afterwards; with an empty list, only the log line runs.
        val completions = connectCompletions
        if (error != null) {
            logVerbose(message = { "notifyConnectCompletions(error: $error)" })

        } else {
            logVerbose(message = { "notifyConnectCompletions()" })
        }

        stateLock.withLock {
            completions.forEach { it(error) }
            completions.clear()
        }
    }

    /**
     * Same detach as in onErrorEncountered, but it logs only when there is something to clear.
     */
    private fun clearConnections(error: GenXError) {
        if (connections.isNotEmpty()) {
            logVerbose(message = { "clearConnections()" })
            connections.forEach { it.clearTransportReference(error) }
            connections.clear()
        }
    }
}

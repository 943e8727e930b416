/*
 * Bridges the SDK to an EDI application on the vehicle over a GenX connection taken from the
 * vehicle antenna's BLE transport. At construction, one coroutine fetches the BLE transport and
 * mirrors its connectability, and another drains queued responses into a shared flow. connect()
 * opens a connection under a mutex. Outgoing requests are mapped to GenX messages and compressed
 * once the APK protocol version is at least 2, except static-information requests. Incoming
 * messages arrive at the connection delegate, are decoded, and either fill the static-information
 * state flows or pass through the message mapper into the response queue; clearing the connection
 * resets the connected and ready-to-send flags.
 */
package technology.veltenor.cat.externaldeviceinterface

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIVersion
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.VehicleAntenna
import technology.veltenor.cat.genx.VehicleAntennaTransport
import technology.veltenor.cat.genx.vin
import technology.veltenor.cat.genx.protocol.Address
import technology.veltenor.cat.genx.protocol.AddressDirection
import technology.veltenor.cat.genx.protocol.GlobalServiceID
import technology.veltenor.cat.genx.protocol.Message
import technology.veltenor.cat.lcclog.logDebug
import technology.veltenor.cat.lcclog.logInfo
import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.lcclog.logWarn

/**
 * All coroutines run in a child Job of the given supervisor on ioDispatcher, so cancelling this
 * scope in close() stops its collectors without cancelling the supervisor itself.
 */
internal class ExternalDeviceInterfaceApp(
    override val vehicleAntenna: VehicleAntenna.Inner,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    supervisorJob: Job = SupervisorJob()
) : ExternalDeviceInterface.App,
    CoroutineScope {
    /**
     * Every assignment, including the null written by closeConnection, updates connectedState.
     * Ready-to-send is only cleared here; it becomes true only when a static information response
     * arrives, so a fresh connection is not ready until requestStaticInformation is answered.
     */
    private var connection: VehicleAntennaTransport.Connection? = null
        set(value) {
            field = value
            connectedState.value = value != null

            // We no longer have an active connection
            if (field == null) {
                readyToSendState.tryEmit(false)
            }
        }
    /**
     * Stays null until the BLE transport is obtained in init; until then connect() returns
     * VehicleNotConnectable.
     */
    internal var transport: VehicleAntennaTransport? = null

    private var connectableJob: Job? = null
    private var transportErrorJob: Job? = null

    private val job: CompletableJob = Job(supervisorJob)

    override val coroutineContext: CoroutineContext = job + ioDispatcher + CoroutineName("EDIApp")

    private val connectableState = MutableStateFlow(false)
    override val isConnectable: StateFlow<Boolean> = connectableState.asStateFlow()

    private val connectedState = MutableStateFlow(false)
    override val isConnected: StateFlow<Boolean> = connectedState.asStateFlow()

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails; a slow collector sees only the
     * newest pending error, and errors emitted while nobody collects are lost.
     */
    internal val vehicleErrorSource = MutableSharedFlow<ExternalDeviceInterface.Error>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val vehicleErrors: Flow<ExternalDeviceInterface.Error> = vehicleErrorSource.asSharedFlow()

    /**
     * SUSPEND makes the draining coroutine wait for slow collectors instead of dropping responses;
     * the unlimited channel below absorbs that wait, so the delegate thread never blocks.
     */
    private val receivedResponseSource = MutableSharedFlow<EDIMessage.Response>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    override val receivedResponses: Flow<EDIMessage.Response> = receivedResponseSource.asSharedFlow()

    // Responses are queued here and emitted one by one in arrival order
    private val pendingResponses = Channel<EDIMessage.Response>(Channel.UNLIMITED)

    /**
     * Null until the first static information response; expectsCompression treats null as 0, so
     * nothing is compressed before then.
     */
    private val apkProtocolVersionState = MutableStateFlow<Int?>(null)
    internal val apkProtocolVersion: StateFlow<Int?> = apkProtocolVersionState.asStateFlow()

    private val ediApkVersionState = MutableStateFlow<EDIVersion?>(null)
    override val ediApkVersion = ediApkVersionState.asStateFlow()

    private val privacyModeState = MutableStateFlow<Boolean?>(null)
    override val isPrivacyModeEnabled = privacyModeState.asStateFlow()

    private val rsiInterfaceState = MutableStateFlow<Boolean?>(null)
    override val isRSIInterfaceAvailable = rsiInterfaceState.asStateFlow()

    private val softwareBuildState = MutableStateFlow<String?>(null)
    override val mainUnitSoftwareBuild = softwareBuildState.asStateFlow()

    private val stackIncompatibilitySource = MutableSharedFlow<EDIStackIncompatibility>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val ediStackIncompatibility: Flow<EDIStackIncompatibility> = stackIncompatibilitySource.asSharedFlow()

    /**
     * Guards reads and writes of connection in connect, closeConnection, requestStaticInformation
     * and sendRequest. It is not reentrant, so closeConnection must not be called while it is
     * already held.
     */
    internal val mutex = Mutex()

    private val readyToSendState = MutableStateFlow(false)
    override val isReadyToSendMessages: StateFlow<Boolean> = readyToSendState

    /**
     * The connection is closed first, blocking the calling thread, then the collectors and the
     * whole scope are cancelled, which also ends the response drain loop.
     */
    override fun close() {
        logVerbose(TAG) { "close()" }

        runBlocking(Dispatchers.IO) {
            closeConnection()
        }

        connectableJob?.cancel("close()")
        transportErrorJob?.cancel("close()")

        this.cancel(message = "close()")
    }

    internal val connectionDelegate: VehicleAntennaTransport.Connection.Delegate = object : VehicleAntennaTransport.Connection.Delegate {
        // Clears the connection, and with it the connected and ready flags, before the drop is
        // reported to error collectors.
        override fun onConnectionDropped(connection: VehicleAntennaTransport.Connection, error: GenXError) {
            logWarn(TAG, error) { "Connection closed" }

            runBlocking(Dispatchers.IO) {
                closeConnection()
            }

            vehicleErrorSource.tryEmit(ExternalDeviceInterface.Error.ConnectionDropped(vehicleAntenna.vin, error))
        }

        override fun onConnectionReceived(connection: VehicleAntennaTransport.Connection, message: Message) {
            // Messages on this address are never compressed
            val isCompressed = message.address.rawValue != 4991194551398957056L && apkProtocolVersion.expectsCompression()
            val ediMessage = if (isCompressed) message.decompressAndDecodeEDIMessage() else message.toEDIMessage()
            if (ediMessage != null) {
                handleEDIMessage(ediMessage, message)
            } else {
                logWarn(TAG, null) { "Received unhandled GenX Message:\n\n$message" }
            }
        }
    }

    /**
     * Closes any held connection and clears it through the setter; with no connection it only
     * resets the flags again.
     */
    internal suspend fun closeConnection() = mutex.withLock {
        val conn = connection
        conn?.close()
        connection = null
    }

    /**
     * Stores the transport for connect() and keeps both collector jobs so close() can cancel them.
     */
    private fun observeBLETransport(transport: VehicleAntennaTransport) {
        logVerbose(TAG) { "observeBLETransport() called with: transport = $transport" }

        this.transport = transport
        connectableJob = transport.isConnectable.onEach { isConnectable ->
            connectableState.value = isConnectable
        }.launchIn(this)
        transportErrorJob = transport.transportErrors.onEach { error ->
            logWarn(TAG, null) { "Received transport error on $transport: $error" }
        }.launchIn(this)
    }

    /**
     * Returns null both on success and when a connection already exists, so repeated calls never
     * open a second one; checking and assigning under the mutex keeps two concurrent calls from
     * both connecting.
     */
    override suspend fun connect(): ExternalDeviceInterface.Error? {
        logVerbose(TAG) { "connect()" }

        return withContext(Dispatchers.IO) {
            val transport = transport
                ?: return@withContext ExternalDeviceInterface.Error.VehicleNotConnectable(vehicleAntenna.vin)

            mutex.withLock {
                if (connection != null) {
                    return@withContext null
                }

                transport.connect(connectionDelegate).fold(
                    onSuccess = { newConnection ->
                        connection = newConnection
                        null
                    },
                    onFailure = { error ->
                        ExternalDeviceInterface.Error.ConnectionError(vehicleAntenna.vin, error as GenXError)
                    }
                )
            }
        }
    }

    /**
     * Maps requests to GenX messages and incoming responses to zero or more responses;
     * disconnect() clears its subscriptions.
     */
    private val messageMapper = MessageMapper()

    /**
     * Runs after the fields above are initialised, since initialisers and init blocks execute in
     * declaration order. If bleTransport() fails, transport stays null.
     */
    init {
        launch {
            vehicleAntenna.bleTransport().onSuccess { bleTransport -> observeBLETransport(bleTransport) }
        }
        launch {
            // The channel is never closed here, so this loop ends only when the scope is
            // cancelled.
            for (response in pendingResponses) {
                receivedResponseSource.emit(response)
            }
        }
    }

    /**
     * Leaves the scope running, so connect() can be called again afterwards.
     */
    override suspend fun disconnect() {
        logVerbose(TAG) { "disconnect()" }
        messageMapper.removeSubscriptions()

        withContext(Dispatchers.IO) {
            closeConnection()
        }
    }

    /**
     * Static information updates the state flows and compatibility signal; responses on known
     * response addresses go through the mapper; anything else is only logged.
     */
    internal fun handleEDIMessage(ediMessage: EDIMessage, message: Message) {
        logInfo(TAG) { "Received EDI message:\n$ediMessage" }

        if (ediMessage is EDIMessage.StaticInformation.Response) {
            logVerbose(TAG) { "Received static info response message:\n$ediMessage" }

            // Set first, so every later send and receive uses compression when this is 2 or more.
            apkProtocolVersionState.value = ediMessage.ediProtocolVersion
            ediApkVersionState.value = ediMessage.ediApkVersion
            privacyModeState.value = ediMessage.privacyModeEnabled
            rsiInterfaceState.value = ediMessage.rsiInterfaceAvailable
            softwareBuildState.value = ediMessage.softwareBuild

            logDebug(TAG) { "Received EDI message:\n$ediMessage" }

            // check ediProtocolVersion
            val edpv = ediMessage.ediProtocolVersion
            // Example: an APK reporting 1 gives APK_VERSION, 3 gives SDK_VERSION, and 2 is
            // compatible. Ready-to-send becomes true in all three cases.
            when {
                SDK_EDI_PROTOCOL_VERSION > edpv -> {
                    logWarn(TAG, null) { "The current EDI protocol version (${edpv}) shipped with the APK is not compatible with the EDI protocol version (${SDK_EDI_PROTOCOL_VERSION}) used by the SDK. Update the APK to work with this SDK." }
                    stackIncompatibilitySource.tryEmit(EDIStackIncompatibility.APK_VERSION)
                }
                SDK_EDI_PROTOCOL_VERSION < edpv -> {
                    logWarn(TAG, null) { "The current EDI protocol version (${edpv}) shipped with the APK is not compatible with the EDI protocol version (${SDK_EDI_PROTOCOL_VERSION}) used by the SDK. Update the SDK to work with this APK." }
                    stackIncompatibilitySource.tryEmit(EDIStackIncompatibility.SDK_VERSION)
                }

                else -> {
                    logVerbose(TAG) { "The current EDI protocol version shipped with the APK is compatible with the EDI protocol version (${SDK_EDI_PROTOCOL_VERSION}) used by the SDK." }
                }
            }
            readyToSendState.tryEmit(true)
        } else if (ediMessage is EDIMessage.Response && message.address.rawValue in EDIMessage.responseAddresses) {
            // trySend on an unlimited channel does not fail while the channel is open, so each
            // mapped response is queued in arrival order.
            val responses = messageMapper.handleResponse(ediMessage)
            responses.forEach {  response ->
                pendingResponses.trySend(response)
            }
        } else {
            logWarn(TAG, null) { "Received incompatible EDI message:\n$ediMessage" }
        }
    }

    override suspend fun requestStaticInformation(): ExternalDeviceInterface.Error? {
        logVerbose(TAG) { "requestStaticInformation()" }

        // The connection is read under the mutex but sent on outside it, so a slow send does not
        // hold up connect or close.
        val connection = mutex.withLock { connection }
            ?: return ExternalDeviceInterface.Error.VehicleNotConnected(vehicleAntenna.vin)
        return withContext(Dispatchers.IO) {
            sendMessage(connection, staticInformationRequest())
        }
    }

    /**
     * The request goes through the mapper before the connection check, so it is mapped even when
     * the result is VehicleNotConnected. A request with no GenX message is logged and returns
     * null.
     */
    override suspend fun sendRequest(ediRequest: EDIMessage.Request): ExternalDeviceInterface.Error? {
        val request = ediRequest
        logVerbose(TAG) { "sendRequest() called with: ediRequest = $request" }

        val genXMessage = messageMapper.handleRequest(ediRequest)

        logVerbose(TAG) { "Sending Request:\n${genXMessage}" }

        val connection = mutex.withLock { connection }
            ?: return ExternalDeviceInterface.Error.VehicleNotConnected(vehicleAntenna.vin)
        if (genXMessage == null) {
            logWarn(TAG, null) { "No GenX message found for ${request}!" }
            return null
        }
        return sendMessage(connection, genXMessage)
    }

    /**
     * Static information requests are always sent uncompressed, because the APK protocol version
     * is only learned from their reply. A failed send is logged and returned as SendError.
     */
    internal suspend fun sendMessage(
        connection: VehicleAntennaTransport.Connection,
        ediMessage: EDIMessage
    ): ExternalDeviceInterface.Error? {
        logVerbose(TAG) { "sendMessage(${connection}, ${ediMessage})" }

        logInfo(TAG) { "Sending EDI message:\n$ediMessage" }
        val result = if (ediMessage !is EDIMessage.StaticInformation.Request && apkProtocolVersion.expectsCompression())
            connection.send(ediMessage.toCompressedGenXMessage()) else connection.send(ediMessage.toGenXMessage())

        result.exceptionOrNull()?.let {
            logWarn(TAG, it) { "Send failed: + $ediMessage" }
            return ExternalDeviceInterface.Error.SendError(vehicleAntenna.vin, ediMessage, it as GenXError)
        }
        return null
    }

    /**
     * Carries the SDK library version to the APK.
     */
    internal fun staticInformationRequest() =
        EDIMessage.StaticInformation.Request(ExternalDeviceInterface.libraryVersion)

    // Decodes a raw address value: service ID bytes, operation byte, direction byte
    private fun Long.toAddress(): Address = Address(
        GlobalServiceID(
            ((this shr 56) and 0xFFL).toUByte(),
            ((this shr 48) and 0xFFL).toUByte(),
            ((this shr 40) and 0xFFL).toUByte()
        ),
        ((this shr 32) and 0xFFL).toUByte(),
        with(AddressDirection) { ((this@toAddress shr 24) and 0xFFL).toUByte().asAddressDirection() }
    )

    /**
     * Example: null counts as 0 and 1 gives false, while 2 or higher gives true.
     */
    internal fun StateFlow<Int?>.expectsCompression() = (value ?: 0) >= 2

    companion object {
        private const val TAG = "ExternalDeviceInterface"
        /**
         * Compared with the ediProtocolVersion in each static information response to choose the
         * incompatibility signal.
         */
        private const val SDK_EDI_PROTOCOL_VERSION = 2
    }
}

/*
 * Runs a key exchange for a vehicle's outer antenna over the inner antenna's BLE transport and
 * publishes the outcome through result. connectKES launches connect(), which waits for
 * reachability, opens a connection that routes ADDRESSES to this delegate, and passes it to
 * onKESConnected, which stores it and sends the static information request. In
 * onConnectionReceived, the vehicle's static information response either ends the exchange or
 * starts the vehicle key info request, whose reply fills keyExchangeInformation and may trigger a
 * QPM1 message; a final status message then sets the outcome. resultState, transportConnection,
 * keyExchangeInformation and closed are shared across these callbacks.
 */
package technology.veltenor.cat.genx.services.kes

import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.keyexchange.logging.PairingReachabilityPredicate
import technology.veltenor.cat.genx.Antenna
import technology.veltenor.cat.genx.logDebug as GXLogD
import technology.veltenor.cat.genx.logError as GXLogE
import technology.veltenor.cat.genx.logInfo as GXLogI
import technology.veltenor.cat.genx.logVerbose as GXLogV
import technology.veltenor.cat.genx.logWarn as GXLogW
import technology.veltenor.cat.genx.GenXDispatcher
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.InternalVehicle
import technology.veltenor.cat.genx.KeyExchangeInformation
import technology.veltenor.cat.genx.VehicleAntenna
import technology.veltenor.cat.genx.VehicleAntennaTransport
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.keyexchange.InternalKeyExchangeInformation
import technology.veltenor.cat.genx.protocol.Address
import technology.veltenor.cat.genx.protocol.AddressDirection
import technology.veltenor.cat.genx.protocol.GlobalServiceID
import technology.veltenor.cat.genx.protocol.Message
import technology.veltenor.cat.genx.protocol.Priority

/**
 * Implements CoroutineScope by delegation, so each launch here runs in the scope passed in, as a
 * child of that scope's job.
 */
internal class KeyExchangeServiceApp(
    val vehicle: InternalVehicle,
    val genXDispatcher: GenXDispatcher,
    coroutineScope: CoroutineScope,
) : VehicleAntennaTransport.Connection.Delegate, Closeable, CoroutineScope by coroutineScope {

    internal val vin = vehicle.vin

    /**
     * Set only by close(). onKESConnected checks it to undo a connection that finished after the
     * user closed the exchange.
     */
    private var closed = false

    /**
     * Holds the job started by connectKES. connect() uses it as the parent of its deferred, and
     * close() cancels it.
     */
    internal var connectJob: Job? = null

    /**
     * These are the possible outcomes of one exchange. KeyExchangeSucceeded carries the key
     * exchange information built from the vehicle key info response.
     */
    sealed class Result {
        data object NoOuterPairingRequired : Result()
        data object OuterPairingRequiredButExistsAlready : Result()
        data object KeyExchangeCanceled : Result()
        data class KeyExchangeSucceeded(
            val keyExchangeInformationForOuterAntenna: KeyExchangeInformation
        ) : Result()

        data class KeyExchangeFailed(val genXError: GenXError) : Result()
    }

    /**
     * Stays null while the exchange is running. close(), onConnectionDropped and a failed status
     * send write a failure only while it is still null, whereas status messages from the vehicle
     * overwrite it.
     */
    internal val resultState = MutableStateFlow<Result?>(null)
    /**
     * Filters out the initial null, so collectors only ever see outcomes.
     */
    val result = resultState.filterNotNull()

    internal val mutex = Mutex()
    /**
     * Filled when the vehicle key info response arrives and cleared on every terminal status, so
     * it holds information only between those two messages.
     */
    var keyExchangeInformation: KeyExchangeInformation? = null
    /**
     * A non-null pair is what isConnected() checks. Its connection half is nullable, and
     * sendMessage fails with InvalidConnection both when the pair is missing and when that half is
     * null.
     */
    internal var transportConnection: Pair<VehicleAntennaTransport, VehicleAntennaTransport.Connection?>? = null

    // MARK: - Helpers

    internal suspend fun sendMessage(message: Message): kotlin.Result<Unit> {
        val (_, connection) = transportConnection ?: run {
            return kotlin.Result.failure(GenXError.InvalidConnection)
        }
        return connection?.send(message) ?: kotlin.Result.failure(GenXError.InvalidConnection)
    }

    // MARK: - Outer Antenna KES

    suspend fun sendOuterAntennaKeyExchangeStatus(status: OuterAntennaKeyExchangeStatus) {
        GXLogV { "sendOuterAntennaKeyExchangeStatus(status: $status)" }
        val message = Message(
            OUTER_ANTENNA_KEY_EXCHANGE_STATUS_SEND,
            Priority.HIGH,
            true,
            status.byteArray,
        )
        val messageError = sendMessage(message).exceptionOrNull()
        if (messageError != null) {
            GXLogE(messageError) { "sendOuterAntennaKeyExchangeStatus(status: $status)" }
            // A status that cannot be sent ends the exchange with a failure carrying the send
            // error, unless an outcome was already set.
            if (resultState.value == null) {
                // Any error that is not a GenXError is reported as InvalidConnection.
                resultState.value = Result.KeyExchangeFailed(messageError as? GenXError ?: GenXError.InvalidConnection)
            }
        }
    }

    /**
     * The payload is a single byte: 1 when the vehicle already has an outer antenna, otherwise 0.
     * The send is launched and its result is discarded.
     */
    internal fun sendStaticInformationRequest() {
        GXLogD { "sendStaticInformationRequest()" }

        val isOuterAntennaPaired = vehicle.outerAntenna != null
        GXLogV { "sendStaticInformationRequest() - outer antenna paired: $isOuterAntennaPaired" }

        launch {
            sendMessage(
                Message(
                    STATIC_INFO_REQUEST,
                    Priority.HIGH,
                    true,
                    byteArrayOf(if (isOuterAntennaPaired) 1 else 0)
                )
            )
        }
    }

    /**
     * The bytes are sent unchanged on the QPM1 address. Like the static information request, this
     * is launched and its failure is not reported.
     */
    internal fun sendQPM1(bytes: ByteArray) {
        GXLogD { "sendQPM1(bytes: ${bytes.size})" }
        launch {
            sendMessage(Message(OUTER_ANTENNA_KEY_EXCHANGE_QPM1, Priority.HIGH, true, bytes))
        }
    }

    //region Start

    fun startOuterAntennaKeyExchange() {
        GXLogD { "startOuterAntennaKeyExchange()" }

        // The request carries the inner antenna's local public key. If that antenna or its key
        // pair is missing, a newly created pair is used, and the !! throws if creation returns
        // null.
        launch {
            val payload = VehicleKeyInfoRequest(
                localPublicKey = (vehicle.innerAntenna?.information?.localKeyPair
                    ?: EdDSASigning.KeyPair()!!).publicKey.rawValue
            )

            val message = Message(
                OUTER_ANTENNA_VEHICLE_KEYS_INFO_REQUEST,
                Priority.HIGH,
                true,
                payload.toBytes()
            )

            sendMessage(message)
        }
    }

    //endregion

    //region Closing

    override fun close() {
        // The order of steps matters here. The closed flag is set first, so an onKESConnected that
        // runs later undoes its connection; the failure result is then set only if no outcome
        // exists yet; finally the connect job is cancelled and the stored connection is closed.
        GXLogW { "close() - close called by the user." }

        closed = true

        if (resultState.value == null) {
            GXLogW { "close() - Result was not set. Setting Result to failure KeyExchangeClosedUnexpectedly." }
            resultState.value = Result.KeyExchangeFailed(GenXError.KeyExchangeClosedUnexpectedly)
        }

        connectJob?.cancel("close()")
        connectJob = null

        transportConnection?.second?.close()
        transportConnection = null
    }

    //endregion

    //region connect

    suspend fun connect(): Deferred<kotlin.Result<Pair<VehicleAntennaTransport, VehicleAntennaTransport.Connection>>> =
        CompletableDeferred<kotlin.Result<Pair<VehicleAntennaTransport, VehicleAntennaTransport.Connection>>>(
            this.connectJob
        ).also { deferred ->
            GXLogV { "connect() - Establishing connection..." }

            // Each step suspends in turn and completes the deferred before connect() returns, so
            // await() only reads the stored result. Each failure path completes it with that
            // failure and leaves through return@also.
            val antenna = vehicle.innerAntenna
            if (antenna == null) {
                deferred.complete(
                    kotlin.Result.failure(GenXError.InvalidConnection)
                )
                return@also
            }

            val transport = antenna.bleTransport().getOrElse { error ->
                GXLogW(error) { "connect() - Could not obtain BLE transport from $antenna." }
                deferred.complete(
                    kotlin.Result.failure(error)
                )
                return@also
            }

            GXLogV { "connect() - Transport is $transport." }

            // Suspends until the predicate holds for the latest reachability and car2PhoneMode
            // pair. debounce(200) only passes a value that stays unchanged for 200 ms, so a brief
            // true does not start the connection.
            transport.reachability
                .combine(transport.car2PhoneMode) { phoneReachable, car2PhoneReachable ->
                    PairingReachabilityPredicate()(phoneReachable to car2PhoneReachable)
                }
                .debounce(200)
                .first { it }

            GXLogV { "connect() - Host and spoke is reachable for $transport" }

            // Registers this object as the connection's delegate for all seven ADDRESSES, so
            // vehicle replies arrive in onConnectionReceived and drops arrive in
            // onConnectionDropped.
            val connection = transport.connect(this, ADDRESSES).getOrElse { error ->
                GXLogV(error) { "connect() - Transport connection failed." }
                deferred.complete(
                    kotlin.Result.failure(error)
                )
                return@also
            }

            GXLogV { "connect() - Transport connection is $connection" }
            deferred.complete(
                kotlin.Result.success(transport to connection)
            )
        }

    /**
     * Returns early when a connect job is active, when a connection is stored, or when an outcome
     * exists. A failed connect only skips onKESConnected and leaves resultState unchanged.
     */
    fun connectKES() {
        GXLogV { "connectService()" }

        if (connectJob?.isActive == true) {
            GXLogW { "connectService() - Connect job is active." }
            return
        }

        if (isConnected()) {
            GXLogW { "connectService() - Connection is established already." }
            return
        }

        if (resultState.value != null) {
            GXLogW { "connectService() - Result already set. No need to establish connection." }
            return
        }

        connectJob = launch {
            connect().await().onSuccess { (transport, connection) ->
                onKESConnected(transport, connection)
            }
        }
    }

    internal fun onKESConnected(
        transport: VehicleAntennaTransport,
        connection: VehicleAntennaTransport.Connection
    ) {
        GXLogV { "onKESConnected(transport: $transport)" }

        // Stored before the closed check, so a close() that runs from here on also closes it.
        transportConnection = transport to connection

        // The user closed the exchange while the transport was connecting. The vehicle is told the
        // exchange was canceled, and this connection is then closed.
        if (closed) {
            GXLogW { "onKESConnected() - Key exchange was closed in the meantime." }
            launch { sendKESCanceledMessageToVehicleAndCloseConnection() }
            return
        }

        // The static information request is the first protocol message; everything after it is
        // driven by the vehicle's replies.
        launch {
            sendStaticInformationRequest()
        }
    }

    //endregion

    fun isConnected(): Boolean {
        return transportConnection != null
    }

    // MARK: - Connection.Delegate

    override fun onConnectionReceived(connection: VehicleAntennaTransport.Connection, message: Message) {
        val rawValue = message.address.rawValue
        val data = message.data

        // Addresses with direction PhoneToVehicle are only sent by this side, so receiving one is
        // just logged. Unknown addresses are ignored.
        when (rawValue) {
            STATIC_INFO_REQUEST.rawValue,
            OUTER_ANTENNA_VEHICLE_KEYS_INFO_REQUEST.rawValue,
            OUTER_ANTENNA_KEY_EXCHANGE_QPM1.rawValue,
            OUTER_ANTENNA_KEY_EXCHANGE_STATUS_SEND.rawValue -> {
                // This is the host side
                GXLogW { "resultReceived() - Unexpected address $rawValue" }
            }

            STATIC_INFO_RESPONSE.rawValue -> {
                GXLogD { "resultReceived() - STATIC_INFO_RESPONSE" }

                // Fewer than five bytes gives null. The message is then dropped with no outcome
                // set, so the exchange waits for a later message, close() or a dropped connection.
                val staticInfo = StaticInformationResponse.fromBytes(data)
                    ?: run {
                        GXLogE { "resultReceived() - STATIC_INFO_RESPONSE could not be deserialized for $vin." }
                        return
                    }

                GXLogV { "resultReceived() - STATIC_INFO_RESPONSE => $staticInfo" }

                // If the vehicle does not need outer antenna keys, the exchange ends successfully
                // without any key messages.
                if (!staticInfo.areOuterAntennaKeysRequired) {
                    GXLogI { "resultReceived() - Outer pairing not required. Returning." }
                    resultState.value = Result.NoOuterPairingRequired
                    return
                }

                val outerAntenna = vehicle.outerAntenna
                val outerPairingRequiredButExistsAlready =
                    staticInfo.areOuterAntennaKeysRequired && outerAntenna != null

                if (outerPairingRequiredButExistsAlready) {
                    GXLogW { "resultReceived() - Outer antenna exists already. Pairing the outer antenna" }
                    startOuterAntennaKeyExchange()
                } else {
                    GXLogI { "resultReceived() - Starting key exchange process" }
                    startOuterAntennaKeyExchange()
                }
            }

            OUTER_ANTENNA_VEHICLE_KEYS_INFO_RESPONSE.rawValue -> {
                GXLogD { "resultReceived() - OUTER_ANTENNA_VEHICLE_KEYS_INFO_RESPONSE" }

                val vehicleKeyInfo = VehicleKeyInfoResponse.fromBytes(data)

                if (vehicleKeyInfo == null) {
                    GXLogE { "resultReceived() - Vehicle key info response not deserialized for $vin" }
                    return
                }

                GXLogV { "resultReceived() - VKID => ${vehicleKeyInfo}" }

                // Uses the same fallback as startOuterAntennaKeyExchange: the inner antenna's key
                // pair if present, otherwise a newly created one.
                val localKeyPair = vehicle.innerAntenna?.information?.localKeyPair
                    ?: EdDSASigning.KeyPair()!!.also {
                        GXLogV { "resultReceived() - KeyPair not set for $vin. Created new temporary one." }
                    }

                val outerIdentifier = VehicleAntenna.Identifier(vin, Antenna.OUTER)

                // Combines the vehicle's outer antenna public key, LAM secret, advertisement
                // secret and beacon major and minor with the local key pair. Nothing is published
                // until a SUCCEEDED status arrives.
                keyExchangeInformation = InternalKeyExchangeInformation(
                    vehicleAntennaKeyPair = localKeyPair,
                    vin = vin,
                    vehicleAntennaIdentifier = outerIdentifier,
                    remotePublicSigningKey = vehicleKeyInfo.outerAntennaPublicKey,
                    lamSecret = vehicleKeyInfo.outerAntennaLAMSecret,
                    advertisementSecret = vehicleKeyInfo.outerAntennaAdvertisementSecret,
                    major = vehicleKeyInfo.beaconMajor,
                    minor = vehicleKeyInfo.beaconMinor,
                )

                // QPM1 is sent only when the vehicle says it expects it. The payload is the bytes
                // of a newly created SessionId.
                if (vehicleKeyInfo.isQPM1Expected) {
                    launch {
                        val sessionId = SessionId()
                        GXLogV { "SessionId: $sessionId" }
                        sendQPM1(sessionId.bytes)
                    }
                }
            }

            OUTER_ANTENNA_KEY_EXCHANGE_STATUS_RECEIVED.rawValue -> {
                GXLogD { "resultReceived() - Outer Antenna KES" }

                val status = OuterAntennaKeyExchangeStatus.fromBytes(data)
                GXLogV { "resultReceived() - status => $status" }

                when (status) {
                    // The field is cleared before publishing, so the information is handed over
                    // once. A SUCCEEDED status that arrives without stored information is ignored
                    // and leaves resultState as it is.
                    OuterAntennaKeyExchangeStatus.SUCCEEDED -> {
                        keyExchangeInformation?.let { keyExchangeInformation ->
                            GXLogV { "resultReceived() - Handed over key information => $keyExchangeInformation" }
                            this.keyExchangeInformation = null
                            resultState.value = Result.KeyExchangeSucceeded(keyExchangeInformation)
                        }
                    }

                    // A vehicle-reported failure becomes KeyExchangeFailed with
                    // KeyExchangeCanceledByVehicle, while CANCELED below becomes the separate
                    // KeyExchangeCanceled result. Both replace any earlier outcome.
                    OuterAntennaKeyExchangeStatus.FAILED -> {
                        keyExchangeInformation = null
                        resultState.value = Result.KeyExchangeFailed(GenXError.KeyExchangeCanceledByVehicle)
                        return
                    }

                    OuterAntennaKeyExchangeStatus.CANCELED -> {
                        keyExchangeInformation = null
                        resultState.value = Result.KeyExchangeCanceled
                        return
                    }

                    null -> {
                        GXLogE { "resultReceived() - Outer Antenna KES Status could not be deserialized for $vin." }
                    }
                }
            }

            else -> {}
        }
    }

    @Throws(IOException::class)
    override fun onConnectionDropped(connection: VehicleAntennaTransport.Connection, error: GenXError) {
        GXLogW(error) { "onConnectionDropped(connection: $connection, error: $error)" }

        if (resultState.value == null) {
            resultState.value = Result.KeyExchangeFailed(error)
        }

        if (connection == transportConnection?.second) {
            transportConnection?.second?.close()
            transportConnection = null
        }
    }

    /**
     * sendOuterAntennaKeyExchangeStatus suspends until the send returns, so the connection is
     * closed only after the CANCELED status has been sent or has failed.
     */
    suspend fun sendKESCanceledMessageToVehicleAndCloseConnection() {
        GXLogD { "sendKESCanceledMessageToVehicleAndCloseConnection()" }
        sendOuterAntennaKeyExchangeStatus(OuterAntennaKeyExchangeStatus.CANCELED)
        transportConnection?.second?.close()
        transportConnection = null
    }

    override fun toString() = "KeyExchangeServiceApp(vin=$vin)"

    companion object {
        /**
         * The service ID is built from the character codes of K, E and S. The phone-to-vehicle
         * addresses use message IDs 0 to 3 and the vehicle-to-phone addresses use 0 to 2, so the
         * numbers repeat across directions.
         */
        val GLOBAL_SERVICE_ID = GlobalServiceID('K'.code.toUByte(), 'E'.code.toUByte(), 'S'.code.toUByte())

        //Address
        val STATIC_INFO_REQUEST = Address(GLOBAL_SERVICE_ID, 0u, AddressDirection.PhoneToVehicle)
        val OUTER_ANTENNA_VEHICLE_KEYS_INFO_REQUEST = Address(GLOBAL_SERVICE_ID, 1u, AddressDirection.PhoneToVehicle)
        val OUTER_ANTENNA_KEY_EXCHANGE_STATUS_SEND = Address(GLOBAL_SERVICE_ID, 2u, AddressDirection.PhoneToVehicle)
        val OUTER_ANTENNA_KEY_EXCHANGE_QPM1 = Address(GLOBAL_SERVICE_ID, 3u, AddressDirection.PhoneToVehicle)
        val STATIC_INFO_RESPONSE = Address(GLOBAL_SERVICE_ID, 0u, AddressDirection.VehicleToPhone)
        val OUTER_ANTENNA_VEHICLE_KEYS_INFO_RESPONSE =
            Address(GLOBAL_SERVICE_ID, 1u, AddressDirection.VehicleToPhone)
        val OUTER_ANTENNA_KEY_EXCHANGE_STATUS_RECEIVED =
            Address(GLOBAL_SERVICE_ID, 2u, AddressDirection.VehicleToPhone)

        //Set of Addresses
        val ADDRESSES = setOf(
            STATIC_INFO_REQUEST,
            OUTER_ANTENNA_VEHICLE_KEYS_INFO_REQUEST,
            OUTER_ANTENNA_KEY_EXCHANGE_STATUS_SEND,
            OUTER_ANTENNA_KEY_EXCHANGE_QPM1,
            STATIC_INFO_RESPONSE,
            OUTER_ANTENNA_VEHICLE_KEYS_INFO_RESPONSE,
            OUTER_ANTENNA_KEY_EXCHANGE_STATUS_RECEIVED
        )
    }
}

/*
 * Handles the BL3 service's side of a phone-to-vehicle link: it sends the phone's requests and
 * routes the vehicle's replies to the owner's callbacks. The caller starts a handshake with
 * sendStaticInformationRequest. The vehicle's static information response carries a protocol
 * version. When that version matches, linkEstablished is set and a link parameter request and a
 * beacon get request are sent. Link parameter and beacon responses reach their callbacks only
 * while linkEstablished is true. The flag is an AtomicBoolean, and every outgoing message goes
 * through the injected sendMessageDispatched function.
 */
package technology.veltenor.cat.genx.services.bl3

import java.util.concurrent.atomic.AtomicBoolean
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.VehicleAntennaTransport
import technology.veltenor.cat.genx.protocol.Address
import technology.veltenor.cat.genx.protocol.AddressDirection
import technology.veltenor.cat.genx.protocol.GlobalServiceID
import technology.veltenor.cat.genx.protocol.InternalC2PMessageHandler
import technology.veltenor.cat.genx.protocol.Message
import technology.veltenor.cat.genx.protocol.Priority
import technology.veltenor.cat.genx.protocol.data.BeaconInformation
import technology.veltenor.cat.genx.protocol.data.LinkParameters
import technology.veltenor.cat.genx.protocol.data.ProtocolVersion
import technology.veltenor.cat.genx.protocol.data.SmartphoneInformationResponse
import technology.veltenor.cat.genx.protocol.data.toBeaconInformation
import technology.veltenor.cat.genx.protocol.data.toByteArray
import technology.veltenor.cat.genx.protocol.data.toLinkParametersResponseValues
import technology.veltenor.cat.genx.protocol.data.toProtocolVersion
import technology.veltenor.cat.lcclog.logDebug
import technology.veltenor.cat.lcclog.logError
import technology.veltenor.cat.lcclog.logInfo
import technology.veltenor.cat.lcclog.logWarn

/**
 * The constructor takes the collaborators as functions: suppliers for outgoing payloads, a send
 * function that returns an error or null, and callbacks for decoded incoming data.
 */
class BL3MessageHandler(
    val smartphoneInformationResponse: () -> SmartphoneInformationResponse,
    val onSmartphoneInformationResponseSent: () -> Unit,
    val vehicleAntennaTransportIdentifier: VehicleAntennaTransport.Identifier,
    val sendMessageDispatched: (Message) -> GenXError?,
    val linkParametersRequest: () -> LinkParameters.RequestValues,
    val onLinkParametersReceived: (LinkParameters.ResponseValues) -> Unit,
    val onBeaconReceived: (BeaconInformation) -> Unit,
    val onInvalidProtocolVersionDetected: (ProtocolVersion) -> Unit
) : InternalC2PMessageHandler() {

    companion object {

        /**
         * Every address below uses this one service ID, so each address differs only by message ID
         * and direction.
         */
        private val bl3ServiceId = GlobalServiceID(
            first = 0x42.toUByte(),
            second = 0x4c.toUByte(),
            third = 0x33.toUByte(),
        )

        /**
         * handleMessage compares incoming versions against this value; the public version getter
         * returns it.
         */
        internal val protocolVersion: ProtocolVersion = ProtocolVersion(
            major = 2u,
            minor = 0u,
            patch = 0u
        )

        /**
         * The request IDs 0 to 3 are reused by the vehicle-to-phone addresses further down, so
         * direction is the only thing that tells each pair apart.
         */
        val staticInformationRequest = Address(
            globalServiceID = bl3ServiceId,
            globalMessageID = 0u,
            addressDirection = AddressDirection.PhoneToVehicle
        )

        val linkParameterRequest = Address(
            globalServiceID = bl3ServiceId,
            globalMessageID = 1u,
            addressDirection = AddressDirection.PhoneToVehicle
        )

        val smartphoneInformationResponse = Address(
            globalServiceID = bl3ServiceId,
            globalMessageID = 2u,
            addressDirection = AddressDirection.PhoneToVehicle
        )

        val beaconGetRequest = Address(
            globalServiceID = bl3ServiceId,
            globalMessageID = 3u,
            addressDirection = AddressDirection.PhoneToVehicle
        )

        /**
         * ID 4 exists only in the phone-to-vehicle direction and has no matching response address.
         */
        val beaconUpdateRequest = Address(
            globalServiceID = bl3ServiceId,
            globalMessageID = 4u,
            addressDirection = AddressDirection.PhoneToVehicle
        )

        val staticInformationResponse = Address(
            globalServiceID = bl3ServiceId,
            globalMessageID = 0u,
            addressDirection = AddressDirection.VehicleToPhone
        )

        val linkParameterResponse = Address(
            globalServiceID = bl3ServiceId,
            globalMessageID = 1u,
            addressDirection = AddressDirection.VehicleToPhone
        )

        val smartphoneInformationRequest = Address(
            globalServiceID = bl3ServiceId,
            globalMessageID = 2u,
            addressDirection = AddressDirection.VehicleToPhone
        )

        val beaconResponse = Address(
            globalServiceID = bl3ServiceId,
            globalMessageID = 3u,
            addressDirection = AddressDirection.VehicleToPhone
        )

        /**
         * Holds the same nine addresses as handledAddresses; here they form a set, there an
         * ordered list.
         */
        private val allAddresses = setOf(
            staticInformationRequest,
            linkParameterRequest,
            smartphoneInformationResponse,
            beaconGetRequest,
            beaconUpdateRequest,
            staticInformationResponse,
            linkParameterResponse,
            smartphoneInformationRequest,
            beaconResponse,
        )

        /**
         * Returns the shared set itself on every call.
         */
        val ADDRESSES: Set<Address> get() { return allAddresses }

        val globalServiceId: GlobalServiceID
            get() {
                return bl3ServiceId
            }

        val version: ProtocolVersion
            get() {
                return protocolVersion
            }
    }

    /**
     * The companion name is qualified here because the constructor property
     * smartphoneInformationResponse, a supplier lambda, shadows the companion address of the same
     * name.
     */
    private val handledAddresses: List<Address> = listOf(
        staticInformationRequest,
        linkParameterResponse,
        BL3MessageHandler.smartphoneInformationResponse,
        beaconGetRequest,
        beaconUpdateRequest,
        staticInformationResponse,
        linkParameterRequest,
        smartphoneInformationRequest,
        beaconResponse,
    )

    override val globalServiceID: GlobalServiceID get() = bl3ServiceId
    // Set once the vehicle reported the supported protocol version
    private val linkEstablished = AtomicBoolean(false)
    /**
     * Lists all nine BL3 addresses, including phone-to-vehicle ones that handleMessage only
     * rejects.
     */
    override val addresses: List<Address> get() = handledAddresses

    /**
     * Compares rawAddress against each address's rawValue in turn. It returns true for all nine
     * BL3 addresses, even when the message is rejected, fails to decode or fails to send, and
     * false for anything else. rawPriority and requiresQueuing are not read.
     */
    override fun handleMessage(
        rawAddress: Long,
        rawPriority: Byte,
        requiresQueuing: Boolean,
        data: ByteArray
    ): Boolean {

        // These five addresses are phone-to-vehicle, so receiving one means a message arrived in
        // the wrong direction. It is logged and consumed rather than reported as unknown.
        if(rawAddress == linkParameterRequest.rawValue || rawAddress == staticInformationRequest.rawValue || rawAddress == BL3MessageHandler.smartphoneInformationResponse.rawValue || rawAddress == beaconGetRequest.rawValue || rawAddress == beaconUpdateRequest.rawValue) {
            logWarn("GenX") { "handleMessage(): Illegal BL3 message direction for address $rawAddress - $vehicleAntennaTransportIdentifier" }
            return true
        }

        // The vehicle asks for smartphone information. The reply is built fresh from the supplier
        // on each request and sent with high priority and queuing.
        if(rawAddress == smartphoneInformationRequest.rawValue) {
            logDebug("GenX") { "handleMessage(): Received smartphone information request - $vehicleAntennaTransportIdentifier" }

            logDebug("GenX") { "handleMessage(): Sending smartphone information response - $vehicleAntennaTransportIdentifier" }

            // This local shadows the supplier property, which is why the call needs this. and the
            // address below needs the class prefix.
            val smartphoneInformationResponse = this.smartphoneInformationResponse()

            val message = Message(
                address = BL3MessageHandler.smartphoneInformationResponse,
                priority = Priority.HIGH,
                requiresQueuing = true,
                data = smartphoneInformationResponse.toByteArray()
            )

            val sendError = sendMessageDispatched(message)
            // When the send fails, onSmartphoneInformationResponseSent is skipped, so the owner is
            // told only about responses that were dispatched without error.
            if (sendError != null) {
                logError("GenX", sendError) { "handleMessage(): Failed to send smartphone information response - $vehicleAntennaTransportIdentifier" }
                return true
            }

            onSmartphoneInformationResponseSent()

            return true
        }

        // The static information response carries the vehicle's protocol version. A payload that
        // fails to decode leaves linkEstablished unchanged.
        if(rawAddress == staticInformationResponse.rawValue) {
            logDebug("GenX") { "handleMessage(): Received static information response - $vehicleAntennaTransportIdentifier" }

            val mSRevision = data.toProtocolVersion()

            if (mSRevision == null) {
                logWarn("GenX") {
                    "handleMessage(): Failed to decode protocol version - $vehicleAntennaTransportIdentifier"
                }
                return true
            }

            // The version must equal 2.0.0 as compared by ==. Any other decoded value takes the
            // else branch.
            if (mSRevision == protocolVersion) {
                // The flag is set before the two requests go out, so their responses already find
                // it true when they arrive.
                linkEstablished.set(true)
                sendLinkParameterRequest(linkParametersRequest())
                sendGetBeacon()
            } else {
                logWarn("GenX") {
                    "handleMessage(): Received unsupported protocol version $mSRevision, expected $protocolVersion - $vehicleAntennaTransportIdentifier"
                }
                // The flag is cleared on a mismatch, even if an earlier response had matched.
                // Later link parameter and beacon responses are then dropped.
                linkEstablished.set(false)
                onInvalidProtocolVersionDetected(mSRevision)
            }
            return true
        }

        if(rawAddress == linkParameterResponse.rawValue) {
            logDebug("GenX") { "handleMessage(): Received link parameter response - $vehicleAntennaTransportIdentifier" }
            // Responses that arrive before a matching version are logged and discarded. The method
            // still returns true, so the message counts as consumed.
            if (linkEstablished.get()) {
                // Decode failure yields null, and the run block then logs the payload size instead
                // of calling onLinkParametersReceived.
                data.toLinkParametersResponseValues()?.let { linkParametersResponse ->
                    logInfo("GenX") {
                        "handleMessage(): Link parameters received: $linkParametersResponse - $vehicleAntennaTransportIdentifier"
                    }
                    onLinkParametersReceived(linkParametersResponse)
                } ?: run {
                    logWarn("GenX") {
                        "handleMessage(): Failed to decode link parameter response (${data.size} bytes) - $vehicleAntennaTransportIdentifier"
                    }
                }
            } else {
                logWarn("GenX") { "handleMessage(): Received link parameter response before the protocol version was confirmed - $vehicleAntennaTransportIdentifier" }
            }
            return true
        }

        // Gated the same way as the link parameter response; a decoded beacon goes to
        // onBeaconReceived without being logged here.
        if(rawAddress == beaconResponse.rawValue) {
            logDebug("GenX") { "handleMessage(): Received beacon response - $vehicleAntennaTransportIdentifier" }
            if (linkEstablished.get()) {
                data.toBeaconInformation()?.let { beaconInformation ->
                    onBeaconReceived(beaconInformation)
                } ?: run {
                    logWarn("GenX") {
                        "handleMessage(): Failed to decode beacon response (${data.size} bytes) - $vehicleAntennaTransportIdentifier"
                    }
                }
            } else {
                logWarn("GenX") { "handleMessage(): Received beacon response before the protocol version was confirmed - $vehicleAntennaTransportIdentifier" }
            }
            return true
        }

        // Only addresses outside the BL3 set reach this line.
        return false
    }

    /**
     * Called by handleMessage after a matching version, and callable directly. It sends a fixed
     * one-byte payload and is not gated by linkEstablished.
     */
    fun sendGetBeacon() {
        logDebug("GenX") { "sendGetBeacon(): Sending beacon get request - $vehicleAntennaTransportIdentifier" }
        val message = Message(
            address = beaconGetRequest,
            priority = Priority.HIGH,
            requiresQueuing = true,
            data = byteArrayOf(0x01)
        )
        // A send error is only logged: there is no retry and nothing is returned, so callers
        // cannot detect the failure.
        val sendMessageError = sendMessageDispatched(message)
        if (sendMessageError != null){
            logError("GenX", sendMessageError) { "sendGetBeacon(): Failed to send beacon get request - $vehicleAntennaTransportIdentifier" }
        }
    }

    /**
     * Serialises the given request values. The handshake passes the values from the
     * linkParametersRequest supplier at the moment the version matches.
     */
    fun sendLinkParameterRequest(linkParametersRequestValues: LinkParameters.RequestValues) {
        logDebug("GenX") {
            "sendLinkParameterRequest(): Sending link parameter request $linkParametersRequestValues - $vehicleAntennaTransportIdentifier"
        }
        val message = Message(
            address = linkParameterRequest,
            priority = Priority.HIGH,
            requiresQueuing = true,
            data = linkParametersRequestValues.toByteArray()
        )
        val sendMessageError = sendMessageDispatched(message)
        if (sendMessageError != null){
            logError("GenX", sendMessageError) { "sendLinkParameterRequest(): Failed to send link parameter request - $vehicleAntennaTransportIdentifier" }
        }
    }

    /**
     * Starts the handshake. Its reply, on staticInformationResponse, is what sets or clears
     * linkEstablished, so calling it again repeats the version check.
     */
    fun sendStaticInformationRequest() {

        logDebug("GenX") {
            "sendStaticInformationRequest(): Sending static information request - $vehicleAntennaTransportIdentifier"
        }

        val message = Message(
            address = staticInformationRequest,
            priority = Priority.HIGH,
            requiresQueuing = true,
            data = byteArrayOf(0x01)
        )
        // Same handling as the other senders, written with let: a non-null error is logged and
        // otherwise ignored.
        sendMessageDispatched(message)?.let { messageError ->
            logError("GenX", messageError) {
                "sendStaticInformationRequest(): Failed to send static information request - $vehicleAntennaTransportIdentifier"
            }
        }
    }

    /**
     * Sends the given beacon data on the update address. Unlike incoming beacon responses, this is
     * not checked against linkEstablished, so it can go out before the version is confirmed.
     */
    fun sendUpdateBeacon(beaconInformation: BeaconInformation) {
        logDebug("GenX") {
            "sendUpdateBeacon(): Sending beacon update $beaconInformation - $vehicleAntennaTransportIdentifier"
        }
        val message = Message(
            address = beaconUpdateRequest,
            priority = Priority.HIGH,
            requiresQueuing = true,
            data = beaconInformation.toByteArray()
        )
        // A send failure is logged only; the beacon is not stored or resent later.
        val sendMessageError = sendMessageDispatched(message)
        if (sendMessageError != null) {
            logError("GenX", sendMessageError) { "sendUpdateBeacon(): Failed to send beacon update - $vehicleAntennaTransportIdentifier" }
        }
    }
}

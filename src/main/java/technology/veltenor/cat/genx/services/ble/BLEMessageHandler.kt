/*
 * Handles this BLE service's messages on a vehicle antenna link. It answers the vehicle's
 * smartphone information request with a response built from the injected provider, passes parsed
 * link parameter responses to onLinkParametersReceived, and sends link parameter requests on
 * demand. Every outgoing message goes through sendMessageDispatched, whose non-null GenXError
 * return marks a failed send that is only logged. handleMessage matches the raw address against
 * the four companion addresses, which all share one service ID, and returns true for those four
 * and false for anything else.
 */
package technology.veltenor.cat.genx.services.ble

import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.VehicleAntennaTransport
import technology.veltenor.cat.genx.protocol.Address
import technology.veltenor.cat.genx.protocol.AddressDirection
import technology.veltenor.cat.genx.protocol.GlobalServiceID
import technology.veltenor.cat.genx.protocol.InternalC2PMessageHandler
import technology.veltenor.cat.genx.protocol.Message
import technology.veltenor.cat.genx.protocol.Priority
import technology.veltenor.cat.genx.protocol.data.LinkParameters
import technology.veltenor.cat.genx.protocol.data.SmartphoneInformationResponse
import technology.veltenor.cat.genx.protocol.data.toByteArray
import technology.veltenor.cat.genx.protocol.data.toLinkParametersResponseValues
import technology.veltenor.cat.lcclog.logDebug
import technology.veltenor.cat.lcclog.logError
import technology.veltenor.cat.lcclog.logInfo
import technology.veltenor.cat.lcclog.logWarn

/**
 * The handler keeps no state of its own and works only through the injected functions.
 * smartphoneInformationResponse is called anew for each incoming request, so each reply carries
 * whatever the provider returns at that moment.
 */
class BLEMessageHandler(
    val smartphoneInformationResponse: () -> SmartphoneInformationResponse,
    val onSmartphoneInformationResponseSent: () -> Unit,
    val vehicleAntennaTransportIdentifier: VehicleAntennaTransport.Identifier,
    val sendMessageDispatched: (message: Message) -> GenXError?,
    val onLinkParametersReceived: (responseValues: LinkParameters.ResponseValues) -> Unit,
) : InternalC2PMessageHandler() {

    override val globalServiceID: GlobalServiceID = bleServiceId

    /**
     * The Companion prefix is required because, inside the class, the constructor property
     * smartphoneInformationResponse (a provider function) shadows the companion address of the
     * same name.
     */
    override val addresses = listOf(
        linkParameterRequest,
        linkParameterResponse,
        smartphoneInformationRequest,
        Companion.smartphoneInformationResponse,
    )

    /**
     * Each branch compares rawAddress with an address's rawValue. The two pairs share message IDs
     * 0x00 and 0x01 and differ only in direction, so the branches rely on those rawValues being
     * distinct; if two were equal, the first matching branch would take the message.
     */
    override fun handleMessage(
        rawAddress: Long,
        rawPriority: Byte,
        requiresQueuing: Boolean,
        data: ByteArray
    ): Boolean {
        when (rawAddress) {
            linkParameterResponse.rawValue -> {

                logDebug(
                    moduleName = "GenX",
                    message = {
                        "[BLEMessageHandler] Received new link parameter " +
                                "response form vehicle"
                    }
                )

                val values = data.toLinkParametersResponseValues()

                // A payload that fails to parse is logged and still reported as handled. The
                // message is consumed and onLinkParametersReceived is never called for it.
                if (values == null) {

                    logWarn(
                        moduleName = "GenX",
                        message = {
                            "[BLEMessageHandler] Unable to parse received " +
                                    "CoseMac0 payload to link parameters response data = ${
                                        data.contentToString()
                                    }"
                        }
                    )

                    return true
                }

                logInfo(
                    moduleName = "GenX",
                    message = { "[BLEMessageHandler] Handle new $values" }
                )

                onLinkParametersReceived(values)

                return true
            }

            smartphoneInformationRequest.rawValue -> {
                logDebug(
                    moduleName = "GenX",
                    message = { "[BLEMessageHandler] Received link parameter request from vehicle" }
                )

                logDebug(
                    moduleName = "GenX",
                    message = { "[BLEMessageHandler] Send smartphone information response to vehicle" }
                )

                // The message uses low priority with queuing, the same settings that
                // sendLinkParameterRequest uses.
                val message = Message(
                    address = Companion.smartphoneInformationResponse,
                    priority = Priority.LOW,
                    requiresQueuing = true,
                    data = smartphoneInformationResponse().toByteArray()
                )

                // A non-null return means the dispatch failed. The early return skips
                // onSmartphoneInformationResponseSent, so that callback runs only after a
                // successful dispatch.
                sendMessageDispatched(message)?.let { genXError ->
                    logError(
                        moduleName = "GenX",
                        throwable = genXError,
                        message = {
                            "[BLEMessageHandler] Error on sending smartphone information " +
                                    "response: $genXError"
                        }
                    )
                    return true
                }

                onSmartphoneInformationResponseSent()

                return true
            }

            // Phone-to-vehicle addresses are never expected as incoming messages
            linkParameterRequest.rawValue,
            Companion.smartphoneInformationResponse.rawValue -> {
                logWarn(
                    moduleName = "GenX",
                    message = {
                        "[BLEMessageHandler] Received unexpected message for address = " +
                                "$rawAddress, device = $vehicleAntennaTransportIdentifier"
                    }
                )
                // Returning true marks these addresses as handled, so they never reach the false
                // result below.
                return true
            }
        }

        // False means rawAddress matches none of this service's four addresses.
        return false
    }

    /**
     * A dispatch error is logged and not returned, so a caller cannot tell from this method
     * whether the request was sent.
     */
    fun sendLinkParameterRequest(linkParametersRequestValues: LinkParameters.RequestValues) {

        logDebug(
            moduleName = "GenX",
            message = { "[BLEMessageHandler] Send link parameter request: $linkParametersRequestValues" }
        )

        val message = Message(
            address = linkParameterRequest,
            priority = Priority.LOW,
            requiresQueuing = true,
            data = linkParametersRequestValues.toByteArray()
        )

        sendMessageDispatched(message)?.let { genXError ->
            logError(
                moduleName = "GenX",
                throwable = genXError,
                message = {
                    "[BLEMessageHandler] Error on sending link parameter " +
                            "request: $genXError"
                }
            )
        }
    }

    companion object {
        /**
         * Returns the service ID without needing a handler instance.
         */
        fun getGlobalServiceId(): GlobalServiceID = bleServiceId

        private val bleServiceId = GlobalServiceID(0x42u, 0x4Cu, 0x45u)

        /**
         * Message ID 0x00 carries the link parameter exchange and 0x01 the smartphone information
         * exchange. In each pair, the direction is what separates the request from the response.
         */
        internal val linkParameterRequest =
            Address(
                globalServiceID = bleServiceId,
                globalMessageID = 0x00u,
                addressDirection = AddressDirection.PhoneToVehicle
            )

        internal val smartphoneInformationResponse =
            Address(
                globalServiceID = bleServiceId,
                globalMessageID = 0x01u,
                addressDirection = AddressDirection.PhoneToVehicle
            )

        internal val linkParameterResponse =
            Address(
                globalServiceID = bleServiceId,
                globalMessageID = 0x00u,
                addressDirection = AddressDirection.VehicleToPhone
            )

        internal val smartphoneInformationRequest =
            Address(
                globalServiceID = bleServiceId,
                globalMessageID = 0x01u,
                addressDirection = AddressDirection.VehicleToPhone
            )
    }

}

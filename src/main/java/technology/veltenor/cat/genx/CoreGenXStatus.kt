/*
 * Defines a fixed catalogue of named status values, each pairing a readable label with an integer
 * code. The codes run from 0 to 81 in declaration order, with no gaps and no repeats. Because the
 * type is a data class, equality and hashing use both fields. A status built elsewhere with the
 * same label and code therefore equals the matching constant here, while the same code under a
 * different label does not. The integer code is the part that reaches native code, since
 * loadLastStatusMessage passes only rawValue across.
 */
package technology.veltenor.cat.genx

/**
 * name is a label and rawValue the numeric code; equals, hashCode, copy and toString are generated
 * from both fields, so success prints as CoreGenXStatus(name=Success, rawValue=0). The constructor
 * is public, so codes outside this catalogue can also be created.
 */
data class CoreGenXStatus(val name: String, val rawValue: Int) {

    /**
     * Each constant is built once, when the companion is first initialised, so repeated references
     * to one constant yield the same object; compare with == rather than ===, because an equal
     * instance constructed separately is not the same object.
     */
    companion object {
        /**
         * Code 0; every later constant takes the previous code plus one, so the position in this
         * list fixes the number.
         */
        val success = CoreGenXStatus("Success", 0)

        val badContext = CoreGenXStatus("BadContext", 1)

        val badAlloc = CoreGenXStatus("BadAlloc", 2)

        val internal = CoreGenXStatus("Internal", 3)

        val wrongMessageType = CoreGenXStatus("WrongMessageType", 4)

        val wrongChannel = CoreGenXStatus("WrongChannel", 5)

        val badMAC = CoreGenXStatus("BadMAC", 6)

        val decryptionFailure = CoreGenXStatus("DecryptionFailure", 7)

        val encryptionFailure = CoreGenXStatus("EncryptionFailure", 8)

        val badHeader = CoreGenXStatus("BadHeader", 9)

        val badMessageVariant = CoreGenXStatus("BadMessageVariant", 10)

        val badFrameCounter = CoreGenXStatus("BadFrameCounter", 11)

        val badClient = CoreGenXStatus("BadClient", 12)

        val badConnection = CoreGenXStatus("BadConnection", 13)

        val sendFailed = CoreGenXStatus("SendFailed", 14)

        val connectFailed = CoreGenXStatus("ConnectFailed", 15)

        val badAuthState = CoreGenXStatus("BadAuthState", 16)

        val badSession = CoreGenXStatus("BadSession", 17)

        val badNonce = CoreGenXStatus("BadNonce", 18)

        val badAuthCode = CoreGenXStatus("BadAuthCode", 19)

        val badMessageSize = CoreGenXStatus("BadMessageSize", 20)

        val badSignature = CoreGenXStatus("BadSignature", 21)

        val badDestination = CoreGenXStatus("BadDestination", 22)

        val badMessageId = CoreGenXStatus("BadMessageId", 23)

        val authenticationFailed = CoreGenXStatus("AuthenticationFailed", 24)

        val keyUpdateFailed = CoreGenXStatus("KeyUpdateFailed", 25)

        val badConnectionState = CoreGenXStatus("BadConnectionState", 26)

        val cryptoOperationFailed = CoreGenXStatus("CryptoOperationFailed", 27)

        /**
         * Labels are the property names in upper camel case with leading abbreviations kept in
         * capitals, as fcFrameDataTooSmall carries FCFrameDataTooSmall. The too-small and
         * too-large pairs take adjacent codes with the small one first: 28 and 29 here, 30 and 31
         * next.
         */
        val fcFrameDataTooSmall = CoreGenXStatus("FCFrameDataTooSmall", 28)

        val fcFrameDataTooLarge = CoreGenXStatus("FCFrameDataTooLarge", 29)

        val amFrameDataTooSmall = CoreGenXStatus("AMFrameDataTooSmall", 30)

        val amFrameDataTooLarge = CoreGenXStatus("AMFrameDataTooLarge", 31)

        /**
         * The D1 to D4 and M1, M2 timeouts occupy the consecutive codes 32 to 37, while the QP
         * timeouts are spread out at 49, 55 and 61.
         */
        val d1MessageTimedOut = CoreGenXStatus("D1MessageTimedOut", 32)

        val d2MessageTimedOut = CoreGenXStatus("D2MessageTimedOut", 33)

        val d3MessageTimedOut = CoreGenXStatus("D3MessageTimedOut", 34)

        val d4MessageTimedOut = CoreGenXStatus("D4MessageTimedOut", 35)

        val m1MessageTimedOut = CoreGenXStatus("M1MessageTimedOut", 36)

        val m2MessageTimedOut = CoreGenXStatus("M2MessageTimedOut", 37)

        val badSchedulingHandler = CoreGenXStatus("BadSchedulingHandler", 38)

        val attPayloadSizeInvalid = CoreGenXStatus("ATTPayloadSizeInvalid", 39)

        /**
         * Codes 40 to 44 sit between the timeout block and the service-discovery block at 45 to
         * 47.
         */
        val requiredPermissionsMissing = CoreGenXStatus("RequiredPermissionsMissing", 40)

        val clientDisabled = CoreGenXStatus("ClientDisabled", 41)

        val unbalancedStopCall = CoreGenXStatus("UnbalancedStopCall", 42)

        val lamResponseTimeout = CoreGenXStatus("LAMResponseTimeout", 43)

        val clientScanFailed = CoreGenXStatus("ClientScanFailed", 44)

        val serviceDiscoveryDataTooSmall = CoreGenXStatus("ServiceDiscoveryDataTooSmall", 45)

        val serviceDiscoveryInvalidData = CoreGenXStatus("ServiceDiscoveryInvalidData", 46)

        val serviceDiscoveryTimeOut = CoreGenXStatus("ServiceDiscoveryTimeOut", 47)

        val badMapping = CoreGenXStatus("BadMapping", 48)

        val qpM2TimeOut = CoreGenXStatus("QPM2TimeOut", 49)

        val badSequenceNumber = CoreGenXStatus("BadSequenceNumber", 50)

        val badPriority = CoreGenXStatus("BadPriority", 51)

        val maximumSequenceSizeExceeded = CoreGenXStatus("MaximumSequenceSizeExceeded", 52)

        val unknownClient = CoreGenXStatus("UnknownClient", 53)

        val lamTimeout = CoreGenXStatus("LAMTimeout", 54)

        val qpM1TimeOut = CoreGenXStatus("QPM1TimeOut", 55)

        val qpM1SHAMismatch = CoreGenXStatus("QPM1SHAMismatch", 56)

        val advertisementFailed = CoreGenXStatus("AdvertisementFailed", 57)

        val cantSendOnKeyExchange = CoreGenXStatus("CantSendOnKeyExchange", 58)

        val badMessageData = CoreGenXStatus("BadMessageData", 59)

        val keyExchangeCanceled = CoreGenXStatus("KeyExchangeCanceled", 60)

        val qpM3TimeOut = CoreGenXStatus("QPM3TimeOut", 61)

        val keyExchangeIsAlreadyGoingOn = CoreGenXStatus("KeyExchangeIsAlreadyGoingOn", 62)

        val aRegularConnectionIsAlreadyGoingOn = CoreGenXStatus("ARegularConnectionIsAlreadyGoingOn", 63)

        val accessoryControlRegularConnectionRequired = CoreGenXStatus("AccessoryControlRegularConnectionRequired", 64)

        val mustBeInKeyExchange = CoreGenXStatus("MustBeInKeyExchange", 65)

        val badChannel = CoreGenXStatus("BadChannel", 66)

        val bufferNotLargeEnough = CoreGenXStatus("BufferNotLargeEnough", 67)

        val needToStartFirst = CoreGenXStatus("NeedToStartFirst", 68)

        val notFound = CoreGenXStatus("NotFound", 69)

        val vehicleNotInPairingActive = CoreGenXStatus("VehicleNotInPairingActive", 70)

        val connectFailedAndPairingIsInvalid = CoreGenXStatus("ConnectFailedAndPairingIsInvalid", 71)

        val wrongTypedFrameType = CoreGenXStatus("WrongTypedFrameType", 72)

        val badAntenna = CoreGenXStatus("BadAntenna", 73)

        val vehicleAlreadyRegistered = CoreGenXStatus("VehicleAlreadyRegistered", 74)

        val vehicleAntennaAlreadyPaired = CoreGenXStatus("VehicleAntennaAlreadyPaired", 75)

        val clientDisconnectedDuringKeyExchange = CoreGenXStatus("ClientDisconnectedDuringKeyExchange", 76)

        val ekemTimeout = CoreGenXStatus("EKEMTimeout", 77)

        val ekemFailed = CoreGenXStatus("EKEMFailed", 78)

        val unsupportedEncryptionKeyType = CoreGenXStatus("UnsupportedEncryptionKeyType", 79)

        val unsupportedDeviceUUID = CoreGenXStatus("UnsupportedDeviceUUID", 80)

        /**
         * 81 is the highest code here, so any rawValue below 0 or above 81 matches none of these
         * constants.
         */
        val encryptedKeyExchangeNotPossible = CoreGenXStatus("EncryptedKeyExchangeNotPossible", 81)
    }
}

/*
 * Decodes a raw integer status code into a CoreGenXStatus value. The getter compares the integer
 * with the rawValue of each predefined constant on the CoreGenXStatus companion, in a fixed order,
 * and returns the first constant whose rawValue equals it. An integer that matches none of them
 * yields a newly built CoreGenXStatus made from the name "Unknown" and the original integer. The
 * conversion therefore never returns null and throws nothing of its own, and callers can turn any
 * code coming back from lower layers into a status object without checking the code first.
 */
package technology.veltenor.cat.genx

/**
 * Extension property, so callers can write code.coreGenXStatus on any Int. It has a getter and no
 * backing field, so the whole comparison chain runs again on every read. If a constant is added to
 * CoreGenXStatus without a matching branch here, its code decodes as Unknown instead of as that
 * constant.
 */
val Int.coreGenXStatus: CoreGenXStatus
    get() {
        // with makes the companion the implicit receiver, so its constants can be named without a
        // prefix. That is also why the Int is written as this@coreGenXStatus: inside this block a
        // plain this would refer to the companion object, not to the code being decoded.
        with(CoreGenXStatus) {
            // Checks run from top to bottom and the first equal rawValue returns at once, so if
            // two constants ever shared a rawValue, the one listed earlier here would always win.
            // For example, a code equal to badMAC.rawValue fails the first six comparisons and
            // returns at the seventh.
            if(this@coreGenXStatus == success.rawValue) {
                return success
            }
            if(this@coreGenXStatus == badContext.rawValue) {
                return badContext
            }
            if(this@coreGenXStatus == badAlloc.rawValue) {
                return badAlloc
            }
            if(this@coreGenXStatus == internal.rawValue) {
                return internal
            }
            if(this@coreGenXStatus == wrongMessageType.rawValue) {
                return wrongMessageType
            }
            if(this@coreGenXStatus == wrongChannel.rawValue) {
                return wrongChannel
            }
            if(this@coreGenXStatus == badMAC.rawValue) {
                return badMAC
            }
            // In Kotlin, == on these values compares by equals and not by reference identity, so a
            // match does not depend on whether either side is boxed.
            if(this@coreGenXStatus == decryptionFailure.rawValue) {
                return decryptionFailure
            }
            if(this@coreGenXStatus == encryptionFailure.rawValue) {
                return encryptionFailure
            }
            if(this@coreGenXStatus == badHeader.rawValue) {
                return badHeader
            }
            if(this@coreGenXStatus == badMessageVariant.rawValue) {
                return badMessageVariant
            }
            if(this@coreGenXStatus == badFrameCounter.rawValue) {
                return badFrameCounter
            }
            if(this@coreGenXStatus == badClient.rawValue) {
                return badClient
            }
            if(this@coreGenXStatus == badConnection.rawValue) {
                return badConnection
            }
            if(this@coreGenXStatus == sendFailed.rawValue) {
                return sendFailed
            }
            // Every branch has the same shape, so reordering them changes only two things: which
            // constant wins on a duplicated rawValue, and how many comparisons a given code costs.
            // A code with a unique rawValue still maps to the same constant whatever the order.
            if(this@coreGenXStatus == connectFailed.rawValue) {
                return connectFailed
            }
            if(this@coreGenXStatus == badAuthState.rawValue) {
                return badAuthState
            }
            if(this@coreGenXStatus == badSession.rawValue) {
                return badSession
            }
            if(this@coreGenXStatus == badNonce.rawValue) {
                return badNonce
            }
            if(this@coreGenXStatus == badAuthCode.rawValue) {
                return badAuthCode
            }
            if(this@coreGenXStatus == badMessageSize.rawValue) {
                return badMessageSize
            }
            if(this@coreGenXStatus == badSignature.rawValue) {
                return badSignature
            }
            if(this@coreGenXStatus == badDestination.rawValue) {
                return badDestination
            }
            if(this@coreGenXStatus == badMessageId.rawValue) {
                return badMessageId
            }
            if(this@coreGenXStatus == authenticationFailed.rawValue) {
                return authenticationFailed
            }
            if(this@coreGenXStatus == keyUpdateFailed.rawValue) {
                return keyUpdateFailed
            }
            if(this@coreGenXStatus == badConnectionState.rawValue) {
                return badConnectionState
            }
            if(this@coreGenXStatus == cryptoOperationFailed.rawValue) {
                return cryptoOperationFailed
            }
            if(this@coreGenXStatus == fcFrameDataTooSmall.rawValue) {
                return fcFrameDataTooSmall
            }
            if(this@coreGenXStatus == fcFrameDataTooLarge.rawValue) {
                return fcFrameDataTooLarge
            }
            if(this@coreGenXStatus == amFrameDataTooSmall.rawValue) {
                return amFrameDataTooSmall
            }
            if(this@coreGenXStatus == amFrameDataTooLarge.rawValue) {
                return amFrameDataTooLarge
            }
            // Lookup cost grows linearly with position in this chain: a code equal to
            // d1MessageTimedOut.rawValue is found at the 33rd comparison, after every check above
            // it has failed.
            if(this@coreGenXStatus == d1MessageTimedOut.rawValue) {
                return d1MessageTimedOut
            }
            if(this@coreGenXStatus == d2MessageTimedOut.rawValue) {
                return d2MessageTimedOut
            }
            if(this@coreGenXStatus == d3MessageTimedOut.rawValue) {
                return d3MessageTimedOut
            }
            if(this@coreGenXStatus == d4MessageTimedOut.rawValue) {
                return d4MessageTimedOut
            }
            if(this@coreGenXStatus == m1MessageTimedOut.rawValue) {
                return m1MessageTimedOut
            }
            if(this@coreGenXStatus == m2MessageTimedOut.rawValue) {
                return m2MessageTimedOut
            }
            if(this@coreGenXStatus == badSchedulingHandler.rawValue) {
                return badSchedulingHandler
            }
            if(this@coreGenXStatus == attPayloadSizeInvalid.rawValue) {
                return attPayloadSizeInvalid
            }
            if(this@coreGenXStatus == requiredPermissionsMissing.rawValue) {
                return requiredPermissionsMissing
            }
            if(this@coreGenXStatus == clientDisabled.rawValue) {
                return clientDisabled
            }
            if(this@coreGenXStatus == unbalancedStopCall.rawValue) {
                return unbalancedStopCall
            }
            if(this@coreGenXStatus == lamResponseTimeout.rawValue) {
                return lamResponseTimeout
            }
            if(this@coreGenXStatus == clientScanFailed.rawValue) {
                return clientScanFailed
            }
            if(this@coreGenXStatus == serviceDiscoveryDataTooSmall.rawValue) {
                return serviceDiscoveryDataTooSmall
            }
            if(this@coreGenXStatus == serviceDiscoveryInvalidData.rawValue) {
                return serviceDiscoveryInvalidData
            }
            if(this@coreGenXStatus == serviceDiscoveryTimeOut.rawValue) {
                return serviceDiscoveryTimeOut
            }
            if(this@coreGenXStatus == badMapping.rawValue) {
                return badMapping
            }
            if(this@coreGenXStatus == qpM2TimeOut.rawValue) {
                return qpM2TimeOut
            }
            if(this@coreGenXStatus == badSequenceNumber.rawValue) {
                return badSequenceNumber
            }
            if(this@coreGenXStatus == badPriority.rawValue) {
                return badPriority
            }
            if(this@coreGenXStatus == maximumSequenceSizeExceeded.rawValue) {
                return maximumSequenceSizeExceeded
            }
            if(this@coreGenXStatus == unknownClient.rawValue) {
                return unknownClient
            }
            if(this@coreGenXStatus == lamTimeout.rawValue) {
                return lamTimeout
            }
            if(this@coreGenXStatus == qpM1TimeOut.rawValue) {
                return qpM1TimeOut
            }
            if(this@coreGenXStatus == qpM1SHAMismatch.rawValue) {
                return qpM1SHAMismatch
            }
            if(this@coreGenXStatus == advertisementFailed.rawValue) {
                return advertisementFailed
            }
            if(this@coreGenXStatus == cantSendOnKeyExchange.rawValue) {
                return cantSendOnKeyExchange
            }
            if(this@coreGenXStatus == badMessageData.rawValue) {
                return badMessageData
            }
            if(this@coreGenXStatus == keyExchangeCanceled.rawValue) {
                return keyExchangeCanceled
            }
            if(this@coreGenXStatus == qpM3TimeOut.rawValue) {
                return qpM3TimeOut
            }
            if(this@coreGenXStatus == keyExchangeIsAlreadyGoingOn.rawValue) {
                return keyExchangeIsAlreadyGoingOn
            }
            // Entries this far down cost more to find; this one is reached at the 64th comparison.
            // The worst case is still bounded by the fixed number of branches and does not depend
            // on the size of the input value.
            if(this@coreGenXStatus == aRegularConnectionIsAlreadyGoingOn.rawValue) {
                return aRegularConnectionIsAlreadyGoingOn
            }
            if(this@coreGenXStatus == accessoryControlRegularConnectionRequired.rawValue) {
                return accessoryControlRegularConnectionRequired
            }
            if(this@coreGenXStatus == mustBeInKeyExchange.rawValue) {
                return mustBeInKeyExchange
            }
            if(this@coreGenXStatus == badChannel.rawValue) {
                return badChannel
            }
            if(this@coreGenXStatus == bufferNotLargeEnough.rawValue) {
                return bufferNotLargeEnough
            }
            if(this@coreGenXStatus == needToStartFirst.rawValue) {
                return needToStartFirst
            }
            if(this@coreGenXStatus == notFound.rawValue) {
                return notFound
            }
            if(this@coreGenXStatus == vehicleNotInPairingActive.rawValue) {
                return vehicleNotInPairingActive
            }
            if(this@coreGenXStatus == connectFailedAndPairingIsInvalid.rawValue) {
                return connectFailedAndPairingIsInvalid
            }
            if(this@coreGenXStatus == wrongTypedFrameType.rawValue) {
                return wrongTypedFrameType
            }
            if(this@coreGenXStatus == badAntenna.rawValue) {
                return badAntenna
            }
            if(this@coreGenXStatus == vehicleAlreadyRegistered.rawValue) {
                return vehicleAlreadyRegistered
            }
            if(this@coreGenXStatus == vehicleAntennaAlreadyPaired.rawValue) {
                return vehicleAntennaAlreadyPaired
            }
            if(this@coreGenXStatus == clientDisconnectedDuringKeyExchange.rawValue) {
                return clientDisconnectedDuringKeyExchange
            }
            if(this@coreGenXStatus == ekemTimeout.rawValue) {
                return ekemTimeout
            }
            if(this@coreGenXStatus == ekemFailed.rawValue) {
                return ekemFailed
            }
            if(this@coreGenXStatus == unsupportedEncryptionKeyType.rawValue) {
                return unsupportedEncryptionKeyType
            }
            if(this@coreGenXStatus == unsupportedDeviceUUID.rawValue) {
                return unsupportedDeviceUUID
            }
            // This is the last of the 82 comparisons. A code that passes it without returning has
            // been checked against every listed rawValue and matched none of them.
            if(this@coreGenXStatus == encryptedKeyExchangeNotPossible.rawValue) {
                return encryptedKeyExchangeNotPossible
            }
        }
        // Fallback for codes that match no constant: the name is always "Unknown" and the integer
        // is passed on exactly as given, so callers can still log or inspect the raw code. A new
        // instance is built on every such read, so whether two Unknown results compare equal
        // depends on how CoreGenXStatus defines equality.
        return CoreGenXStatus("Unknown", this)
    }

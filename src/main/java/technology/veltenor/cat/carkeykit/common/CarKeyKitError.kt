package technology.veltenor.cat.carkeykit.common

import technology.veltenor.cat.rccutility.BFFError
import technology.veltenor.cat.utility.error.SDKError

/**
 * Errors reported by the car key kit. Sealed, so callers can match on every kind; [reason] is the
 * text that analytics report for a failure.
 */
sealed class CarKeyKitError(val reason: String, throwable: Throwable? = null) : Exception(reason, throwable), SDKError {

    /** An HTTP request to the backend failed; [bffError] is the backend's error body if it sent one. */
    class HttpRequestError(
        message: String,
        val throwable: Throwable? = null,
        val bffError: BFFError? = null,
    ) : CarKeyKitError(message, throwable)

    /** A remote keyless entry operation or session failed. */
    class RkeError(message: String, val throwable: Throwable? = null) : CarKeyKitError(message, throwable)

    /** The digital key library of the OEM framework failed. */
    class EvreZaLibraryError(message: String, val throwable: Throwable? = null) : CarKeyKitError(message, throwable)

    /** A car key push message lacked a required key or held an unknown value. */
    class MalformedPushMessage(message: String) : CarKeyKitError(message)

    /** No matching key was found in the wallet. */
    class KeyNotFound(message: String) : CarKeyKitError(message)

    /** The phone cannot create a digital car key. */
    class KeyCreationNotSupported(message: String) : CarKeyKitError(message)

    /** The user cancelled the pairing in the wallet app. */
    class WalletAppReturnedPairingCancelled(message: String) : CarKeyKitError(message)

    /** The wallet app ended the pairing with an error of the given [pairingErrorReason]. */
    class WalletAppReturnedPairingError(val pairingErrorReason: Reason) :
        CarKeyKitError("Wallet app returned pairing error: $pairingErrorReason") {

        enum class Reason {
            MelbeNoAlreadyInProgress,
            VehicleIncompatible,
            VehicleNotFound,
            RetryableError,
            NonRetryableTrackKeyError,
            WrongActivationCode,
            NoScreenLock,
            ServerUnreachable,
            NfcOff,
            SecureNfcSet,
            NfcLinkLossExitSetup,
            BleOff,
            UwbOff,
            UnspecifiedError,
        }
    }

    /** The wallet app ended the pairing with a result code that is not known. */
    class WalletAppReturnedUnknownPairingResult(val resultCode: Int) :
        CarKeyKitError("Wallet app returned unknown pairing result: $resultCode")

    /** The key exists but cannot be used in its current state. */
    sealed class KeyError(message: String) : CarKeyKitError(message) {

        /** The key must be used once at the vehicle before this operation. */
        data object RequiresFirstUsePairing : KeyError("The key requires a first use pairing at the vehicle.")
    }
}

/*
 * Translates the integer result code that the wallet app returns after owner pairing into a Result
 * of ConfirmedPairing. One when expression maps each known code to either a success or a
 * CarKeyKitError failure. Any other code is logged and wrapped with its raw value, so every Int
 * input yields a Result. The parser keeps no state, so one instance can serve any number of calls.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

import android.app.Activity
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.ConfirmedPairing
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PairingResultParser
import technology.veltenor.cat.loggerinterface.Logger

/**
 * The tag field only labels the warning that is logged for unrecognised codes.
 */
internal class GooglePairingResultParser : PairingResultParser {

    private val tag = "carkeykitworld: ${GooglePairingResultParser::class.simpleName}"

    /**
     * Accepts Android's standard Activity result codes as well as wallet-specific ones. For
     * example, 0 (RESULT_CANCELED) gives a cancellation failure, -1 (RESULT_OK) gives
     * ConfirmedPairing(), and 21009 gives WalletAppReturnedPairingError with Reason.NfcOff.
     */
    override fun parse(resultCode: Int): Result<ConfirmedPairing> {
        // Result codes 21001..21017 are returned by the wallet app for owner pairing
        val pairingResult: Result<ConfirmedPairing> = when (resultCode) {
            // Plain success uses ConfirmedPairing's default constructor, unlike 21015 and 21016
            // below, which pass true.
            Activity.RESULT_OK -> Result.success(ConfirmedPairing())
            // Returns the same error type and message as code 21004, so callers cannot tell the
            // two apart from the returned error alone.
            Activity.RESULT_CANCELED -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingCancelled("Owner pairing was cancelled.")
            )

            // Each code from 21001 onward maps to exactly one branch; a code without a branch here
            // falls through to the unknown case at the end.
            21001 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.MelbeNoAlreadyInProgress
                )
            )

            21002 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.VehicleIncompatible
                )
            )

            21003 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.RetryableError
                )
            )

            // Mapped to cancellation rather than to a pairing error reason.
            21004 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingCancelled("Owner pairing was cancelled.")
            )

            21005 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.NonRetryableTrackKeyError
                )
            )

            21006 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.WrongActivationCode
                )
            )

            21007 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.NoScreenLock
                )
            )

            21008 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.ServerUnreachable
                )
            )

            21009 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.NfcOff
                )
            )

            21010 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.BleOff
                )
            )

            21011 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.UwbOff
                )
            )

            21012 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.UnspecifiedError
                )
            )

            21013 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.SecureNfcSet
                )
            )

            21014 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.VehicleNotFound
                )
            )

            // Codes 21015 and 21016 are the only wallet codes in this range that count as success,
            // and both build ConfirmedPairing(true).
            21015 -> Result.success(
                ConfirmedPairing(true)
            )

            21016 -> Result.success(
                ConfirmedPairing(true)
            )

            21017 -> Result.failure(
                CarKeyKitError.WalletAppReturnedPairingError(
                    CarKeyKitError.WalletAppReturnedPairingError.Reason.NfcLinkLossExitSetup
                )
            )

            else -> {
                // The code is logged at warning level and kept in the failure, so callers still
                // see the raw value; for example, 21018 becomes
                // WalletAppReturnedUnknownPairingResult(21018).
                Logger.w(tag) { "Unknown Pairing result: $resultCode" }
                Result.failure(
                    CarKeyKitError.WalletAppReturnedUnknownPairingResult(resultCode)
                )
            }
        }

        return pairingResult
    }
}

package technology.cariad.cat.carkeykit.evreza.pairing.carpair

/**
 * Turns the result code the wallet app returns for an owner pairing into a confirmed pairing or
 * the error it stands for.
 */
interface PairingResultParser {
    fun parse(resultCode: Int): Result<ConfirmedPairing>
}

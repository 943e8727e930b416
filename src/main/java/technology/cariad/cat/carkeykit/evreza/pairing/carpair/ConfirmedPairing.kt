package technology.cariad.cat.carkeykit.evreza.pairing.carpair

/**
 * A pairing the wallet app confirmed; [requiresFirstUse] when the key still has to be used once
 * at the vehicle before it works.
 */
data class ConfirmedPairing(val requiresFirstUse: Boolean = false)

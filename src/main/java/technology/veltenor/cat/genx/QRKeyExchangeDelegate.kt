package technology.veltenor.cat.genx

/**
 * Use this interface to receive information from GenX during the key exchange process.
 */
interface QRKeyExchangeDelegate : KeyExchangeDelegate {

    /**
     * GenX has called this function when a key exchange has failed.
     */
    fun onKeyExchangeFailed(vin: String, error: GenXError)
}

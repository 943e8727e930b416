package technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange

/**
 * @suppress
 */
sealed interface KeyExchangeEncryptionCredentials {

    /** Identifier of the vehicle's secret advertisement the encrypted key exchange looks for. */
    val secretAdvertisementIdentifier: ByteArray

    /**
     * Failures come back as a failed Result. The initialization vector defaults to an empty array.
     */
    fun encrypt(
        data: ByteArray,
        initializationVector: ByteArray = ByteArray(0),
    ): Result<ByteArray>

    fun decrypt(
        data: ByteArray,
        initializationVector: ByteArray = ByteArray(0),
    ): Result<ByteArray>

    /**
     * Within this file, VKMS and RSE_DIAGNOSIS are the only direct subtypes. Neither is sealed.
     */
    interface VKMS : KeyExchangeEncryptionCredentials

    interface RSE_DIAGNOSIS : KeyExchangeEncryptionCredentials
}

package technology.veltenor.cat.genx.crypto

/**
 * Persists session credentials keyed by local identifier, remote identifier and transport type.
 * Both operations may block and can throw InterruptedException. The Int from storing is a status
 * code defined by the implementation.
 */
abstract class CredentialStore {
    /**
     * @param localIdentifier The byte array of the local identity identifier.
     * @param remoteIdentifier The byte array of the remote identity identifier.
     * @param cgxTransportType The ``CGXTransportType``.
     * @return The stored session credentials if found, or null otherwise.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("retrieveSessionCredentials")
    @Throws(InterruptedException::class)
    internal abstract fun retrieveSessionCredentials(
        localIdentifier: ByteArray,
        remoteIdentifier: ByteArray,
        cgxTransportType: Byte
    ): SessionCredentials?

    /**
     * This should overwrite any previous value stored given the same `localIdentifier`, `remoteIdentifier` and `cgxTransportType`.
     * @param sessionCredentialsEntry credential entry containing shared secrets for this session
     * @param cgxTransportType The ``CGXTransportType``.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("storeSessionCredentials")
    @Throws(InterruptedException::class)
    internal abstract fun storeSessionCredentials(
        sessionCredentialsEntry: SessionCredentials,
        cgxTransportType: Byte
    ): Int
}

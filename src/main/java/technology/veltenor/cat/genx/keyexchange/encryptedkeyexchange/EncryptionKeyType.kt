package technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange

/**
 * The key that encrypts the messages of an encrypted key exchange; [cgxEncryptionKeyType] is the
 * byte the core passes for it (see Byte.encryptionKeyType). The values follow the entries' order.
 */
enum class EncryptionKeyType(internal val cgxEncryptionKeyType: Byte) {
    VKMS(0),
    RSE_DIAGNOSIS(1),
}

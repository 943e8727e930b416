/*
 * Maps a raw byte to the EncryptionKeyType whose cgxEncryptionKeyType equals it, and any unmatched
 * byte yields VKMS.
 */
package technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange

internal val Byte.encryptionKeyType: EncryptionKeyType
    get() = EncryptionKeyType.entries.associateBy {
        it.cgxEncryptionKeyType
    }.getOrDefault(
        key = this,
        defaultValue = EncryptionKeyType.VKMS,
    )

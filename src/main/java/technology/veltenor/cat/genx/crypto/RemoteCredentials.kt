package technology.veltenor.cat.genx.crypto

import kotlinx.serialization.Serializable
import kotlin.text.toHexString

/**
 * Credentials of a remote party.
 *
 * @property publicKey The public key of the remote party.
 * @property advertisementSecret The advertisement secret.
 * @property lamSecret The LAM secret.
 */
@Serializable
data class RemoteCredentials(
    val publicKey: EdDSASigning.PublicKey,
    val advertisementSecret: ByteArray,
    val lamSecret: ByteArray
) {
    // Arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RemoteCredentials
        if (publicKey != other.publicKey) return false
        // ByteArray equality is by reference, so generated data-class equality would fail for
        // equal bytes; contentEquals compares byte by byte.
        if (!advertisementSecret.contentEquals(other.advertisementSecret)) return false
        if (!lamSecret.contentEquals(other.lamSecret)) return false
        return true
    }

    override fun hashCode(): Int {
        // Array contents are hashed so that objects equal under equals get the same hash.
        var result = publicKey.hashCode()
        result = 31 * result + advertisementSecret.contentHashCode()
        result = 31 * result + lamSecret.contentHashCode()
        return result
    }

    /**
     * toHexString needs this opt-in; bytes 0x0A, 0xFF print as "0aff".
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String =
        "RemoteCredentials(publicKey=$publicKey, advertisementSecret=${advertisementSecret.toHexString()}, lamSecret=${lamSecret.toHexString()})"
}

/*
 * Keeps one session's identifiers, shared key and nonces as a serializable value whose equality,
 * hash and text form use array contents rather than array references.
 */
package technology.veltenor.cat.genx.crypto

import kotlinx.serialization.Serializable

@Serializable
data class SessionCredentials(
    val localIdentifier: ByteArray,
    val remoteIdentifier: ByteArray,
    val sharedSessionKey: ByteArray,
    val localNonce: ByteArray,
    val remoteNonce: ByteArray
) {
    // Arrays are compared by content
    override fun equals(other: Any?): Boolean {
        // A different runtime class, including null, returns false first, so the cast below cannot
        // fail.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SessionCredentials
        if (!localIdentifier.contentEquals(other.localIdentifier)) return false
        if (!remoteIdentifier.contentEquals(other.remoteIdentifier)) return false
        if (!sharedSessionKey.contentEquals(other.sharedSessionKey)) return false
        if (!localNonce.contentEquals(other.localNonce)) return false
        if (!remoteNonce.contentEquals(other.remoteNonce)) return false
        return true
    }

    /**
     * Folds each content hash in field order with multiplier 31, matching equals, so content-equal
     * instances always get the same hash.
     */
    override fun hashCode(): Int {
        var result = localIdentifier.contentHashCode()
        result = 31 * result + remoteIdentifier.contentHashCode()
        result = 31 * result + sharedSessionKey.contentHashCode()
        result = 31 * result + localNonce.contentHashCode()
        result = 31 * result + remoteNonce.contentHashCode()
        return result
    }

    /**
     * Prints every array's bytes in full as signed decimals, so bytes 1 and 0xFE appear as [1,
     * -2].
     */
    override fun toString(): String {
        return "SessionCredentials(" +
            "localIdentifier=${localIdentifier.contentToString()}, " +
            "remoteIdentifier=${remoteIdentifier.contentToString()}, " +
            "sharedSessionKey=${sharedSessionKey.contentToString()}, " +
            "localNonce=${localNonce.contentToString()}, " +
            "remoteNonce=${remoteNonce.contentToString()})"
    }
}

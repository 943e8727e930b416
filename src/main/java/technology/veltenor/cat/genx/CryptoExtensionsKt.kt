/*
 * Exposes credential secrets and signing key material from RemoteCredentials and EdDSASigning key
 * pairs as ByteArray properties, unwrapping rawValue where a key is a wrapped type.
 */
package technology.veltenor.cat.genx

import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.crypto.RemoteCredentials

val RemoteCredentials.advertisementSecretBytes: ByteArray
    get() = advertisementSecret

val RemoteCredentials.lamSecretBytes: ByteArray
    get() = lamSecret

val EdDSASigning.KeyPair.privateKeyBytes: ByteArray
    get() = privateKey.rawValue

val EdDSASigning.KeyPair.publicKeyBytes: ByteArray
    get() = publicKey.rawValue

val RemoteCredentials.publicKeyBytes: ByteArray
    get() = publicKey.rawValue

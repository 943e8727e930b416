@file:JvmName("KeyExchangeInformationKt")

package technology.veltenor.cat.genx

import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.crypto.RemoteCredentials
import technology.veltenor.cat.genx.keyexchange.InternalKeyExchangeInformation

/**
 * Builds a new RemoteCredentials on every access from the signing key and both secrets.
 */
val KeyExchangeInformation.remoteCredentials: RemoteCredentials
    get() = RemoteCredentials(
        publicKey = remotePublicSigningKey,
        advertisementSecret = advertisementSecret,
        lamSecret = lamSecret
    )

/**
 * Lets callers write KeyExchangeInformation(qrCode, antenna, keyPair), backed by
 * InternalKeyExchangeInformation.
 */
fun KeyExchangeInformation.Companion.invoke(
    qrCode: QRCode,
    antenna: Antenna,
    keyPair: EdDSASigning.KeyPair
): KeyExchangeInformation =
    InternalKeyExchangeInformation(
        qrCode = qrCode,
        antenna = antenna,
        keyPair = keyPair,
    )

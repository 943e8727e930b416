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
 * The antenna information the exchanged keys give the vehicle antenna: its identifier, the local
 * key pair, the remote credentials and the beacon major and minor.
 */
val KeyExchangeInformation.vehicleAntennaInformation: VehicleAntenna.Information
    get() = VehicleAntenna.Information(
        identifier = vehicleAntennaIdentifier,
        localKeyPair = vehicleAntennaKeyPair,
        remoteCredentials = remoteCredentials,
        beaconMajor = major,
        beaconMinor = minor
    )

/**
 * Lets callers write KeyExchangeInformation(qrCode, antenna, keyPair), backed by
 * InternalKeyExchangeInformation.
 */
operator fun KeyExchangeInformation.Companion.invoke(
    qrCode: QRCode,
    antenna: Antenna,
    keyPair: EdDSASigning.KeyPair
): KeyExchangeInformation =
    InternalKeyExchangeInformation(
        qrCode = qrCode,
        antenna = antenna,
        keyPair = keyPair,
    )

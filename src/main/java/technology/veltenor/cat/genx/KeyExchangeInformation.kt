/*
 * Public result of one key exchange: the vehicle identification, the antenna key pair, the remote
 * signing key, the two secrets, the beacon major and minor, and the antenna identifier.
 */
package technology.veltenor.cat.genx

import technology.veltenor.cat.genx.crypto.EdDSASigning

interface KeyExchangeInformation {
    val vin: String
    val vehicleAntennaKeyPair: EdDSASigning.KeyPair
    val remotePublicSigningKey: EdDSASigning.PublicKey
    val advertisementSecret: ByteArray
    val lamSecret: ByteArray
    val major: UShort
    val minor: UShort
    val vehicleAntennaIdentifier: VehicleAntenna.Identifier

    /**
     * The empty companion lets an extension attach a constructor-like invoke.
     */
    companion object
}

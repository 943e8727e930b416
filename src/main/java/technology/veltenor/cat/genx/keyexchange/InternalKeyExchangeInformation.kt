/*
 * Bundles what a key exchange needs for one vehicle antenna: the antenna's signing key pair, the
 * VIN and antenna identifier, the remote public signing key, two transceiver secrets, and the
 * major and minor numbers. The secondary constructor derives all of these from a scanned QR code
 * plus the antenna and the key pair.
 */
package technology.veltenor.cat.genx.keyexchange

import kotlin.text.toHexString

import technology.veltenor.cat.genx.Antenna
import technology.veltenor.cat.genx.KeyExchangeInformation
import technology.veltenor.cat.genx.QRCode
import technology.veltenor.cat.genx.VehicleAntenna
import technology.veltenor.cat.genx.crypto.EdDSASigning

class InternalKeyExchangeInformation(
    override val vehicleAntennaKeyPair: EdDSASigning.KeyPair,
    override val vin: String,
    override val vehicleAntennaIdentifier: VehicleAntenna.Identifier,
    override val remotePublicSigningKey: EdDSASigning.PublicKey,
    override val lamSecret: ByteArray,
    override val advertisementSecret: ByteArray,
    override val major: UShort,
    override val minor: UShort,
) : KeyExchangeInformation {

    /**
     * The QR code's local transceiver secret becomes lamSecret and its remote transceiver secret
     * becomes advertisementSecret. The VIN is used both on its own and inside the antenna
     * identifier.
     */
    constructor(
        qrCode: QRCode,
        antenna: Antenna,
        keyPair: EdDSASigning.KeyPair
    ) : this(
        vehicleAntennaKeyPair = keyPair,
        vin = qrCode.vin,
        vehicleAntennaIdentifier = VehicleAntenna.Identifier(
            vin = qrCode.vin,
            antenna = antenna,
        ),
        remotePublicSigningKey = qrCode.remotePublicSigningKey,
        lamSecret = qrCode.localTransceiverSecret,
        advertisementSecret = qrCode.remoteTransceiverSecret,
        major = qrCode.major,
        minor = qrCode.minor,
    )

    /**
     * Prints both secrets as hex under their QR-code names, and leaves out the key pair and the
     * bare VIN.
     */
    override fun toString(): String {
        val localTransceiverSecret = lamSecret.toHexString()
        val remoteTransceiverSecret = advertisementSecret.toHexString()
        val major = major.toString()
        val minor = minor.toString()

        return "KeyExchangeInformation(vehicleIdentifier='$vehicleAntennaIdentifier', " +
                "remotePublicSigningKey=$remotePublicSigningKey, " +
                "localTransceiverSecret=$localTransceiverSecret, " +
                "remoteTransceiverSecret=$remoteTransceiverSecret, " +
                "major=$major, " +
                "minor=$minor)"
    }
}

/*
 * Builds a one-line log message about a succeeded encrypted key exchange from values captured at
 * construction. invoke names the device by its DeviceType when the uuid bytes match an entry, and
 * otherwise by the uuid in hex. It then adds the key type, vin, antenna, remote credentials,
 * beacon numbers and the local public key.
 */
package app.genx.keyexchange

import technology.veltenor.cat.genx.antenna
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.crypto.RemoteCredentials
import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.DeviceType
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.encryptionKeyType
import kotlin.text.toHexString

internal class EncryptedKeyExchangeSucceededMessage (
    private val keyExchangeManager: KeyExchangeManager,
    private val uuid: ByteArray,
    private val encryptionKeyCode: Byte,
    private val vin: String,
    private val antennaId: Int,
    private val remoteCredentials: RemoteCredentials,
    private val beaconMinor: UShort,
    private val beaconMajor: UShort,
    private val localKeyPair: EdDSASigning.KeyPair
) : () -> String {
    /**
     * The opt-in is needed for ByteArray.toHexString, which is marked experimental.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): String {
        // The match uses contentEquals, which compares array contents rather than identity. With
        // no matching entry, the hex form of the uuid is used instead.
        val deviceTypeOrUUIDEntry = DeviceType.entries.find { it.uuid.contentEquals(uuid) }?.let {
            "deviceType=$it"
        } ?: "uuid=${uuid.toHexString()}"

        // The raw byte code and the antenna id are converted to typed values through extension
        // properties before they go into the string.
        val encryptionKeyType = encryptionKeyCode.encryptionKeyType
        val antenna = antennaId.antenna
        return "onEncryptedKeyExchangeSucceeded(): $deviceTypeOrUUIDEntry" +
            ", encryptionKeyType=$encryptionKeyType" +
            ", vin=$vin" +
            ", antenna=$antenna" +
            ", remoteCredentials=$remoteCredentials" +
            ", beaconMinor=${beaconMinor.toString()}" +
            ", beaconMajor=${beaconMajor.toString()}" +
            ", localKeyPairPublicKey=${localKeyPair.publicKey}"
    }
}
